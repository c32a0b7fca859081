/*
 * Binds a layout with a Lottie animation, two UserAvatar widgets, an image view and three text
 * views under a ConstraintLayout root. bind resolves them in the order animation, avatar,
 * btn_close, icon, title, tv_user_name, user_avatar. It either returns a binding with every field
 * set or throws a NullPointerException naming the first id that returned null. No field is ever
 * null on a returned instance.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_other_user_hit_jackpot}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentOtherUserHitJackpotBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.airbnb.lottie.LottieAnimationView animation;

    /**
     * Distinct from userAvatar below: both are UserAvatar widgets, but they are found under
     * different ids, avatar and user_avatar.
     */
    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    /**
     * Typed as a TextView, so the layout's btn_close must be a TextView or a subclass of it, such
     * as a Button.
     */
    public final android.widget.TextView btnClose;

    public final android.widget.ImageView icon;

    public final android.widget.TextView title;

    public final android.widget.TextView tvUserName;

    public final tv.velnelin.live.common.ui.widget.UserAvatar userAvatar;

    /**
     * Two parameters share the UserAvatar type, so swapping avatar and userAvatar in a call would
     * compile and bind each field to the other view.
     */
    private LiveFragmentOtherUserHitJackpotBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.airbnb.lottie.LottieAnimationView animation, tv.velnelin.live.common.ui.widget.UserAvatar avatar, android.widget.TextView btnClose, android.widget.ImageView icon, android.widget.TextView title, android.widget.TextView tvUserName, tv.velnelin.live.common.ui.widget.UserAvatar userAvatar) {
        this.rootView = rootView;
        this.animation = animation;
        this.avatar = avatar;
        this.btnClose = btnClose;
        this.icon = icon;
        this.title = title;
        this.tvUserName = tvUserName;
        this.userAvatar = userAvatar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentOtherUserHitJackpotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent only for layout params; it is attached by the explicit
     * addView below, never by the inflater.
     */
    public static LiveFragmentOtherUserHitJackpotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_other_user_hit_jackpot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentOtherUserHitJackpotBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.animation;
            com.airbnb.lottie.LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }
            id = R.id.avatar;
            // The cast is to the UserAvatar class from the common.ui.widget package, so the view
            // at avatar must be that class or a subclass of it.
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.btn_close;
            android.widget.TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            android.widget.TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.user_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }
            return new LiveFragmentOtherUserHitJackpotBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, animation, avatar, btnClose, icon, title, tvUserName, userAvatar);
        }
        // Example: if tv_user_name is missing, id is R.id.tv_user_name here, and the message ends
        // with its full name in package:id/tv_user_name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
