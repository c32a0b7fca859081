/*
 * Binds a list screen: title, subtitle and action texts, a PageRefreshLayout, a RecyclerView, a
 * FrameLayout, and two included sections that have their own binding classes. For each include,
 * bind finds the included root and delegates to the footer or header binding. One call therefore
 * builds the whole tree of bindings, including the footer's nested result binding. A missing view
 * in the outer layout or in any nested one ends the call with NullPointerException.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_contribution_rank_layout}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkContributionRankLayoutBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView actionText;

    /**
     * Bound from the included footer's root; the footer's views, and those of its nested result
     * binding, are reached only through this field.
     */
    public final LiveFragmentPkContributionRankLayoutFooterBinding footerBinding;

    public final android.widget.FrameLayout groupView;

    /**
     * Wraps the root found under header_binding, so the nine header views are read as
     * headerBinding.avatar and so on.
     */
    public final LiveFragmentPkContributionRankHeaderBinding headerBinding;

    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    public final com.drake.brv.PageRefreshLayout refreshLayout;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView titleText;

    private LiveFragmentPkContributionRankLayoutBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView actionText, LiveFragmentPkContributionRankLayoutFooterBinding footerBinding, android.widget.FrameLayout groupView, LiveFragmentPkContributionRankHeaderBinding headerBinding, androidx.recyclerview.widget.RecyclerView recyclerview, com.drake.brv.PageRefreshLayout refreshLayout, android.widget.TextView subtitleText, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.footerBinding = footerBinding;
        this.groupView = groupView;
        this.headerBinding = headerBinding;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: no parent is used for layout params and nothing is attached.
     */
    public static LiveFragmentPkContributionRankLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentPkContributionRankLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_contribution_rank_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * footer_binding is the second id checked, and the footer's bind runs before group_view is
     * looked up. A missing view inside the footer is therefore reported even when group_view is
     * also absent.
     */
    public static LiveFragmentPkContributionRankLayoutBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.action_text;
            android.widget.TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.footer_binding;
            // Kept as a plain View because only the included root is needed here; the nested bind
            // checks its type and children.
            View footerBindingView = ViewBindings.findChildViewById(rootView, id);
            if (footerBindingView == null) {
                break missingId;
            }
            // This call throws its own NullPointerException naming the footer's missing id, so the
            // message may name a view that is not a field of this class.
            LiveFragmentPkContributionRankLayoutFooterBinding footerBinding = LiveFragmentPkContributionRankLayoutFooterBinding.bind(footerBindingView);
            id = R.id.group_view;
            android.widget.FrameLayout groupView = ViewBindings.findChildViewById(rootView, id);
            if (groupView == null) {
                break missingId;
            }
            id = R.id.header_binding;
            View headerBindingView = ViewBindings.findChildViewById(rootView, id);
            if (headerBindingView == null) {
                break missingId;
            }
            // The header's nine lookups run here, before recyclerview is looked up.
            LiveFragmentPkContributionRankHeaderBinding headerBinding = LiveFragmentPkContributionRankHeaderBinding.bind(headerBindingView);
            id = R.id.recyclerview;
            androidx.recyclerview.widget.RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            com.drake.brv.PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // At this point all eight fields are non-null, the nested bindings included.
            return new LiveFragmentPkContributionRankLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionText, footerBinding, groupView, headerBinding, recyclerview, refreshLayout, subtitleText, titleText);
        }
        // Only the outer ids reach this point; failures inside nested bindings throw from their
        // own bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
