/*
 * Binds views that a layout merges into a parent supplied by the caller, so the parent itself
 * serves as the root. inflate adds the layout's children to parent and then calls bind on parent.
 * bind requires a Lottie animation view, a ShapeableImageView and an ImageView before it builds
 * the binding. Two further public fields, animation and image, are filled afterwards by unchecked
 * lookups and can be null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageBinding implements ViewBinding {

  public com.airbnb.lottie.LottieAnimationView animation;

  public android.widget.ImageView image;
  /**
   * Typed as a plain View because the root is whatever parent was given, so bind needs no cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView4;

  @NonNull
  public final ShapeableImageView remoteViewImage;

  public ShapeImageBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieAnimationView4,
      @NonNull ShapeableImageView remoteViewImage) {
    this.rootView = rootView;
    this.lottieAnimationView4 = lottieAnimationView4;
    this.remoteViewImage = remoteViewImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the merged views need a container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are merged into the parent, which becomes the root.
    inflater.inflate(2131558689, parent);
    // bind searches the whole parent. A view already in parent with a matching ID can therefore
    // satisfy a lookup before the newly inflated one does.
    return bind(parent);
  }

  @NonNull
  public static ShapeImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131361810;
      LottieAnimationView lottieAnimationView4 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView4 == null) {
        break missingId;
      }

      id = 2131362766;
      ShapeableImageView remoteViewImage = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewImage == null) {
        break missingId;
      }

      // The ImageView must exist for bind to succeed but is not passed to the constructor.
      id = 2131362770;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      ShapeImageBinding binding = new ShapeImageBinding(rootView, lottieAnimationView4, remoteViewImage);
      // These run after construction with no null check, so a missing ID leaves the field null.
      binding.animation = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.animation);
      binding.image = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.image);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
