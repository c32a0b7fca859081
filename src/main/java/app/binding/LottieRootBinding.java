/*
 * Binds a layout whose root is itself a LottieAnimationView, so bind does no child lookups and
 * stores that one view as both rootView and animationView. inflate creates the layout detached and
 * passes it through.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieRootBinding implements ViewBinding {

    public final LottieAnimationView rootView;

    public final LottieAnimationView animationView;

    public LottieRootBinding(@NonNull LottieAnimationView rootView, @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @NonNull
    public static LottieRootBinding bind(@NonNull View rootView) {

        // The explicit check is needed because casting null below would succeed without failing.
        if (rootView == null) {

            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type.
        LottieAnimationView animationView = (LottieAnimationView) rootView;

        return new LottieRootBinding(animationView, animationView);
    }

    @NonNull
    public static LottieRootBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558802, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
