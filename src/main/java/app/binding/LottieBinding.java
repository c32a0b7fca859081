/*
 * Binds a ConstraintLayout root that holds one Lottie animation view. bind finds that view and
 * throws with its resource name if it is absent; otherwise it casts the root and keeps both
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 加载lottie动画
 */
public final class LottieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  public LottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the animation view is in no view tree until the caller adds getRoot()
    // somewhere.
    return bind(inflater.inflate(2131558767, null, false));
  }

  @NonNull
  public static LottieBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131361921;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The cast runs only after the animation view is found; a root of another type throws
      // ClassCastException here.
      return new LottieBinding((ConstraintLayout) rootView, animationView);
    }
    // Reachable only when the animation view is missing, so id is always 2131361921 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
