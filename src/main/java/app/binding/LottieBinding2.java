/*
 * Binds a layout with two animation views and a styled label under a ConstraintLayout root.
 * inflate builds a detached tree and forwards it to bind, which resolves the three children in
 * order and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLTextView;

public final class LottieBinding2 implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * leftAnimation and rightAnimation share a type, so the constructor relies only on argument
     * position to keep them apart.
     */
    public final LottieAnimationView leftAnimation;
    public final LottieAnimationView rightAnimation;
    public final BLTextView labelText;

    public LottieBinding2(
            ConstraintLayout rootView,
            LottieAnimationView leftAnimation,
            LottieAnimationView rightAnimation,
            BLTextView labelText) {

        this.rootView = rootView;
        this.leftAnimation = leftAnimation;
        this.rightAnimation = rightAnimation;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LottieBinding2 inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root.
        return LottieBinding2.bind(inflater.inflate(2131558978, null, false));
    }

    public static LottieBinding2 bind(View view) {

        int id;
        // id is updated before each search so that a break leaves it on the child that returned
        // null; e.g. a missing right animation leaves id at its ID and the label is never
        // searched.
        missingId: {
            id = 2131363175;
            LottieAnimationView leftAnimation = ViewBindings.findChildViewById(view, id);
            if (leftAnimation == null) {
                break missingId;
            }

            id = 2131363176;
            LottieAnimationView rightAnimation = ViewBindings.findChildViewById(view, id);
            if (rightAnimation == null) {
                break missingId;
            }

            id = 2131364460;
            BLTextView labelText = ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }

            // Only reached when all three views exist; the cast demands a ConstraintLayout root.
            return new LottieBinding2((ConstraintLayout) view, leftAnimation, rightAnimation,
                    labelText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

}
