/*
 * Binds a BLConstraintLayout whose only exposed view is the root, after confirming that one
 * required text view exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextOnlyBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  public TextOnlyBinding(@NonNull BLConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558867, null, false));
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    // id records the looked-up ID so the error path can name it if the text view is missing.
    int id;
    missingId: {
      // The text view must exist for bind to succeed, but only the root is handed to the
      // constructor.
      id = 2131364023;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a BLConstraintLayout root.
      return new TextOnlyBinding((BLConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
