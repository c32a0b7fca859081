/*
 * Binds the top ConstraintLayout of the layout to ten child views found by id: two UserAvatar
 * views, an ImageView, two RecyclerViews, four TextViews and a StateLayout. inflate builds the
 * tree and hands it to bind. bind resolves the ids in a fixed order and returns a binding only
 * when every one is found; otherwise it throws naming the first absent id. The fields are public
 * and final, so callers read and change the views directly, but cannot swap them for other views.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_pk_list_header}: the views the code reads, each looked up once by id.
 */
public final class LiveItemPkListHeaderBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * avatar and avatarMine are separate views with separate ids. bind checks avatar first, so
     * when both are absent the error names avatar.
     */
    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    public final tv.velnelin.live.common.ui.widget.UserAvatar avatarMine;

    public final android.widget.ImageView ivGender;

    /**
     * The binding hands out the two RecyclerViews as found. It sets no adapter or layout manager
     * on either one.
     */
    public final androidx.recyclerview.widget.RecyclerView rvFriends;

    public final androidx.recyclerview.widget.RecyclerView rvRandomAvatar;

    public final android.widget.TextView sendRequest;

    /**
     * Typed as com.drake.statelayout.StateLayout, so the view under state_friends must be that
     * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    public final com.drake.statelayout.StateLayout stateFriends;

    public final android.widget.TextView tvAnchorLevel;

    public final android.widget.TextView tvInvite;

    public final android.widget.TextView tvName;

    /**
     * Private. It runs only from bind after all ten lookups have succeeded, so none of the fields
     * it stores is null.
     */
    private LiveItemPkListHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar avatar, tv.velnelin.live.common.ui.widget.UserAvatar avatarMine, android.widget.ImageView ivGender, androidx.recyclerview.widget.RecyclerView rvFriends, androidx.recyclerview.widget.RecyclerView rvRandomAvatar, android.widget.TextView sendRequest, com.drake.statelayout.StateLayout stateFriends, android.widget.TextView tvAnchorLevel, android.widget.TextView tvInvite, android.widget.TextView tvName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarMine = avatarMine;
        this.ivGender = ivGender;
        this.rvFriends = rvFriends;
        this.rvRandomAvatar = rvRandomAvatar;
        this.sendRequest = sendRequest;
        this.stateFriends = stateFriends;
        this.tvAnchorLevel = tvAnchorLevel;
        this.tvInvite = tvInvite;
        this.tvName = tvName;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemPkListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Because the inflater is told not to attach, it returns the layout's own root, which bind
     * casts. Attaching, when requested, happens through addView and needs a non-null parent.
     */
    public static LiveItemPkListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_pk_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are tried in the order avatar, avatar_mine, iv_gender, rv_friends, rv_random_avatar,
     * send_request, state_friends, tv_anchor_level, tv_invite, tv_name. For example, if the first
     * six resolve and state_friends is missing, the block is left with id set to state_friends.
     * The message names it, and the last three ids are never checked.
     */
    public static LiveItemPkListHeaderBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.avatar_mine;
            tv.velnelin.live.common.ui.widget.UserAvatar avatarMine = ViewBindings.findChildViewById(rootView, id);
            if (avatarMine == null) {
                break missingId;
            }
            id = R.id.iv_gender;
            android.widget.ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }
            id = R.id.rv_friends;
            androidx.recyclerview.widget.RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
            if (rvFriends == null) {
                break missingId;
            }
            id = R.id.rv_random_avatar;
            androidx.recyclerview.widget.RecyclerView rvRandomAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rvRandomAvatar == null) {
                break missingId;
            }
            id = R.id.send_request;
            android.widget.TextView sendRequest = ViewBindings.findChildViewById(rootView, id);
            if (sendRequest == null) {
                break missingId;
            }
            id = R.id.state_friends;
            com.drake.statelayout.StateLayout stateFriends = ViewBindings.findChildViewById(rootView, id);
            if (stateFriends == null) {
                break missingId;
            }
            id = R.id.tv_anchor_level;
            android.widget.TextView tvAnchorLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchorLevel == null) {
                break missingId;
            }
            id = R.id.tv_invite;
            android.widget.TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }
            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // All ten lookups succeeded. Only the root cast can still fail here, with
            // ClassCastException if the root is not a ConstraintLayout.
            return new LiveItemPkListHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatar, avatarMine, ivGender, rvFriends, rvRandomAvatar, sendRequest, stateFriends, tvAnchorLevel, tvInvite, tvName);
        }
        // The message carries the resolved resource name of the first missing id, not the bare int
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
