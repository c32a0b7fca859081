/*
 * Binds the friends-PK item layout, holding an avatar, a gender image, a nested info layout and
 * three texts beneath a ConstraintLayout root. Callers inflate, which builds the tree and forwards
 * it to bind, or call bind on an existing tree. bind looks up all six ids in a fixed order and
 * throws NullPointerException naming the first that is absent. When all are present it returns an
 * immutable binding.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_friends_pk}: the views the code reads, each looked up once by id.
 */
public final class LiveItemFriendsPkBinding implements ViewBinding {

    /**
     * What getRoot returns; it comes from casting the view passed to bind, not from an id lookup.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as the project's UserAvatar; the generic lookup is cast on assignment, so another view
     * class under avatar throws ClassCastException.
     */
    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    /**
     * Typed as ShapeableImageView, so the view under iv_gender must be that class or a subclass.
     */
    public final com.google.android.material.imageview.ShapeableImageView ivGender;

    /**
     * A nested ConstraintLayout inside the root, found by layout_anchor_info like the other
     * children.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAnchorInfo;

    public final android.widget.TextView tvAnchorLevel;

    public final android.widget.TextView tvInvite;

    public final android.widget.TextView tvName;

    /**
     * Stores the six references bind has already checked; being private, it cannot be reached with
     * nulls from outside.
     */
    private LiveItemFriendsPkBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar avatar, com.google.android.material.imageview.ShapeableImageView ivGender, androidx.constraintlayout.widget.ConstraintLayout layoutAnchorInfo, android.widget.TextView tvAnchorLevel, android.widget.TextView tvInvite, android.widget.TextView tvName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.ivGender = ivGender;
        this.layoutAnchorInfo = layoutAnchorInfo;
        this.tvAnchorLevel = tvAnchorLevel;
        this.tvInvite = tvInvite;
        this.tvName = tvName;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Null-parent form: the result is detached and its root's layout_ attributes are not applied.
     */
    public static LiveItemFriendsPkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves only for layout parameters during inflation, and addView afterwards attaches
     * the root when attachToParent is true, which requires a non-null parent.
     */
    public static LiveItemFriendsPkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_friends_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is avatar, iv_gender, layout_anchor_info, tv_anchor_level, tv_invite, tv_name. If
     * tv_invite is absent, four views are found first and the error names id/tv_invite.
     */
    public static LiveItemFriendsPkBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.iv_gender;
            com.google.android.material.imageview.ShapeableImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }
            id = R.id.layout_anchor_info;
            androidx.constraintlayout.widget.ConstraintLayout layoutAnchorInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnchorInfo == null) {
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
            // The root cast runs only after all six children are found, so a missing child is
            // reported ahead of a wrong root class.
            return new LiveItemFriendsPkBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatar, ivGender, layoutAnchorInfo, tvAnchorLevel, tvInvite, tvName);
        }
        // Resolves the failed id to its resource name through rootView's Resources; it runs only
        // on the break path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
