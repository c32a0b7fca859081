/*
 * Binds a screen made of a toolbar and a RecyclerView inside a SmartRefreshLayout. bind requires
 * the three views in order, recycler, refresh layout, toolbar, and throws a NullPointerException
 * naming the first one missing. inflate builds the layout without a parent and then calls bind,
 * and getRoot returns the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final MaterialToolbar toolbar;

    public final ConstraintLayout root;

    /**
     * Stores each argument as given, without null checks. Through bind, all four arguments are
     * non-null.
     */
    public RefreshListBinding(ConstraintLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public static RefreshListBinding bind(View view) {
        int id = 2131363501;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131363501);
        if (recyclerView != null) {
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, 2131363505);
            if (refreshLayout != null) {
                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, 2131363760);
                if (toolbar != null) {
                    // Reached only when all three lookups succeed. The cast requires the root to
                    // be a ConstraintLayout.
                    return new RefreshListBinding((ConstraintLayout) view, recyclerView, refreshLayout, toolbar);
                }
                id = 2131363760;
            } else {
                id = 2131363505;
            }
        } else {
            id = 2131363501;
        }
        // For example, a missing toolbar sets id to 2131363760, and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RefreshListBinding inflate(LayoutInflater layoutInflater) {
        // Inflates unattached, so the caller must add getRoot() to a window or parent.
        return bind(layoutInflater.inflate(2131559037, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
