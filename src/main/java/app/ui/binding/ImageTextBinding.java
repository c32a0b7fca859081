/*
 * Binds a small layout of one image and one text label under a ConstraintLayout root. inflate
 * creates it detached, and bind resolves the two children by ID, throwing with the resource name
 * of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  public ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131559120, null, false));
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131362868;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a missing image is reported before a wrong root
      // type, while a missing label is reported only after the cast succeeds.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131364205;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ImageTextBinding(layout, image, label);
    }
    // Reached only through break, with id naming the image or the label, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
