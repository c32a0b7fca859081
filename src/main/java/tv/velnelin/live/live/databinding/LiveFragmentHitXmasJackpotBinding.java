/*
 * Wraps an inflated live_fragment_hit_xmas_jackpot tree with a LottieAnimationView and an
 * ImageView found by iv_close, under a ConstraintLayout root. Both inflate overloads reach bind,
 * which requires both ids and is the only caller of the private constructor, so neither field is
 * null in a returned binding.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_hit_xmas_jackpot}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentHitXmasJackpotBinding implements ViewBinding {

    /**
     * Set from the view given to bind, cast to ConstraintLayout; another root type throws
     * ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.airbnb.lottie.LottieAnimationView animation;

    public final android.widget.ImageView ivClose;

    private LiveFragmentHitXmasJackpotBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.airbnb.lottie.LottieAnimationView animation, android.widget.ImageView ivClose) {
        this.rootView = rootView;
        this.animation = animation;
        this.ivClose = ivClose;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attach false.
     */
    public static LiveFragmentHitXmasJackpotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does so only when attachToParent is true, which needs a
     * non-null parent.
     */
    public static LiveFragmentHitXmasJackpotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_hit_xmas_jackpot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentHitXmasJackpotBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // animation is checked first: if both views are absent, id is left at R.id.animation and
        // iv_close is never searched.
        missingId:
        {
            id = R.id.animation;
            com.airbnb.lottie.LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }
            id = R.id.iv_close;
            android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            return new LiveFragmentHitXmasJackpotBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, animation, ivClose);
        }
        // Gives the exception a readable resource name for the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
