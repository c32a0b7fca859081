/*
 * Wraps the live_fragment_diamond_rain_count_down layout: two Lottie animation views,
 * first_animation and second_animation, under a ConstraintLayout root. inflate creates the tree
 * and passes it to bind, which fetches the two ids in that order and returns a binding only when
 * both exist. On a missing view it throws NullPointerException with the id's resource name.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_diamond_rain_count_down}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentDiamondRainCountDownBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * LottieAnimationView is from the Lottie library; bind requires the view under
     * first_animation, and likewise second_animation, to be of that class.
     */
    public final com.airbnb.lottie.LottieAnimationView firstAnimation;

    public final com.airbnb.lottie.LottieAnimationView secondAnimation;

    private LiveFragmentDiamondRainCountDownBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.airbnb.lottie.LottieAnimationView firstAnimation, com.airbnb.lottie.LottieAnimationView secondAnimation) {
        this.rootView = rootView;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentDiamondRainCountDownBinding inflate(LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentDiamondRainCountDownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; a requested attach happens via
        // addView and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.live_fragment_diamond_rain_count_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentDiamondRainCountDownBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.first_animation;
            com.airbnb.lottie.LottieAnimationView firstAnimation = ViewBindings.findChildViewById(rootView, id);
            if (firstAnimation == null) {
                break missingId;
            }
            id = R.id.second_animation;
            com.airbnb.lottie.LottieAnimationView secondAnimation = ViewBindings.findChildViewById(rootView, id);
            if (secondAnimation == null) {
                break missingId;
            }
            // Both views exist; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new LiveFragmentDiamondRainCountDownBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstAnimation, secondAnimation);
        }
        // If second_animation alone is absent, id holds its id and the message ends in
        // ':id/second_animation'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
