/*
 * Binds me_fragment_live_data, where the SmartRefreshLayout is itself the root and holds the list.
 * Unlike the other bindings, bind looks up only the RecyclerView and reuses the root for
 * refreshLayout. As a result, rootView and refreshLayout always refer to the same object.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_fragment_live_data: the refresh layout root and its list.
 */
public final class MeFragmentLiveDataBinding implements ViewBinding {
    private final SmartRefreshLayout rootView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    private MeFragmentLiveDataBinding(SmartRefreshLayout rootView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    public static MeFragmentLiveDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeFragmentLiveDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.me_fragment_live_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when a view is missing. */
    public static MeFragmentLiveDataBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        // The message uses a fixed name rather than resolving the id, so this path never goes
        // through getResources.
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: recyclerView");
        // The cast comes after the lookup. A root of another type that contains the list throws
        // ClassCastException here, while one without the list throws the NullPointerException
        // above.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
        return new MeFragmentLiveDataBinding(refreshLayout, refreshLayout, recyclerView);
    }
}
