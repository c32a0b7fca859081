/*
 * Binds a ConstraintLayout layout holding two Lottie animation views and exposes both as fields.
 * bind requires three children by id; the third, a BLTextView, must be present but is only checked
 * and not kept on the binding. inflate builds the layout without a parent and passes its root to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DoubleLottieBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LottieAnimationView firstAnimation;

    public final LottieAnimationView secondAnimation;

    public DoubleLottieBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView firstAnimation, @NonNull LottieAnimationView secondAnimation) {
        this.rootView = rootView;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
    }

    @NonNull
    public static DoubleLottieBinding bind(@NonNull View rootView) {

        int id;

        id = 2131362318;

        LottieAnimationView firstAnimation = ViewBindings.findChildViewById(rootView, id);

        if (firstAnimation != null) {

            id = 2131362624;

            LottieAnimationView secondAnimation = ViewBindings.findChildViewById(rootView, id);

            if (secondAnimation != null) {

                id = 2131364442;

                // Found only to confirm it exists; a null here still fails the whole bind, with
                // this id in the message.
                BLTextView titleText = ViewBindings.findChildViewById(rootView, id);

                if (titleText != null) {

                    return new DoubleLottieBinding((ConstraintLayout) rootView, firstAnimation, secondAnimation);
                }
            }
        }

        // The message names whichever of the three ids was assigned last, which is the one whose
        // lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DoubleLottieBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558746, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
