/*
 * Binds a loading layout that holds a LottieAnimationView and an ImageView under a
 * ConstraintLayout root. inflate creates the tree, and bind looks up both children, throwing a
 * NullPointerException that names the first missing one.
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

public final class LottieLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView icon;

  /**
   * Takes the icon first, ahead of the root, unlike the field order; callers building it directly
   * must pass arguments in this order.
   */
  public LottieLoadingBinding(@NonNull ImageView icon, @NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.animation = animation;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558768, null, false));
  }

  @NonNull
  public static LottieLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The animation is looked up before the icon, so when both are absent the message names the
      // animation's ID.
      id = 2131361921;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = 2131362786;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new LottieLoadingBinding(icon, (ConstraintLayout) rootView, animation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
