package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding holding a Lottie view, an SVGA view and a label. All three are required and stored.
 */
public final class AnimatedBadgeBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final SVGAImageView svgaView;
    public final BLTextView labelText;
    public AnimatedBadgeBinding(ConstraintLayout rootLayout, LottieAnimationView animationView,
                                SVGAImageView svgaView, BLTextView labelText) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.svgaView = svgaView;
        this.labelText = labelText;
    }
    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return rootLayout;
    }
    @androidx.annotation.NonNull
    public static AnimatedBadgeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root.
        return bind(inflater.inflate(2131559088, null, false));
    }
    @androidx.annotation.NonNull
    public static AnimatedBadgeBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookups run in this order, and the error names only the first view missing.
        missingId: {
            id = 2131363147;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = 2131363682;
            SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }
            id = 2131364071;
            // UserAvatarItemBinding uses the same ID. Each search covers only this root's subtree,
            // so the value resolves separately per layout.
            BLTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new AnimatedBadgeBinding((ConstraintLayout) rootView, animationView, svgaView,
                    labelText);
        }
        // Reached only through a break, with id set to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
