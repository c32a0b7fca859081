/*
 * Binds a rank row of nine child views: an avatar, a level view, flag, gender, rank and VIP
 * images, and name, rank and score texts. It is built either by inflate or by the ranking binding,
 * which calls bind on its included layout_my_rank root. bind performs nine id lookups in order and
 * creates the instance only if each one succeeds.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_contribution_ranking_layout_my_rank}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkContributionRankingLayoutMyRankBinding implements ViewBinding {

    /**
     * Returned by getRoot typed as ConstraintLayout; this is the view that the ranking layout
     * includes.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView ivFlag;

    public final android.widget.ImageView ivGender;

    public final android.widget.ImageView ivRank;

    public final android.widget.ImageView ivVip;

    public final android.widget.TextView tvName;

    public final android.widget.TextView tvRank;

    public final android.widget.TextView tvScore;

    public final tv.velnelin.live.common.ui.widget.UserAvatar userAvatar;

    public final tv.velnelin.live.common.ui.widget.UserLevelTextView userLevel;

    private LiveFragmentPkContributionRankingLayoutMyRankBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView ivFlag, android.widget.ImageView ivGender, android.widget.ImageView ivRank, android.widget.ImageView ivVip, android.widget.TextView tvName, android.widget.TextView tvRank, android.widget.TextView tvScore, tv.velnelin.live.common.ui.widget.UserAvatar userAvatar, tv.velnelin.live.common.ui.widget.UserLevelTextView userLevel) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.ivGender = ivGender;
        this.ivRank = ivRank;
        this.ivVip = ivVip;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.userAvatar = userAvatar;
        this.userLevel = userLevel;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent; the caller adds getRoot wherever the row should appear.
     */
    public static LiveFragmentPkContributionRankingLayoutMyRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentPkContributionRankingLayoutMyRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned view is this row's root and not the parent.
        View root = inflater.inflate(R.layout.live_fragment_pk_contribution_ranking_layout_my_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from iv_flag to user_level. For example, if tv_name and user_avatar are both
     * absent, it stops at the fifth lookup and names tv_name. A view of the wrong class under an
     * id throws ClassCastException instead.
     */
    public static LiveFragmentPkContributionRankingLayoutMyRankBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.iv_flag;
            android.widget.ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }
            id = R.id.iv_gender;
            android.widget.ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }
            id = R.id.iv_rank;
            android.widget.ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }
            id = R.id.iv_vip;
            android.widget.ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }
            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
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
            id = R.id.user_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }
            id = R.id.user_level;
            tv.velnelin.live.common.ui.widget.UserLevelTextView userLevel = ViewBindings.findChildViewById(rootView, id);
            if (userLevel == null) {
                break missingId;
            }
            // All nine views are non-null here, and the root must be a ConstraintLayout for the
            // cast to succeed.
            return new LiveFragmentPkContributionRankingLayoutMyRankBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivFlag, ivGender, ivRank, ivVip, tvName, tvRank, tvScore, userAvatar, userLevel);
        }
        // When the ranking binding calls bind, this exception passes up through it unchanged and
        // names the my-rank id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
