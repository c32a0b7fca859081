/*
 * Wraps a layout whose ConstraintLayout root holds one required ShapeableImageView from the
 * Material library. inflate builds the detached tree, and bind either finds the image and returns
 * the binding or throws an exception that names the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  public ShapeImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with a null parent and attachToRoot false, so the caller attaches
    // getRoot() itself.
    return bind(inflater.inflate(2131558527, null, false));
  }

  @NonNull
  public static ShapeImageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = 2131362766;
      // The result is cast to ShapeableImageView, so a plain ImageView under this id throws
      // ClassCastException here rather than reaching the null check.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, which runs after the image is found.
      return new ShapeImageBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
