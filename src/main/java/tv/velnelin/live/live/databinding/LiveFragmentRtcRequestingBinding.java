/*
 * Binds the live_fragment_rtc_requesting layout to a LottieAnimationView, two UserAvatar widgets
 * and a TextView. bind searches animation_view, avatar, second_avatar and text_view in that order.
 * It stops at the first miss and throws with that id's resource name. When all four are found, it
 * casts the root and builds the binding. Both inflate overloads inflate the same layout and finish
 * in bind.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_rtc_requesting}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentRtcRequestingBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The animation view is stored only; the binding neither starts nor configures the animation.
     */
    public final com.airbnb.lottie.LottieAnimationView animationView;

    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    /**
     * This has the same type as avatar but the id second_avatar, so the two are told apart only by
     * id. A swapped constructor argument would still compile.
     */
    public final tv.velnelin.live.common.ui.widget.UserAvatar secondAvatar;

    public final android.widget.TextView textView;

    private LiveFragmentRtcRequestingBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.airbnb.lottie.LottieAnimationView animationView, tv.velnelin.live.common.ui.widget.UserAvatar avatar, tv.velnelin.live.common.ui.widget.UserAvatar secondAvatar, android.widget.TextView textView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.avatar = avatar;
        this.secondAvatar = secondAvatar;
        this.textView = textView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is no parent and no attach, so addView is skipped and the null parent is never
     * touched.
     */
    public static LiveFragmentRtcRequestingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentRtcRequestingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_rtc_requesting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentRtcRequestingBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.animation_view;
            com.airbnb.lottie.LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            // Two separate UserAvatar lookups follow. If avatar is present but second_avatar is
            // missing, id becomes R.id.second_avatar, and the message names that id rather than
            // avatar.
            id = R.id.avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.second_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar secondAvatar = ViewBindings.findChildViewById(rootView, id);
            if (secondAvatar == null) {
                break missingId;
            }
            id = R.id.text_view;
            android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new LiveFragmentRtcRequestingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, animationView, avatar, secondAvatar, textView);
        }
        // This runs only after a break. getResourceName resolves the id left by the last lookup to
        // its full name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
