/*
 * Wraps a layout whose root is a ConstraintLayout holding two BLTextView buttons, and exposes both
 * as final fields. inflate creates the layout with no parent and passes it to bind. bind checks
 * three child ids and builds the binding only when all three are found; otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class DualTextButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BLTextView button1;

  @NonNull
  public final BLTextView button2;

  /**
   * button1 and button2 share a type, so only their position tells them apart; bind passes them in
   * the order it looks them up.
   */
  public DualTextButtonBinding(@NonNull ConstraintLayout root, @NonNull BLTextView button1,
      @NonNull BLTextView button2) {
    this.root = root;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DualTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own root comes back detached, so the
    // caller must add getRoot() to a parent itself.
    return bind(inflater.inflate(2131558491, null, false));
  }

  @NonNull
  public static DualTextButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131363911;
      BLTextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = 2131364288;
      BLTextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // This TextView must be present or bind throws, yet only the two buttons reach the
      // constructor.
      id = 2131364463;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of another type throws
      // ClassCastException only when the children all exist.
      return new DualTextButtonBinding((ConstraintLayout) rootView, button1, button2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
