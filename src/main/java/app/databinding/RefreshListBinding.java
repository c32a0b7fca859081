/*
 * Binds the refresh_list layout, whose root PageRefreshLayout is exposed both as root and as
 * refreshLayout, plus a required RecyclerView; inflate builds it without a parent and passes it to
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

import app.R;

public final class RefreshListBinding implements ViewBinding {

    public final PageRefreshLayout root;

    public final RecyclerView recyclerView;

    public final PageRefreshLayout refreshLayout;

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @SuppressWarnings("unused")
    public static RefreshListBinding bind(View rootView) {
        int missingId = R.id.recyclerView;

        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);

        if(recyclerView != null){
            // The same root instance fills both root and refreshLayout, and the cast fails with
            // ClassCastException for any other root type.
            return new RefreshListBinding((PageRefreshLayout) rootView, recyclerView, (PageRefreshLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public RefreshListBinding(PageRefreshLayout root, RecyclerView recyclerView, PageRefreshLayout refreshLayout){
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static RefreshListBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.refresh_list, null, false);

        return bind(rootView);
    }
}
