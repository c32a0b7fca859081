/*
 * Binds a layout of two ImageViews under a ConstraintLayout root. Two inflate variants build the
 * tree, one detached and one that may attach it to a given parent. Both hand the root to bind,
 * which resolves both images by ID or throws naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  public TwoImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131559124, null, false));
  }

  @NonNull
  public static TwoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params suited
    // to that parent without adding the view yet.
    View root = inflater.inflate(2131559124, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; parent must be non-null whenever attachToParent
      // is true, since it is dereferenced here.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static TwoImageBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131362647;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362804;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      return new TwoImageBinding((ConstraintLayout) rootView, firstImage, secondImage);
    }
    // The first image is checked first, so it is the one reported when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
