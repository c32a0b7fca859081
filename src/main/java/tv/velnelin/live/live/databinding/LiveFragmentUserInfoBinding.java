/*
 * Binds the eighteen views of the live_fragment_user_info layout to typed final fields: text
 * buttons, image views, two of the app's own widgets and a LinearLayout. Callers get an instance
 * from an inflate overload or from bind on an existing root; the private constructor only copies
 * what bind found. bind looks up each id in a fixed order and stops at the first miss, throwing a
 * NullPointerException that names that id. A finished binding therefore holds every view, and
 * every field is non-null for its whole life.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_user_info}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentUserInfoBinding implements ViewBinding {

    /**
     * Root passed to bind and cast to ConstraintLayout; getRoot hands it back with that type.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The four TextView fields from btnChat to btnHangUp are separate lookups; each must be
     * present or bind throws before any instance exists.
     */
    public final android.widget.TextView btnChat;

    public final android.widget.TextView btnConnect;

    public final android.widget.TextView btnFollow;

    public final android.widget.TextView btnHangUp;

    /**
     * Typed as the app's UserAvatar; a view of another class under user_avatar makes bind throw
     * ClassCastException at the lookup.
     */
    public final tv.velnelin.live.common.ui.widget.UserAvatar userAvatar;

    public final android.widget.ImageView ivFlag;

    public final android.widget.ImageView ivReseller;

    public final android.widget.ImageView ivSex;

    public final android.widget.ImageView ivVip;

    /**
     * Typed as the app's UserLevelTextView, so the same ClassCastException rule as userAvatar
     * holds for level_view.
     */
    public final tv.velnelin.live.common.ui.widget.UserLevelTextView levelView;

    /**
     * Held as a LinearLayout, not a TextView, because ll_like is looked up with that type.
     */
    public final android.widget.LinearLayout llLike;

    public final android.widget.TextView tvFans;

    public final android.widget.TextView tvFollow;

    public final android.widget.TextView tvLike;

    public final android.widget.TextView tvManager;

    public final android.widget.TextView tvSignature;

    public final android.widget.TextView tvUserName;

    public final android.widget.TextView userIdText;

    /**
     * Private, so bind is the only way to build an instance; the argument order must match the
     * field list, because every argument after the root is a plain view and the compiler cannot
     * catch two of the same type swapped.
     */
    private LiveFragmentUserInfoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnChat, android.widget.TextView btnConnect, android.widget.TextView btnFollow, android.widget.TextView btnHangUp, tv.velnelin.live.common.ui.widget.UserAvatar userAvatar, android.widget.ImageView ivFlag, android.widget.ImageView ivReseller, android.widget.ImageView ivSex, android.widget.ImageView ivVip, tv.velnelin.live.common.ui.widget.UserLevelTextView levelView, android.widget.LinearLayout llLike, android.widget.TextView tvFans, android.widget.TextView tvFollow, android.widget.TextView tvLike, android.widget.TextView tvManager, android.widget.TextView tvSignature, android.widget.TextView tvUserName, android.widget.TextView userIdText) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnConnect = btnConnect;
        this.btnFollow = btnFollow;
        this.btnHangUp = btnHangUp;
        this.userAvatar = userAvatar;
        this.ivFlag = ivFlag;
        this.ivReseller = ivReseller;
        this.ivSex = ivSex;
        this.ivVip = ivVip;
        this.levelView = levelView;
        this.llLike = llLike;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.tvLike = tvLike;
        this.tvManager = tvManager;
        this.tvSignature = tvSignature;
        this.tvUserName = tvUserName;
        this.userIdText = userIdText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root stays detached and gets no layout params from a container.
     */
    public static LiveFragmentUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params; attaching is done here, and it
     * needs a non-null parent when attachToParent is true.
     */
    public static LiveFragmentUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentUserInfoBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Lookups run in the order the fields are declared; if iv_sex and tv_fans are both
            // missing, the loop stops at iv_sex, id still holds R.id.iv_sex, and tv_fans is never
            // checked.
            id = R.id.btn_chat;
            android.widget.TextView btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }
            id = R.id.btn_connect;
            android.widget.TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }
            id = R.id.btn_follow;
            android.widget.TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }
            id = R.id.btn_hang_up;
            android.widget.TextView btnHangUp = ViewBindings.findChildViewById(rootView, id);
            if (btnHangUp == null) {
                break missingId;
            }
            id = R.id.user_avatar;
            // The generic lookup result is cast to UserAvatar on assignment, so a wrong view class
            // fails here rather than at the null check.
            tv.velnelin.live.common.ui.widget.UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }
            id = R.id.iv_flag;
            android.widget.ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }
            id = R.id.iv_reseller;
            android.widget.ImageView ivReseller = ViewBindings.findChildViewById(rootView, id);
            if (ivReseller == null) {
                break missingId;
            }
            id = R.id.iv_sex;
            android.widget.ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }
            id = R.id.iv_vip;
            android.widget.ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }
            id = R.id.level_view;
            tv.velnelin.live.common.ui.widget.UserLevelTextView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }
            id = R.id.ll_like;
            // A LinearLayout is required here; any other class under ll_like throws
            // ClassCastException.
            android.widget.LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }
            id = R.id.tv_fans;
            android.widget.TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }
            id = R.id.tv_follow;
            android.widget.TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }
            id = R.id.tv_like;
            android.widget.TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }
            id = R.id.tv_manager;
            android.widget.TextView tvManager = ViewBindings.findChildViewById(rootView, id);
            if (tvManager == null) {
                break missingId;
            }
            id = R.id.tv_signature;
            android.widget.TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvSignature == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            android.widget.TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.user_id_text;
            // The final lookup; only when user_id_text is found does control fall through to the
            // constructor.
            android.widget.TextView userIdText = ViewBindings.findChildViewById(rootView, id);
            if (userIdText == null) {
                break missingId;
            }
            // All eighteen views are non-null at this point; the root cast is the last step that
            // can fail.
            return new LiveFragmentUserInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnChat, btnConnect, btnFollow, btnHangUp, userAvatar, ivFlag, ivReseller, ivSex, ivVip, levelView, llLike, tvFans, tvFollow, tvLike, tvManager, tvSignature, tvUserName, userIdText);
        }
        // Reached only through a break, with id holding the failed lookup; the message ends in a
        // name like package:id/user_id_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
