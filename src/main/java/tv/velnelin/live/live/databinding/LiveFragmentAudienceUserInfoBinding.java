/*
 * Binds the audience user info panel: bind finds three DrawableTextView buttons, two TextViews, a
 * loading view and a footer view under the root. The footer view is passed to
 * app.binding.LiveRoomInfoBinding.bind, and the result is kept as footerBinding. Lookups run in a
 * fixed order, and the first missing view ends bind with a NullPointerException naming its id.
 * getRoot returns the ConstraintLayout root.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_user_info}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudienceUserInfoBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final tv.velnelin.live.base.ui.widget.DrawableTextView btnAtUser;

    public final tv.velnelin.live.base.ui.widget.DrawableTextView btnChat;

    public final tv.velnelin.live.base.ui.widget.DrawableTextView btnFollow;

    /**
     * Binding object from app.binding, built from the view found under footer_binding, not from
     * this class's root.
     */
    public final app.binding.LiveRoomInfoBinding footerBinding;

    /**
     * Held as a plain View, so bind checks only that something with this id exists, not its type.
     */
    public final android.view.View loadingAnimation;

    public final android.widget.TextView messageText;

    public final android.widget.TextView titleText;

    /**
     * Private; bind is the only caller, and it passes only views it has found.
     */
    private LiveFragmentAudienceUserInfoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.base.ui.widget.DrawableTextView btnAtUser, tv.velnelin.live.base.ui.widget.DrawableTextView btnChat, tv.velnelin.live.base.ui.widget.DrawableTextView btnFollow, app.binding.LiveRoomInfoBinding footerBinding, android.view.View loadingAnimation, android.widget.TextView messageText, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.btnAtUser = btnAtUser;
        this.btnChat = btnChat;
        this.btnFollow = btnFollow;
        this.footerBinding = footerBinding;
        this.loadingAnimation = loadingAnimation;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudienceUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudienceUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this panel's root; attaching, if asked
        // for, is done next.
        View root = inflater.inflate(R.layout.live_fragment_audience_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudienceUserInfoBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Labeled block: a null lookup breaks to the error path below, and success returns from
        // inside.
        missingId:
        {
            id = R.id.btn_at_user;
            // Assigned as DrawableTextView, so a view of another type under btn_at_user throws
            // ClassCastException here.
            tv.velnelin.live.base.ui.widget.DrawableTextView btnAtUser = ViewBindings.findChildViewById(rootView, id);
            if (btnAtUser == null) {
                break missingId;
            }
            id = R.id.btn_chat;
            tv.velnelin.live.base.ui.widget.DrawableTextView btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }
            id = R.id.btn_follow;
            tv.velnelin.live.base.ui.widget.DrawableTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }
            id = R.id.footer_binding;
            // Found as a plain View so it can be handed to LiveRoomInfoBinding.bind, which gets it
            // whatever its type.
            View footerBindingView = ViewBindings.findChildViewById(rootView, id);
            if (footerBindingView == null) {
                break missingId;
            }
            // This nested bind runs before loading_animation is looked up; any exception it throws
            // passes out of this method unchanged instead of becoming the missing-view message
            // below.
            app.binding.LiveRoomInfoBinding footerBinding = app.binding.LiveRoomInfoBinding.bind(footerBindingView);
            id = R.id.loading_animation;
            android.view.View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }
            id = R.id.message_text;
            android.widget.TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // title_text is checked last, so if it and btn_chat are both missing the error names
            // btn_chat.
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Casts the root only after all lookups and the nested bind succeed; a root of another
            // type throws ClassCastException.
            return new LiveFragmentAudienceUserInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnAtUser, btnChat, btnFollow, footerBinding, loadingAnimation, messageText, titleText);
        }
        // id still holds the failed lookup's id, so the message names that one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
