/*
 * Binds a preview layout made of a ConstraintLayout root, a Lottie loading animation, an SVGA
 * player and a text label, and exposes each of these as a final field. inflate creates the view
 * tree without a parent and passes it to bind. bind looks up the three children and builds the
 * binding. Callers that already hold the inflated view can call bind directly.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class MeFragmentStoreMountEffectPreviewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView loadingLottie;
    public final SVGAImageView svgaView;
    public final BLTextView labelText;
    public MeFragmentStoreMountEffectPreviewBinding(ConstraintLayout rootLayout, LottieAnimationView loadingLottie,
                                SVGAImageView svgaView, BLTextView labelText) {
        this.rootLayout = rootLayout;
        this.loadingLottie = loadingLottie;
        this.svgaView = svgaView;
        this.labelText = labelText;
    }
    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        // Because inflate passes no parent, the caller has to attach this returned view itself.
        return rootLayout;
    }
    @androidx.annotation.NonNull
    public static MeFragmentStoreMountEffectPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131559088, null, false));
    }
    @androidx.annotation.NonNull
    public static MeFragmentStoreMountEffectPreviewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // If any lookup fails, the labeled block jumps straight to the throw, and id still holds
        // that lookup's ID. Reaching the return means all three views were found. For example, if
        // the Lottie view is found but the SVGA view is not, id stays 2131363682 and the message
        // names that resource.
        missingId: {
            id = 2131363147;
            LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
            if (loadingLottie == null) {
                break missingId;
            }
            id = 2131363682;
            SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }
            id = 2131364071;
            BLTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException here, after all three lookups have succeeded.
            return new MeFragmentStoreMountEffectPreviewBinding((ConstraintLayout) rootView, loadingLottie, svgaView,
                    labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
