/*
 * Gives typed access to the views of one inflated layout whose root is a ConstraintLayout holding
 * a MaterialButton, a CheckBox and two ImageViews. inflate builds the view tree from a layout
 * resource and passes it to bind. bind finds each child by id and either returns a binding holding
 * all four or throws. getRoot returns that same root, which the caller must attach to a parent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class CheckItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheckMore;

  @NonNull
  public final CheckBox cbCheckBox;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  public CheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckMore, @NonNull CheckBox cbCheckBox,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow) {
    this.rootView = rootView;
    this.btnCheckMore = btnCheckMore;
    this.cbCheckBox = cbCheckBox;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed,
    // so the exception names the first missing view in lookup order. For example, if the button is
    // found but the CheckBox isn't, the CheckBox's resource name is reported.
    missingId: {
      id = 2131362031;
      MaterialButton btnCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckMore == null) {
        break missingId;
      }

      id = 2131362071;
      CheckBox cbCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckBox == null) {
        break missingId;
      }

      id = 2131362776;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = 2131362786;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CheckItemBinding((ConstraintLayout) rootView, btnCheckMore, cbCheckBox,
          ivLeftArrow, ivRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached, and its layout_*
    // attributes produce no LayoutParams.
    return bind(inflater.inflate(2131558615, null, false));
  }
}
