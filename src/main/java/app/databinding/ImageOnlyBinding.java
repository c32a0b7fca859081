/*
 * Holds a layout's ConstraintLayout root and its one required ImageView child, so callers can use
 * fields instead of repeated lookups. inflate builds a detached view tree from a fixed layout
 * resource and passes it to bind. bind finds the child and returns a filled instance, or throws an
 * exception that names the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  public ImageOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new tree stays detached, so the caller must
    // add getRoot() to a container itself.
    return bind(inflater.inflate(2131558535, null, false));
  }

  @NonNull
  public static ImageOnlyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = 2131362820;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ImageOnlyBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
