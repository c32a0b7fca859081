/*
 * Binds the toolbar layout included by the diamond rank screen: avatar, gender icon, level view,
 * name, rank icon, rank label, rank number, score and VIP badge, nine views under a
 * ConstraintLayout root. The diamond rank binding hands the include's root to bind, which searches
 * the ids in that order and returns only a fully filled binding. inflate builds the layout on its
 * own and then delegates to the same bind.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_diamond_rank_toolbar}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudienceDiamondRankToolbarBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final tv.velnelin.live.common.ui.widget.UserAvatar avatarView;

    public final android.widget.ImageView genderIcon;

    public final tv.velnelin.live.common.ui.widget.UserLevelTextView levelView;

    public final android.widget.TextView nameText;

    public final android.widget.ImageView rankIcon;

    public final android.widget.TextView rankLabel;

    public final android.widget.TextView rankNumberText;

    public final android.widget.TextView scoreText;

    public final android.widget.ImageView vipBadge;

    /**
     * Every field is public final and assigned here once, holding references to views in the bound
     * hierarchy.
     */
    private LiveFragmentAudienceDiamondRankToolbarBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar avatarView, android.widget.ImageView genderIcon, tv.velnelin.live.common.ui.widget.UserLevelTextView levelView, android.widget.TextView nameText, android.widget.ImageView rankIcon, android.widget.TextView rankLabel, android.widget.TextView rankNumberText, android.widget.TextView scoreText, android.widget.ImageView vipBadge) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.genderIcon = genderIcon;
        this.levelView = levelView;
        this.nameText = nameText;
        this.rankIcon = rankIcon;
        this.rankLabel = rankLabel;
        this.rankNumberText = rankNumberText;
        this.scoreText = scoreText;
        this.vipBadge = vipBadge;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudienceDiamondRankToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudienceDiamondRankToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so layout params come from parent. addView then
        // attaches, which requires parent to be non-null when the flag is true.
        View root = inflater.inflate(R.layout.live_fragment_audience_diamond_rank_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudienceDiamondRankToolbarBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // First of nine checks; if avatar_view is missing, none of the other eight ids is
            // searched and the message names avatar_view.
            id = R.id.avatar_view;
            tv.velnelin.live.common.ui.widget.UserAvatar avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.gender_icon;
            android.widget.ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
            if (genderIcon == null) {
                break missingId;
            }
            // level_view shares its resource id with the my-rank row layout. Lookups are confined
            // to this rootView, so the two bindings never pick up each other's view.
            id = R.id.level_view;
            tv.velnelin.live.common.ui.widget.UserLevelTextView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }
            id = R.id.name_text;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.rank_icon;
            android.widget.ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
            if (rankIcon == null) {
                break missingId;
            }
            id = R.id.rank_label;
            android.widget.TextView rankLabel = ViewBindings.findChildViewById(rootView, id);
            if (rankLabel == null) {
                break missingId;
            }
            id = R.id.rank_number_text;
            android.widget.TextView rankNumberText = ViewBindings.findChildViewById(rootView, id);
            if (rankNumberText == null) {
                break missingId;
            }
            id = R.id.score_text;
            android.widget.TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }
            // Last lookup; reaching the constructor below means all nine views were found.
            id = R.id.vip_badge;
            android.widget.ImageView vipBadge = ViewBindings.findChildViewById(rootView, id);
            if (vipBadge == null) {
                break missingId;
            }
            // The root cast can throw ClassCastException when called from the diamond rank binding
            // with an include root that is not a ConstraintLayout.
            return new LiveFragmentAudienceDiamondRankToolbarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatarView, genderIcon, levelView, nameText, rankIcon, rankLabel, rankNumberText, scoreText, vipBadge);
        }
        // A failure here also leaves through the diamond rank binding's bind. The message may then
        // name a toolbar child even though the caller bound the diamond rank layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
