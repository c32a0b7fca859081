/*
 * Binds a result section made of two avatars, a diamond text for each side, a PKTopBar, win and
 * lose labels, a result icon and a start time text. Besides its own inflate, an instance is built
 * by the footer binding's bind on an included view. Wherever this layout is included, all nine ids
 * must exist. bind looks each id up once, in field order, and builds the instance only when all
 * nine are found.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_contribution_rank_result}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkContributionRankResultBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView diamondsText;

    public final android.widget.TextView loseLabel;

    public final tv.velnelin.live.common.ui.widget.UserAvatar opponentAvatar;

    public final android.widget.TextView opponentDiamondsText;

    /**
     * Typed as the app's PKTopBar; the layout must declare that class under progress_view, or bind
     * throws ClassCastException when it assigns the lookup result.
     */
    public final tv.velnelin.live.live.ui.view.PKTopBar progressView;

    public final android.widget.ImageView resultIcon;

    public final tv.velnelin.live.common.ui.widget.UserAvatar selfAvatar;

    public final android.widget.TextView startTimeText;

    public final android.widget.TextView winLabel;

    private LiveFragmentPkContributionRankResultBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView diamondsText, android.widget.TextView loseLabel, tv.velnelin.live.common.ui.widget.UserAvatar opponentAvatar, android.widget.TextView opponentDiamondsText, tv.velnelin.live.live.ui.view.PKTopBar progressView, android.widget.ImageView resultIcon, tv.velnelin.live.common.ui.widget.UserAvatar selfAvatar, android.widget.TextView startTimeText, android.widget.TextView winLabel) {
        this.rootView = rootView;
        this.diamondsText = diamondsText;
        this.loseLabel = loseLabel;
        this.opponentAvatar = opponentAvatar;
        this.opponentDiamondsText = opponentDiamondsText;
        this.progressView = progressView;
        this.resultIcon = resultIcon;
        this.selfAvatar = selfAvatar;
        this.startTimeText = startTimeText;
        this.winLabel = winLabel;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and leaves the root detached.
     */
    public static LiveFragmentPkContributionRankResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentPkContributionRankResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns this layout's root rather than the parent; bind
        // needs that root.
        View root = inflater.inflate(R.layout.live_fragment_pk_contribution_rank_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs up to nine lookups and returns after the ninth when all succeed. Otherwise it stops at
     * the first gap: for example, a missing opponent_avatar stops it at the third lookup, and
     * later ids are never checked.
     */
    public static LiveFragmentPkContributionRankResultBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.diamonds_text;
            android.widget.TextView diamondsText = ViewBindings.findChildViewById(rootView, id);
            if (diamondsText == null) {
                break missingId;
            }
            id = R.id.lose_label;
            android.widget.TextView loseLabel = ViewBindings.findChildViewById(rootView, id);
            if (loseLabel == null) {
                break missingId;
            }
            id = R.id.opponent_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar opponentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (opponentAvatar == null) {
                break missingId;
            }
            id = R.id.opponent_diamonds_text;
            android.widget.TextView opponentDiamondsText = ViewBindings.findChildViewById(rootView, id);
            if (opponentDiamondsText == null) {
                break missingId;
            }
            id = R.id.progress_view;
            // A wrong view class here surfaces as ClassCastException rather than the missing-view
            // message.
            tv.velnelin.live.live.ui.view.PKTopBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.result_icon;
            android.widget.ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
            if (resultIcon == null) {
                break missingId;
            }
            id = R.id.self_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar selfAvatar = ViewBindings.findChildViewById(rootView, id);
            if (selfAvatar == null) {
                break missingId;
            }
            id = R.id.start_time_text;
            android.widget.TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
            if (startTimeText == null) {
                break missingId;
            }
            id = R.id.win_label;
            android.widget.TextView winLabel = ViewBindings.findChildViewById(rootView, id);
            if (winLabel == null) {
                break missingId;
            }
            // Every field is non-null here; the cast still requires a ConstraintLayout root.
            return new LiveFragmentPkContributionRankResultBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, diamondsText, loseLabel, opponentAvatar, opponentDiamondsText, progressView, resultIcon, selfAvatar, startTimeText, winLabel);
        }
        // The message carries the full resource name, such as package:id/win_label, not the raw
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
