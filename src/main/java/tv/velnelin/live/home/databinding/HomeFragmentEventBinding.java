/*
 * Gives typed access to the event dialog's root ConstraintLayout and four required children: two
 * ImageViews, a CheckBox and a TextView used as the confirm control. Both inflate overloads hand
 * the new tree to bind. bind looks the four ids up in order and builds the instance only if all
 * are present. A missing one stops the lookup with a NullPointerException naming it.
 */
package tv.velnelin.live.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.home_fragment_event (HomeEventDialogFragment): the event picture, close icon, the do-not-show-again box and the confirm button.
 */
public final class HomeFragmentEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * A real CheckBox, so its checked state is kept by the view and can be read with isChecked when
   * the dialog is confirmed or closed.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * A TextView, not a Button; it responds to taps only through the click listener the caller sets.
   */
  @NonNull
  public final TextView confirmButton;

  private HomeFragmentEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull CheckBox checkBox, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.checkBox = checkBox;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied. Dialog code that sizes the
    // window itself is unaffected by this.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and then calls addView itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentEventBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // id always holds the id being searched, so a break leaves it naming the missing view, for
    // example R.id.check_box if only the box is absent.
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new HomeFragmentEventBinding((ConstraintLayout) rootView, leftIcon, rightIcon, checkBox, confirmButton);
    }
    // Builds the readable package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
