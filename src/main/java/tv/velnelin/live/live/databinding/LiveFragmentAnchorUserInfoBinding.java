/*
 * Binds the anchor user-info layout, exposing a badge text, several buttons, and a nested
 * LiveRoomInfoBinding for the footer. bind looks up the six direct views first, then finds the
 * footer as a plain View and binds it with LiveRoomInfoBinding.bind, so the footer's own views are
 * resolved by that class, not here. The first missing id, footer included, ends the lookup with a
 * NullPointerException naming it; only a complete set reaches the private constructor.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_anchor_user_info}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAnchorUserInfoBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView badgeText;

    /**
     * btnAtUser, btnChat and btnFollow use the DrawableTextView type while btnConnect and
     * btnHangUp are plain TextViews; the layout must match these classes under each id.
     */
    public final tv.velnelin.live.base.ui.widget.DrawableTextView btnAtUser;

    public final tv.velnelin.live.base.ui.widget.DrawableTextView btnChat;

    public final android.widget.TextView btnConnect;

    public final tv.velnelin.live.base.ui.widget.DrawableTextView btnFollow;

    public final android.widget.TextView btnHangUp;

    /**
     * Not a view but a nested binding; its root is the view found under the footer id.
     */
    public final app.binding.LiveRoomInfoBinding footer;

    private LiveFragmentAnchorUserInfoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView badgeText, tv.velnelin.live.base.ui.widget.DrawableTextView btnAtUser, tv.velnelin.live.base.ui.widget.DrawableTextView btnChat, android.widget.TextView btnConnect, tv.velnelin.live.base.ui.widget.DrawableTextView btnFollow, android.widget.TextView btnHangUp, app.binding.LiveRoomInfoBinding footer) {
        this.rootView = rootView;
        this.badgeText = badgeText;
        this.btnAtUser = btnAtUser;
        this.btnChat = btnChat;
        this.btnConnect = btnConnect;
        this.btnFollow = btnFollow;
        this.btnHangUp = btnHangUp;
        this.footer = footer;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAnchorUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAnchorUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_anchor_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAnchorUserInfoBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.badge_text;
            android.widget.TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }
            // Lookups follow declaration order, so with several ids missing, the earliest in this
            // list is the one reported.
            id = R.id.btn_at_user;
            tv.velnelin.live.base.ui.widget.DrawableTextView btnAtUser = ViewBindings.findChildViewById(rootView, id);
            if (btnAtUser == null) {
                break missingId;
            }
            id = R.id.btn_chat;
            tv.velnelin.live.base.ui.widget.DrawableTextView btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }
            id = R.id.btn_connect;
            android.widget.TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }
            id = R.id.btn_follow;
            tv.velnelin.live.base.ui.widget.DrawableTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }
            id = R.id.btn_hang_up;
            android.widget.TextView btnHangUp = ViewBindings.findChildViewById(rootView, id);
            if (btnHangUp == null) {
                break missingId;
            }
            id = R.id.footer;
            // Found as a plain View because only its existence is checked here; its type is left
            // to LiveRoomInfoBinding.bind.
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // Runs after the footer id check, so a missing footer root throws the error below,
            // while any failure inside this nested bind propagates unchanged, since nothing here
            // catches it.
            app.binding.LiveRoomInfoBinding footer = app.binding.LiveRoomInfoBinding.bind(footerView);
            // The outer root is cast only after the nested bind, so a footer problem surfaces
            // before a wrong root type would.
            return new LiveFragmentAnchorUserInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, badgeText, btnAtUser, btnChat, btnConnect, btnFollow, btnHangUp, footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
