/*
 * Wraps an inflated live_fragment_hit_jackpot tree, whose one required child is a
 * LottieAnimationView under a ConstraintLayout root. bind, reached from both inflate overloads,
 * builds the only instances and throws if animation_view is absent.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_hit_jackpot}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentHitJackpotBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Non-null in every returned binding, since bind throws before construction when it is
     * missing.
     */
    public final com.airbnb.lottie.LottieAnimationView animationView;

    private LiveFragmentHitJackpotBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.airbnb.lottie.LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching the root.
     */
    public static LiveFragmentHitJackpotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches by addView only on request; attachToParent true requires a non-null parent.
     */
    public static LiveFragmentHitJackpotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_hit_jackpot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentHitJackpotBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // A single lookup, so the only id the error can name is animation_view.
        missingId:
        {
            id = R.id.animation_view;
            com.airbnb.lottie.LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            return new LiveFragmentHitJackpotBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, animationView);
        }
        // Turns the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
