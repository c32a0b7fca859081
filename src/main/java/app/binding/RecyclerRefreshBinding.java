/*
 * Holds typed references to a RecyclerView and a PageRefreshLayout inside a layout rooted at a
 * ConstraintLayout. inflate creates the tree without a parent and hands it to bind, which requires
 * both children and fails with the first missing ID. The references are final and fixed at bind
 * time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerRefreshBinding implements ViewBinding {

    public final RecyclerView recyclerView;

    public final PageRefreshLayout refreshLayout;

    public final ConstraintLayout rootView;

    public RecyclerRefreshBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final RecyclerView recyclerView,
            @NonNull final PageRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // The tree is inflated detached, so the caller attaches getRoot() itself.
        final View inflate = layoutInflater.inflate(2131558805, null, false);
        return bind(inflate);
    }

    @NonNull
    public static RecyclerRefreshBinding bind(@NonNull final View view) {
        // The recycler is checked first, so if both children are missing the error names the
        // recycler's ID, not the refresh layout's.
        int id = 2131363501;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363501);
        if (recyclerView != null) {
            id = 2131363505;
            final PageRefreshLayout refreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(view, 2131363505);
            if (refreshLayout != null) {
                // The root must be a ConstraintLayout; any other root type throws
                // ClassCastException at this cast.
                return new RecyclerRefreshBinding((ConstraintLayout) view, recyclerView, refreshLayout);
            }
        }
        // The message is built from the resource name of whichever ID id holds when a lookup
        // returns null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(
                                id)));
    }
}
