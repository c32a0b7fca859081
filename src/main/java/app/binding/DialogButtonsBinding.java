/*
 * Binds a dialog layout that has a required confirm and cancel BLTextView and an optional time
 * TextView. bind requires both buttons and throws with the missing view's resource name. After
 * building the binding, it fills tvTime with whatever that lookup returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class DialogButtonsBinding implements ViewBinding {

  /**
   * Not final and not set by the constructor; only bind assigns it, and it stays null when the
   * layout has no such view or the binding is built directly.
   */
  public android.widget.TextView tvTime;
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView confirmButton;

  @NonNull
  public final BLTextView cancelButton;

  public DialogButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView confirmButton, @NonNull BLTextView cancelButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558968, null, false));
  }

  @NonNull
  public static DialogButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131364369;
      BLTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131364455;
      BLTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a
      // ConstraintLayout.
      DialogButtonsBinding binding = new DialogButtonsBinding((ConstraintLayout) rootView, confirmButton, cancelButton);
      // There is no null check here, so a missing view leaves a null field instead of throwing.
      binding.tvTime = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.tv_time);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
