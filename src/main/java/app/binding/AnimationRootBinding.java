/*
 * Wraps a layout whose root is a single Lottie animation view. The binding exposes that one view
 * through three references: rootView, animationView and animation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationRootBinding implements ViewBinding {

  /**
   * Set only by bind, to the same view as rootView and animationView. It stays null on an instance
   * built directly through the constructor.
   */
  public com.airbnb.lottie.LottieAnimationView animation;
  @NonNull
  public final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  public AnimationRootBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationRootBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558865, null, false));
  }

  @NonNull
  public static AnimationRootBinding bind(@NonNull View rootView) {
    // Checked up front because casting null succeeds in Java, which would otherwise yield a
    // binding whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the animation view.
    LottieAnimationView view = (LottieAnimationView) rootView;
    // Passing the same view twice makes rootView and animationView identical. A root of any other
    // type has already failed the cast with ClassCastException.
    AnimationRootBinding binding = new AnimationRootBinding(view, view);
    binding.animation = view;
    return binding;
  }
}
