/*
 * Holds the views of one inflated layout: a ConstraintLayout root, a Lottie animation view, an
 * image view and a nested binding for the info section. Instances come only from bind, which both
 * inflate overloads call after inflating. bind looks up each child in a fixed order and builds the
 * nested binding from the view found at info_section. A missing view in either layout therefore
 * surfaces as a NullPointerException naming the missing id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_lucky_bag_open}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentLuckyBagOpenBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.airbnb.lottie.LottieAnimationView animationView;

    public final android.widget.ImageView coverImage;

    /**
     * Built by the nested class's own bind from the info_section view, so its fields are filled in
     * the same pass as this binding's.
     */
    public final LiveFragmentLuckyBagOpenInfoSectionBinding infoSection;

    private LiveFragmentLuckyBagOpenBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.airbnb.lottie.LottieAnimationView animationView, android.widget.ImageView coverImage, LiveFragmentLuckyBagOpenInfoSectionBinding infoSection) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.coverImage = coverImage;
        this.infoSection = infoSection;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentLuckyBagOpenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentLuckyBagOpenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params for the root.
        // Attaching is done separately below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.live_fragment_lucky_bag_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentLuckyBagOpenBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.animation_view;
            com.airbnb.lottie.LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.cover_image;
            android.widget.ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.info_section;
            View infoSectionView = ViewBindings.findChildViewById(rootView, id);
            if (infoSectionView == null) {
                break missingId;
            }
            // This call can itself throw, naming an id from the info-section layout rather than
            // one from this layout.
            LiveFragmentLuckyBagOpenInfoSectionBinding infoSection = LiveFragmentLuckyBagOpenInfoSectionBinding.bind(infoSectionView);
            return new LiveFragmentLuckyBagOpenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, animationView, coverImage, infoSection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
