/*
 * Binds the lottie_button layout. bind requires three child views in order, keeps the button and
 * message text, and names the first missing one in the exception; inflate builds the layout
 * without a parent and binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.R;

public final class LottieButtonBinding implements ViewBinding {

    public LottieButtonBinding (ConstraintLayout root,
                                 MaterialButton actionButton, TextView messageText){
        this.root = root;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    public final ConstraintLayout root;

    public final MaterialButton actionButton;

    public final TextView messageText;

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LottieButtonBinding bind(@NonNull View rootView) {
        // The action button is found under id textButton, and missingId tracks each lookup so a
        // failure reports the right view.
        int missingId = R.id.textButton;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.textButton);
        if (actionButton != null) {
            // The animation view must exist for bind to succeed, but it is not stored in the
            // binding.
            missingId = R.id.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, R.id.lottieView);
            if (lottieView != null) {
                missingId = R.id.labelText;
                // The message text comes from id labelText.
                TextView messageText = ViewBindings.findChildViewById(rootView, R.id.labelText);
                if (messageText != null) {
                    return new LottieButtonBinding((ConstraintLayout)rootView, actionButton, messageText);
                }
            }
        }

        // Reached only after a null lookup; if all three views exist but the root is not a
        // ConstraintLayout, the cast above throws ClassCastException instead.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LottieButtonBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.lottie_button, null, false);

        return LottieButtonBinding.bind(view);
    }
}
