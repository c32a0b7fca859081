/*
 * Wraps the Lottie overlay layout in typed fields. inflate creates the tree unattached. bind
 * requires the imageView and lottieView children, in that order, and returns a binding of the root
 * and both views, or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tv.velnelin.live.R;

public final class LottieOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView;

  /**
   * The image view is the first parameter and the root the second, unlike the other bindings here,
   * where the root comes first.
   */
  public LottieOverlayBinding(@NonNull ImageView imageView, @NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.lottie_overlay, null, false));
  }

  @NonNull
  public static LottieOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The lottieView id is stored as animationView.
      id = R.id.lottieView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new LottieOverlayBinding(imageView, (ConstraintLayout) rootView, animationView);
    }
    // The message uses the resource name of the failing id, so an overlay without lottieView
    // reports a name ending in id/lottieView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
