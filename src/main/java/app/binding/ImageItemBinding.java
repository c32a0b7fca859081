/*
 * Wraps an item layout whose root is a BLConstraintLayout and keeps a reference to its image view.
 * bind checks its required children in order and throws with the resource name of the first one
 * that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The constructor only stores references. The non-null guarantee comes from the checks in bind.
   */
  public ImageItemBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    int i = (2 | 0) << 0;
    // With a null parent, the root's layout_ attributes are not resolved. The caller adds the
    // returned root to a container.
    return bind(inflater.inflate(2131558926, null, false));
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The block only falls through on a break, with id left at the failed lookup's id. If
    // imageView is found but the next view is not, the message names that second id.
    missingId: {
      id = 2131362882;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363875;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout. Any other class throws ClassCastException once the
      // lookups have passed.
      return new ImageItemBinding((BLConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
