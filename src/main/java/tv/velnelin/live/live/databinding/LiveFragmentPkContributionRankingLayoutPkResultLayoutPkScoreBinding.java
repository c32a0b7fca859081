/*
 * Holds the score block of a PK result under one ConstraintLayout root: two avatars with win
 * crowns, a result image, a progress bar widget, two score texts and a start-time text. bind looks
 * up the nine ids in a fixed order beneath the root and constructs the object only when all of
 * them are found. inflate creates the layout and forwards its root to bind. The enclosing result
 * binding reuses bind on a view found in its own layout, so that view must carry these same ids.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_contribution_ranking_layout_pk_result_layout_pk_score}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkContributionRankingLayoutPkResultLayoutPkScoreBinding implements ViewBinding {

    /**
     * The layout root, cast in bind and returned by getRoot for adding to a window or parent.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Like every public view field here, never null on a constructed instance, since bind throws
     * rather than building with a missing view.
     */
    public final tv.velnelin.live.common.ui.widget.UserAvatar ivRemoteAvatar;

    public final android.widget.ImageView ivRemoteWinCrown;

    public final android.widget.ImageView ivResult;

    public final tv.velnelin.live.common.ui.widget.UserAvatar ivSelfAvatar;

    public final android.widget.ImageView ivSelfWinCrown;

    public final tv.velnelin.live.live.ui.view.PKTopBar pkProgress;

    public final android.widget.TextView tvRemoteScore;

    public final android.widget.TextView tvSelfScore;

    public final android.widget.TextView tvStartTime;

    private LiveFragmentPkContributionRankingLayoutPkResultLayoutPkScoreBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar ivRemoteAvatar, android.widget.ImageView ivRemoteWinCrown, android.widget.ImageView ivResult, tv.velnelin.live.common.ui.widget.UserAvatar ivSelfAvatar, android.widget.ImageView ivSelfWinCrown, tv.velnelin.live.live.ui.view.PKTopBar pkProgress, android.widget.TextView tvRemoteScore, android.widget.TextView tvSelfScore, android.widget.TextView tvStartTime) {
        this.rootView = rootView;
        this.ivRemoteAvatar = ivRemoteAvatar;
        this.ivRemoteWinCrown = ivRemoteWinCrown;
        this.ivResult = ivResult;
        this.ivSelfAvatar = ivSelfAvatar;
        this.ivSelfWinCrown = ivSelfWinCrown;
        this.pkProgress = pkProgress;
        this.tvRemoteScore = tvRemoteScore;
        this.tvSelfScore = tvSelfScore;
        this.tvStartTime = tvStartTime;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static LiveFragmentPkContributionRankingLayoutPkResultLayoutPkScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation, not by the inflater, so bind always gets this
     * layout's root. Passing true with a null parent fails at addView.
     */
    public static LiveFragmentPkContributionRankingLayoutPkResultLayoutPkScoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_contribution_ranking_layout_pk_result_layout_pk_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentPkContributionRankingLayoutPkResultLayoutPkScoreBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first null. If both tv_self_score and
            // tv_start_time were absent, id would still hold tv_self_score when the break jumps
            // out, and that is the name reported.
            id = R.id.iv_remote_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar ivRemoteAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoteAvatar == null) {
                break missingId;
            }
            id = R.id.iv_remote_win_crown;
            android.widget.ImageView ivRemoteWinCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoteWinCrown == null) {
                break missingId;
            }
            id = R.id.iv_result;
            android.widget.ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }
            id = R.id.iv_self_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar ivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivSelfAvatar == null) {
                break missingId;
            }
            id = R.id.iv_self_win_crown;
            android.widget.ImageView ivSelfWinCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivSelfWinCrown == null) {
                break missingId;
            }
            id = R.id.pk_progress;
            tv.velnelin.live.live.ui.view.PKTopBar pkProgress = ViewBindings.findChildViewById(rootView, id);
            if (pkProgress == null) {
                break missingId;
            }
            id = R.id.tv_remote_score;
            android.widget.TextView tvRemoteScore = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoteScore == null) {
                break missingId;
            }
            id = R.id.tv_self_score;
            android.widget.TextView tvSelfScore = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfScore == null) {
                break missingId;
            }
            id = R.id.tv_start_time;
            android.widget.TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }
            // The cast requires the root passed to bind to be a ConstraintLayout. Any other root
            // throws ClassCastException here, after all lookups have succeeded.
            return new LiveFragmentPkContributionRankingLayoutPkResultLayoutPkScoreBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivRemoteAvatar, ivRemoteWinCrown, ivResult, ivSelfAvatar, ivSelfWinCrown, pkProgress, tvRemoteScore, tvSelfScore, tvStartTime);
        }
        // Reached only through a break. getResourceName turns the saved id into its full resource
        // name for the message, so the error tells which layout id is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
