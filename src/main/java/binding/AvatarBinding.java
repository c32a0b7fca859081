/*
 * Wraps a layout whose root is a ConstraintLayout and keeps a typed reference to its single
 * ShapeableImageView child. inflate builds a detached view tree and passes it to bind. bind finds
 * the child, requires it to be present and casts the root. Callers then reach the tree through
 * getRoot.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ConstraintLayout rootView;

  public AvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131362766;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root is cast only after the child has been found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new AvatarBinding((ConstraintLayout) rootView, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the id's full resource name from getResourceName, which throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a tree that is not attached anywhere, and the
    // root's layout attributes get no parent-specific layout params.
    View root = inflater.inflate(2131558625, null, false);
    return bind(root);
  }
}
