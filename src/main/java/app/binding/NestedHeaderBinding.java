/*
 * Binds a BLConstraintLayout header that contains an included panel and a BLTextView. bind finds
 * the panel's root view by ID and hands it to PkPanelBinding2.bind. The resulting nested binding
 * is stored instead of a raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedHeaderBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final PkPanelBinding2 pkPanel;

  @NonNull
  public final BLTextView textView4;

  public NestedHeaderBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PkPanelBinding2 pkPanel, @NonNull BLTextView textView4) {
    this.rootView = rootView;
    this.pkPanel = pkPanel;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558942, null, false));
  }

  @NonNull
  public static NestedHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362629;
      View pkPanel = ViewBindings.findChildViewById(rootView, id);
      if (pkPanel == null) {
        break missingId;
      }
      // The nested bind runs before textView4 is checked. Any exception thrown inside it
      // propagates directly and never reaches the missing-ID message below.
      PkPanelBinding2 binding_pkPanel = PkPanelBinding2.bind(pkPanel);

      id = 2131364408;
      BLTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout for the cast to succeed.
      return new NestedHeaderBinding((BLConstraintLayout) rootView, binding_pkPanel, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
