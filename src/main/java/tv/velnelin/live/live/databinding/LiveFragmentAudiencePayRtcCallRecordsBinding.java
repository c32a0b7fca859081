/*
 * Binds the records screen: inflate builds the tree, and bind finds a TextView, a RecyclerView, a
 * com.drake.brv.PageRefreshLayout and a Toolbar under the root, then stores them for callers to
 * reach directly. A missing view stops bind at the first one in lookup order with a
 * NullPointerException naming its id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_pay_rtc_call_records}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudiencePayRtcCallRecordsBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView emptyText;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Typed as com.drake.brv.PageRefreshLayout; the view under refresh_layout must be of that
     * type, or the assignment in bind throws ClassCastException.
     */
    public final com.drake.brv.PageRefreshLayout refreshLayout;

    public final androidx.appcompat.widget.Toolbar toolbar;

    private LiveFragmentAudiencePayRtcCallRecordsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView emptyText, androidx.recyclerview.widget.RecyclerView recyclerView, com.drake.brv.PageRefreshLayout refreshLayout, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudiencePayRtcCallRecordsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudiencePayRtcCallRecordsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; with a non-null
        // parent, that parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.live_fragment_audience_pay_rtc_call_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudiencePayRtcCallRecordsBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Labeled block: any null lookup breaks to the error path below, and a full run returns
        // from inside.
        missingId:
        {
            id = R.id.empty_text;
            android.widget.TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            // The top-up binding uses the same R.id.recycler_view constant; searching only below
            // this rootView keeps the two layouts apart.
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            com.drake.brv.PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            // toolbar is looked up last, so if it and an earlier view are both missing, the error
            // names the earlier one.
            if (toolbar == null) {
                break missingId;
            }
            // Casts the root only after all four views are found; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new LiveFragmentAudiencePayRtcCallRecordsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, emptyText, recyclerView, refreshLayout, toolbar);
        }
        // id holds the id whose lookup failed, and getResourceName turns it into a readable
        // package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
