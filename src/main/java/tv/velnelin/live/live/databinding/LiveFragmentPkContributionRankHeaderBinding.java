/*
 * Binds a header row of nine child views: an avatar, a level view, image views and text views, so
 * calling code can fill them without its own id lookups. inflate builds the tree from the header
 * layout and passes the root to bind. The contribution rank layout binding also calls bind
 * directly on its included header view, so an instance can exist without this class's inflate.
 * bind runs its nine lookups in a fixed order and stops at the first one that fails.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_contribution_rank_header}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkContributionRankHeaderBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * UserAvatar and UserLevelTextView are the app's widget classes; the lookup's result is cast
     * on assignment, so a view of another class under that id throws ClassCastException.
     */
    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    public final android.widget.ImageView badgeImage;

    public final android.widget.TextView countText;

    public final android.widget.TextView infoText;

    public final android.widget.ImageView ivFlag;

    public final android.widget.ImageView ivGender;

    public final android.widget.ImageView ivRank;

    public final tv.velnelin.live.common.ui.widget.UserLevelTextView levelView;

    public final android.widget.TextView tvRank;

    private LiveFragmentPkContributionRankHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar avatar, android.widget.ImageView badgeImage, android.widget.TextView countText, android.widget.TextView infoText, android.widget.ImageView ivFlag, android.widget.ImageView ivGender, android.widget.ImageView ivRank, tv.velnelin.live.common.ui.widget.UserLevelTextView levelView, android.widget.TextView tvRank) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.badgeImage = badgeImage;
        this.countText = countText;
        this.infoText = infoText;
        this.ivFlag = ivFlag;
        this.ivGender = ivGender;
        this.ivRank = ivRank;
        this.levelView = levelView;
        this.tvRank = tvRank;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot to a container
     * itself.
     */
    public static LiveFragmentPkContributionRankHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentPkContributionRankHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_contribution_rank_header, parent, false);
        // Passing attachToParent as true with a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, from avatar to tv_rank. For example, a layout missing only
     * iv_gender and tv_rank fails on the sixth lookup, and the message names iv_gender.
     */
    public static LiveFragmentPkContributionRankHeaderBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.badge_image;
            android.widget.ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.count_text;
            android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.info_text;
            android.widget.TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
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
            id = R.id.level_view;
            tv.velnelin.live.common.ui.widget.UserLevelTextView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }
            id = R.id.tv_rank;
            android.widget.TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned non-null, so every public field of the
            // result is non-null.
            return new LiveFragmentPkContributionRankHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatar, badgeImage, countText, infoText, ivFlag, ivGender, ivRank, levelView, tvRank);
        }
        // Only one missing id is named per failure; after adding it, a later run may stop at the
        // next missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
