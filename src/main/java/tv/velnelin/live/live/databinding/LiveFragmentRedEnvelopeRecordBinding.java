/*
 * Binds the live_fragment_red_envelope_record layout. Its root is a com.drake.brv
 * PageRefreshLayout rather than a ConstraintLayout, and its one looked-up child is the
 * RecyclerView recycler_view. Both inflate overloads end in bind, which returns the binding or
 * throws naming recycler_view.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_red_envelope_record}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentRedEnvelopeRecordBinding implements ViewBinding {

    /**
     * The root is typed as PageRefreshLayout, so getRoot hands callers that type directly without
     * a cast.
     */
    private final com.drake.brv.PageRefreshLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private LiveFragmentRedEnvelopeRecordBinding(com.drake.brv.PageRefreshLayout rootView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public com.drake.brv.PageRefreshLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentRedEnvelopeRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentRedEnvelopeRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_red_envelope_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentRedEnvelopeRecordBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // The recycler_view search runs under the PageRefreshLayout root. When it fails, the
        // message always names recycler_view, since it is the only id checked.
        missingId:
        {
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // bind accepts any View. A root that is not a PageRefreshLayout passes the lookup and
            // then fails here with ClassCastException.
            return new LiveFragmentRedEnvelopeRecordBinding((com.drake.brv.PageRefreshLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
