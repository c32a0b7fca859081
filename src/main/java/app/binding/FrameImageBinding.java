/*
 * Wraps a view tree whose root is a FrameLayout and keeps a direct reference to its single
 * required ImageView child. inflate builds the tree and passes it to bind, which finds the child,
 * casts the root and returns the binding, or throws a NullPointerException naming the id that was
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgFloat;

  public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgFloat) {
    this.rootView = rootView;
    this.imgFloat = imgFloat;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached until the caller adds getRoot() to
    // a container.
    return bind(inflater.inflate(2131558923, null, false));
  }

  @NonNull
  public static FrameImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362776;
      ImageView imgFloat = ViewBindings.findChildViewById(rootView, id);
      if (imgFloat == null) {
        break missingId;
      }

      return new FrameImageBinding((FrameLayout) rootView, imgFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
