/*
 * Binds a ranking screen: title and column texts, a PageRefreshLayout, a RecyclerView, a group
 * view, and two included sections that are bound by their own classes inside bind. A single bind
 * call therefore also runs the lookups of both nested bindings, in the order their ids appear. The
 * first missing view, in the outer layout or a nested one, ends the call with
 * NullPointerException.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_contribution_ranking}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkContributionRankingBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get no subclass methods without a cast of their own.
     */
    public final android.view.View groupMyRank;

    /**
     * Wraps the included my-rank root; its nine views are read through this field.
     */
    public final LiveFragmentPkContributionRankingLayoutMyRankBinding layoutMyRank;

    /**
     * Wraps the included PK result root, which is bound by that section's own class.
     */
    public final LiveFragmentPkContributionRankingLayoutPkResultBinding layoutPkResult;

    public final com.drake.brv.PageRefreshLayout pageRefresh;

    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    public final android.widget.TextView tvDiamonds;

    public final android.widget.TextView tvSenders;

    public final android.widget.TextView tvTitle;

    private LiveFragmentPkContributionRankingBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View groupMyRank, LiveFragmentPkContributionRankingLayoutMyRankBinding layoutMyRank, LiveFragmentPkContributionRankingLayoutPkResultBinding layoutPkResult, com.drake.brv.PageRefreshLayout pageRefresh, androidx.recyclerview.widget.RecyclerView recyclerview, android.widget.TextView tvDiamonds, android.widget.TextView tvSenders, android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.groupMyRank = groupMyRank;
        this.layoutMyRank = layoutMyRank;
        this.layoutPkResult = layoutPkResult;
        this.pageRefresh = pageRefresh;
        this.recyclerview = recyclerview;
        this.tvDiamonds = tvDiamonds;
        this.tvSenders = tvSenders;
        this.tvTitle = tvTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentPkContributionRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static LiveFragmentPkContributionRankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_contribution_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is group_my_rank, layout_my_rank and its nine nested lookups, layout_pk_result and
     * its own checks, then the five remaining ids. Which id a failure names depends on this order.
     */
    public static LiveFragmentPkContributionRankingBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.group_my_rank;
            android.view.View groupMyRank = ViewBindings.findChildViewById(rootView, id);
            if (groupMyRank == null) {
                break missingId;
            }
            id = R.id.layout_my_rank;
            // Only the include's root is looked up here; its children are checked by the nested
            // bind.
            View layoutMyRankView = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyRankView == null) {
                break missingId;
            }
            // Throws NullPointerException naming one of the my-rank layout's ids if that section
            // is incomplete.
            LiveFragmentPkContributionRankingLayoutMyRankBinding layoutMyRank = LiveFragmentPkContributionRankingLayoutMyRankBinding.bind(layoutMyRankView);
            id = R.id.layout_pk_result;
            View layoutPkResultView = ViewBindings.findChildViewById(rootView, id);
            if (layoutPkResultView == null) {
                break missingId;
            }
            // Same delegation for the PK result section; its checks finish before page_refresh is
            // looked up.
            LiveFragmentPkContributionRankingLayoutPkResultBinding layoutPkResult = LiveFragmentPkContributionRankingLayoutPkResultBinding.bind(layoutPkResultView);
            id = R.id.page_refresh;
            com.drake.brv.PageRefreshLayout pageRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pageRefresh == null) {
                break missingId;
            }
            id = R.id.recyclerview;
            androidx.recyclerview.widget.RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }
            id = R.id.tv_diamonds;
            android.widget.TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamonds == null) {
                break missingId;
            }
            id = R.id.tv_senders;
            android.widget.TextView tvSenders = ViewBindings.findChildViewById(rootView, id);
            if (tvSenders == null) {
                break missingId;
            }
            id = R.id.tv_title;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when every outer lookup and both nested binds succeeded, so no field is
            // null.
            return new LiveFragmentPkContributionRankingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, groupMyRank, layoutMyRank, layoutPkResult, pageRefresh, recyclerview, tvDiamonds, tvSenders, tvTitle);
        }
        // Names the outer id whose lookup failed; nested failures have already thrown from their
        // own bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
