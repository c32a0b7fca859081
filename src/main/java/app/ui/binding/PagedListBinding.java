/*
 * Wraps a paged-list layout so callers get typed references to its views instead of looking them
 * up by ID. inflate builds the view tree from a layout resource and passes it to bind. bind needs
 * exactly one child, the RecyclerView, and throws NullPointerException naming that ID when it is
 * absent. The root view fills both pageLayout and refreshLayout, so the two fields point to the
 * same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

public final class PagedListBinding implements ViewBinding {
    public final PageRefreshLayout pageLayout;
    public final RecyclerView recyclerView;
    public final PageRefreshLayout refreshLayout;
    public PagedListBinding(PageRefreshLayout pageLayout, RecyclerView recyclerView,
                            PageRefreshLayout refreshLayout) {
        this.pageLayout = pageLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return pageLayout;
    }
    @androidx.annotation.NonNull
    public static PagedListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The null parent with attachToRoot false returns the inflated root unattached; the caller
        // must add getRoot() to a container itself.
        return bind(inflater.inflate(2131559087, null, false));
    }
    @androidx.annotation.NonNull
    public static PagedListBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Breaking out of this labeled block jumps to the error path with id still holding the ID
        // whose lookup failed, so the message names the right view.
        missingId: {
            id = 2131363501;
            RecyclerView newRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (newRecyclerView == null) {
                break missingId;
            }
            // The root must itself be a PageRefreshLayout; any other root type makes these casts
            // throw ClassCastException rather than the missing-view error.
            return new PagedListBinding((PageRefreshLayout) rootView, newRecyclerView,
                    (PageRefreshLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
