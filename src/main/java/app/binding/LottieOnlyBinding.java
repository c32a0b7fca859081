/*
 * Binds a layout whose root view is itself a LottieAnimationView, so no child lookups are needed
 * and both fields refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieOnlyBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView rootView;

    @NonNull
    public final LottieAnimationView animationView;

    public LottieOnlyBinding(@NonNull LottieAnimationView rootView,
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
    public static LottieOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        int i = 4 | 0;
        return bind(inflater.inflate(2131558759, null, false));
    }

    @NonNull
    public static LottieOnlyBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // If the inflated root is not a LottieAnimationView, this cast throws ClassCastException.
        LottieAnimationView  animationView = (LottieAnimationView) rootView;

        return new LottieOnlyBinding(animationView, animationView);
    }
}
