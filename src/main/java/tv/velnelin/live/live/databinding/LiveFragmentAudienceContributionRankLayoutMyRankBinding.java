/*
 * Binds the my-rank row that sits inside the contribution rank layout: a send-gift view, gender,
 * noble, crown and VIP icons, a level view, a tag list, rank, score and name texts, and an avatar.
 * bind searches for all eleven ids in that alphabetical order under a ConstraintLayout root and
 * builds the binding only when every one is found. It is reached either on its own through inflate
 * or from the contribution rank binding, which passes it the included layout's root.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_contribution_rank_layout_my_rank}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudienceContributionRankLayoutMyRankBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView btnSendGift;

    public final android.widget.ImageView ivGender;

    public final android.widget.ImageView ivNoble;

    public final android.widget.ImageView ivRankCrown;

    public final android.widget.ImageView ivVip;

    /**
     * UserLevelTextView, UserTagsListView and UserAvatar are app widgets from the common module.
     * findChildViewById is generic, so a view of another class under these ids throws
     * ClassCastException at the assignment in bind.
     */
    public final tv.velnelin.live.common.ui.widget.UserLevelTextView levelView;

    public final tv.velnelin.live.common.ui.widget.UserTagsListView tagsView;

    public final android.widget.TextView tvRank;

    public final android.widget.TextView tvScore;

    public final android.widget.TextView tvUserName;

    public final tv.velnelin.live.common.ui.widget.UserAvatar userAvatar;

    /**
     * Private, so instances come only from bind, and every field is non-null once construction
     * finishes.
     */
    private LiveFragmentAudienceContributionRankLayoutMyRankBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnSendGift, android.widget.ImageView ivGender, android.widget.ImageView ivNoble, android.widget.ImageView ivRankCrown, android.widget.ImageView ivVip, tv.velnelin.live.common.ui.widget.UserLevelTextView levelView, tv.velnelin.live.common.ui.widget.UserTagsListView tagsView, android.widget.TextView tvRank, android.widget.TextView tvScore, android.widget.TextView tvUserName, tv.velnelin.live.common.ui.widget.UserAvatar userAvatar) {
        this.rootView = rootView;
        this.btnSendGift = btnSendGift;
        this.ivGender = ivGender;
        this.ivNoble = ivNoble;
        this.ivRankCrown = ivRankCrown;
        this.ivVip = ivVip;
        this.levelView = levelView;
        this.tagsView = tagsView;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvUserName = tvUserName;
        this.userAvatar = userAvatar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudienceContributionRankLayoutMyRankBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent. When this row is used as an include, the contribution rank
        // binding does not call inflate; it binds the existing views instead.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudienceContributionRankLayoutMyRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_audience_contribution_rank_layout_my_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudienceContributionRankLayoutMyRankBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Lookups follow the field order. With iv_noble and user_avatar both absent, id stops
            // at R.id.iv_noble, so only the earlier missing view is reported and the later ones
            // are not searched.
            id = R.id.btn_send_gift;
            android.widget.TextView btnSendGift = ViewBindings.findChildViewById(rootView, id);
            if (btnSendGift == null) {
                break missingId;
            }
            id = R.id.iv_gender;
            android.widget.ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }
            id = R.id.iv_noble;
            android.widget.ImageView ivNoble = ViewBindings.findChildViewById(rootView, id);
            if (ivNoble == null) {
                break missingId;
            }
            id = R.id.iv_rank_crown;
            android.widget.ImageView ivRankCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivRankCrown == null) {
                break missingId;
            }
            id = R.id.iv_vip;
            android.widget.ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }
            id = R.id.level_view;
            // R.id.level_view is the same resource id as in the diamond rank toolbar layout. The
            // search covers only the view passed in, so each binding gets its own level view.
            tv.velnelin.live.common.ui.widget.UserLevelTextView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }
            id = R.id.tags_view;
            tv.velnelin.live.common.ui.widget.UserTagsListView tagsView = ViewBindings.findChildViewById(rootView, id);
            if (tagsView == null) {
                break missingId;
            }
            id = R.id.tv_rank;
            android.widget.TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }
            id = R.id.tv_score;
            android.widget.TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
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
            // All eleven lookups succeeded. The root cast to ConstraintLayout can still throw
            // ClassCastException if the included layout's root is of a different type.
            return new LiveFragmentAudienceContributionRankLayoutMyRankBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnSendGift, ivGender, ivNoble, ivRankCrown, ivVip, levelView, tagsView, tvRank, tvScore, tvUserName, userAvatar);
        }
        // The NullPointerException thrown here also propagates out of the contribution rank
        // binding's bind, since that method calls this one without catching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
