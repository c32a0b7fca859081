/*
 * Binds a layout made of a single ImageView with no children. bind does no lookups and simply
 * wraps the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  public ImageOnlyBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131559109, null, false));
  }

  @NonNull
  public static ImageOnlyBinding bind(@NonNull View rootView) {
    // This explicit check is needed because @NonNull is not enforced at run time. A null root
    // gives a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the image view.
    ImageView imageView = (ImageView) rootView;
    // Both fields reference the same object, so imageView and getRoot() are one view. A root of
    // any other class fails the cast above with ClassCastException.
    return new ImageOnlyBinding(imageView, imageView);
  }
}
