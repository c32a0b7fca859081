/*
 * Binds the eight views of one header block: avatar, gender, rank and VIP images, plus level,
 * name, rank and score text. LiveFragmentDiamondRankBinding calls bind with a header view it found
 * inside its own layout, so these checks run as part of that outer bind. inflate builds the same
 * header on its own. A lookup that finds nothing ends in a NullPointerException naming that id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_diamond_rank_header}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentDiamondRankHeaderBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as the UserAvatar widget; if the view found by avatar_view is of another class, the
     * assignment in bind throws ClassCastException rather than the missing-id error.
     */
    public final tv.velnelin.live.common.ui.widget.UserAvatar avatarView;

    public final android.widget.ImageView genderImage;

    /**
     * Like avatarView, this view must be a UserLevelTextView, or bind fails with
     * ClassCastException.
     */
    public final tv.velnelin.live.common.ui.widget.UserLevelTextView levelView;

    public final android.widget.TextView nameView;

    /**
     * rankImage and rankView are separate required views; removing either one from the layout
     * makes bind throw.
     */
    public final android.widget.ImageView rankImage;

    public final android.widget.TextView rankView;

    public final android.widget.TextView scoreView;

    public final android.widget.ImageView vipView;

    private LiveFragmentDiamondRankHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar avatarView, android.widget.ImageView genderImage, tv.velnelin.live.common.ui.widget.UserLevelTextView levelView, android.widget.TextView nameView, android.widget.ImageView rankImage, android.widget.TextView rankView, android.widget.TextView scoreView, android.widget.ImageView vipView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.genderImage = genderImage;
        this.levelView = levelView;
        this.nameView = nameView;
        this.rankImage = rankImage;
        this.rankView = rankView;
        this.scoreView = scoreView;
        this.vipView = vipView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentDiamondRankHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, a null parent makes
     * addView throw NullPointerException.
     */
    public static LiveFragmentDiamondRankHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_diamond_rank_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a view already inflated from this layout, for example the header view found by
     * LiveFragmentDiamondRankBinding. The view must be a ConstraintLayout, since it is cast to one
     * at the end.
     */
    public static LiveFragmentDiamondRankHeaderBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.avatar_view;
            tv.velnelin.live.common.ui.widget.UserAvatar avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.gender_image;
            android.widget.ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
            if (genderImage == null) {
                break missingId;
            }
            id = R.id.level_view;
            tv.velnelin.live.common.ui.widget.UserLevelTextView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }
            id = R.id.name_view;
            android.widget.TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            id = R.id.rank_image;
            android.widget.ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
            if (rankImage == null) {
                break missingId;
            }
            id = R.id.rank_view;
            android.widget.TextView rankView = ViewBindings.findChildViewById(rootView, id);
            if (rankView == null) {
                break missingId;
            }
            id = R.id.score_view;
            android.widget.TextView scoreView = ViewBindings.findChildViewById(rootView, id);
            if (scoreView == null) {
                break missingId;
            }
            id = R.id.vip_view;
            android.widget.ImageView vipView = ViewBindings.findChildViewById(rootView, id);
            if (vipView == null) {
                break missingId;
            }
            // All eight lookups passed, so the binding has no null fields.
            return new LiveFragmentDiamondRankHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatarView, genderImage, levelView, nameView, rankImage, rankView, scoreView, vipView);
        }
        // Example: if score_view is the first absent id, the message reads Missing required view
        // with ID: followed by package:id/score_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
