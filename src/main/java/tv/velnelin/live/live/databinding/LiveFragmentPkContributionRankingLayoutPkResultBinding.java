/*
 * Wraps an inflated PK result layout whose ConstraintLayout root holds a nested score block and a
 * title TextView, giving typed access to both. inflate creates the views and hands the root to
 * bind. bind looks up each required id beneath that root and binds the score block through
 * LiveFragmentPkContributionRankingLayoutPkResultLayoutPkScoreBinding.bind, and only then
 * constructs the object. Any absent view stops binding with a NullPointerException, so a
 * constructed instance always holds every view.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_contribution_ranking_layout_pk_result}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkContributionRankingLayoutPkResultBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Built by the nested binding's own bind, so its nine inner views are already checked when
     * this field is set.
     */
    public final LiveFragmentPkContributionRankingLayoutPkResultLayoutPkScoreBinding layoutPkScore;

    public final android.widget.TextView tvResultTitle;

    private LiveFragmentPkContributionRankingLayoutPkResultBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, LiveFragmentPkContributionRankingLayoutPkResultLayoutPkScoreBinding layoutPkScore, android.widget.TextView tvResultTitle) {
        this.rootView = rootView;
        this.layoutPkScore = layoutPkScore;
        this.tvResultTitle = tvResultTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentPkContributionRankingLayoutPkResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater, but attaching is done here with addView, so bind
     * always receives the layout's own root rather than the parent. attachToParent true with a
     * null parent fails at addView.
     */
    public static LiveFragmentPkContributionRankingLayoutPkResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_contribution_ranking_layout_pk_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentPkContributionRankingLayoutPkResultBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.layout_pk_score;
            View layoutPkScoreView = ViewBindings.findChildViewById(rootView, id);
            if (layoutPkScoreView == null) {
                break missingId;
            }
            // A missing view inside the score block throws from that inner bind and names the
            // inner id, before tv_result_title is ever checked.
            LiveFragmentPkContributionRankingLayoutPkResultLayoutPkScoreBinding layoutPkScore = LiveFragmentPkContributionRankingLayoutPkResultLayoutPkScoreBinding.bind(layoutPkScoreView);
            id = R.id.tv_result_title;
            android.widget.TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvResultTitle == null) {
                break missingId;
            }
            return new LiveFragmentPkContributionRankingLayoutPkResultBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, layoutPkScore, tvResultTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
