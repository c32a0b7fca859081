/*
 * Binds the live_dialog_anchor_voice_applications layout: a ConstraintLayout root with an
 * empty-state TextView, a RecyclerView and a PageRefreshLayout. inflate creates the tree and
 * passes it to bind. bind checks empty_view, list_view and refresh_layout in that order, and
 * throws NullPointerException naming the first id it cannot find. A returned binding holds all
 * three views.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_dialog_anchor_voice_applications}: the views the code reads, each looked up once by id.
 */
public final class LiveDialogAnchorVoiceApplicationsBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Required even though its name suggests it is shown only sometimes; the binding does not
     * change its visibility.
     */
    public final android.widget.TextView emptyView;

    /**
     * Held as a RecyclerView; its adapter and layout manager are not set by the binding.
     */
    public final androidx.recyclerview.widget.RecyclerView listView;

    public final com.drake.brv.PageRefreshLayout refreshLayout;

    private LiveDialogAnchorVoiceApplicationsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView emptyView, androidx.recyclerview.widget.RecyclerView listView, com.drake.brv.PageRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveDialogAnchorVoiceApplicationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the returned root is detached but sized by the parent's
     * LayoutParams; with true, parent must be non-null for addView.
     */
    public static LiveDialogAnchorVoiceApplicationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_dialog_anchor_voice_applications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveDialogAnchorVoiceApplicationsBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Each lookup casts to its declared type, so a view with this id that is not a
            // TextView throws ClassCastException rather than the missing-view error.
            id = R.id.empty_view;
            android.widget.TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.list_view;
            androidx.recyclerview.widget.RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            com.drake.brv.PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // All three views were found. The cast requires the root to be a ConstraintLayout.
            return new LiveDialogAnchorVoiceApplicationsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, emptyView, listView, refreshLayout);
        }
        // Gives the id where the lookup chain stopped, for example ending in id/list_view when
        // only the RecyclerView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
