/*
 * Wraps a layout with a ConstraintLayout root and exposes only its BLTextView. bind requires an
 * ImageView, a TextView and that BLTextView to be present, checking them in that order, but passes
 * only the BLTextView to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class TextBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BLTextView textView;

  public TextBadgeBinding(@NonNull ConstraintLayout root, @NonNull BLTextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TextBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the caller must attach getRoot() before it is
    // displayed.
    return bind(inflater.inflate(2131558553, null, false));
  }

  @NonNull
  public static TextBadgeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362822;
      // Removing this ImageView or the TextView after it from the layout makes bind throw, even
      // though neither is a field of the binding.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131364110;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364384;
      BLTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a root that is not a ConstraintLayout
      // fails only once every child exists.
      return new TextBadgeBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
