/*
 * Binds a ConstraintLayout holding two Lottie animation views. bind checks five ids in order: a
 * Guideline and two LinearLayouts only need to exist, then the two LottieAnimationViews are kept
 * as firstAnimation and secondAnimation. Any missing view ends the chain in a NullPointerException
 * naming its id, and inflate creates the layout detached before binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieGuideBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LottieAnimationView firstAnimation;

    public final LottieAnimationView secondAnimation;

    public LottieGuideBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView firstAnimation, @NonNull LottieAnimationView secondAnimation) {
        this.rootView = rootView;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
    }

    @NonNull
    public static LottieGuideBinding bind(@NonNull View rootView) {

        int id;

        id = 2131362596;

        // Held in a local only for the null check; the binding has no guideline field.
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);

        if (guideline != null) {

            id = 2131363110;

            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);

            if (infoLayout != null) {

                id = 2131363133;

                LinearLayout layoutUp = ViewBindings.findChildViewById(rootView, id);

                if (layoutUp != null) {

                    id = 2131363180;

                    // lottieOneView fills firstAnimation and lottieTwoView fills secondAnimation
                    // through the constructor's argument order.
                    LottieAnimationView lottieOneView = ViewBindings.findChildViewById(rootView, id);

                    if (lottieOneView != null) {

                        id = 2131363181;

                        LottieAnimationView lottieTwoView = ViewBindings.findChildViewById(rootView, id);

                        if (lottieTwoView != null) {

                            return new LottieGuideBinding((ConstraintLayout) rootView, lottieOneView, lottieTwoView);
                        }
                    }
                }
            }
        }

        // Which id appears depends on how far the chain got before a null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LottieGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558945, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
