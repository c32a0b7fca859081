/*
 * Wraps a layout rooted in a BLConstraintLayout that holds a RecyclerView, a PageRefreshLayout and
 * a TextView. bind requires all three, in that order, and throws a NullPointerException naming the
 * first missing id. inflate builds the layout detached and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;

public final class PagedListBinding implements ViewBinding
{
    public final TextView emptyView;
    public final RecyclerView listView;
    public final PageRefreshLayout refreshLayout;
    public final BLConstraintLayout root;

    /**
     * Each argument has a distinct type, so a reordered call fails to compile instead of binding
     * the wrong view.
     */
    public PagedListBinding(BLConstraintLayout root, RecyclerView listView,
        PageRefreshLayout refreshLayout, TextView emptyView)
    {
        this.root = root;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    public static PagedListBinding bind(View view)
    {
        int id = 0x7f0a06ad;
        // If the list is found but the refresh layout is not, id is 0x7f0a06b1 when control falls
        // through, so that id's name is reported.
        RecyclerView listView = (RecyclerView)ViewBindings.findChildViewById(view, 0x7f0a06ad);
        if (listView != null)
        {
            id = 0x7f0a06b1;
            PageRefreshLayout refreshLayout = (PageRefreshLayout)ViewBindings.findChildViewById(view, 0x7f0a06b1);
            if (refreshLayout != null)
            {
                id = 0x7f0a0a6f;
                TextView emptyView = (TextView)ViewBindings.findChildViewById(view, 0x7f0a0a6f);
                if (emptyView != null)
                {
                    // The root cast is the last step, so a wrong root type shows up as
                    // ClassCastException, not as a missing view.
                    return new PagedListBinding((BLConstraintLayout)view, listView, refreshLayout, emptyView);
                }
            }
        }
        // id holds the child view that could not be found
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }

    public static PagedListBinding inflate(LayoutInflater layoutInflater)
    {
        // Inflated with no parent and not attached; the caller places getRoot().
        return bind(layoutInflater.inflate(0x7f0d012d, null, false));
    }

    @Override
    public final View getRoot()
    {
        return root;
    }
}
