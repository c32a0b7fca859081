/*
 * Gives typed access to the PK records layout under a ConstraintLayout root: a RecyclerView, a
 * PageRefreshLayout, status, subtitle and title texts, and a toolbar. inflate creates the layout
 * and forwards the root to bind, which looks up the six ids in field order. bind returns an
 * instance only when all six exist. A missing id raises a NullPointerException with its resource
 * name, so callers never see a null field.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_records}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkRecordsBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    /**
     * From the brv library. It must match the class declared for refresh_layout, or assigning the
     * lookup's result throws ClassCastException.
     */
    public final com.drake.brv.PageRefreshLayout refreshLayout;

    public final android.widget.TextView status;

    public final android.widget.TextView subtitle;

    public final android.widget.TextView title;

    public final androidx.appcompat.widget.Toolbar toolbar;

    private LiveFragmentPkRecordsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView recyclerview, com.drake.brv.PageRefreshLayout refreshLayout, android.widget.TextView status, android.widget.TextView subtitle, android.widget.TextView title, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.status = status;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment.
     */
    public static LiveFragmentPkRecordsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView runs only after inflation, so bind always gets this layout's root. attachToParent
     * true requires a non-null parent.
     */
    public static LiveFragmentPkRecordsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentPkRecordsBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Lookups go in field order. With refresh_layout and status both absent, the break
            // comes at refresh_layout and that name is reported.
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
            id = R.id.status;
            android.widget.TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.subtitle;
            android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all six lookups returned views. The root cast requires a
            // ConstraintLayout.
            return new LiveFragmentPkRecordsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerview, refreshLayout, status, subtitle, title, toolbar);
        }
        // getResourceName gives the full name of the saved id, so the message points to the exact
        // missing entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
