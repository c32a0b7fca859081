/*
 * Binds the withdrawal record layout: a ConstraintLayout root holding a RecyclerView and a
 * PageRefreshLayout. inflate creates the tree without a parent and passes it to bind. bind builds
 * the binding only if both children are found; otherwise it throws, naming the first missing ID.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

public final class MeFragmentWithdrawalRecordBinding implements ViewBinding {
    public final PageRefreshLayout pageRefreshLayout;

    public final RecyclerView recyclerview;

    public final ConstraintLayout root;

    public MeFragmentWithdrawalRecordBinding(ConstraintLayout root, RecyclerView recyclerview, PageRefreshLayout pageRefreshLayout) {
        this.root = root;
        this.recyclerview = recyclerview;
        this.pageRefreshLayout = pageRefreshLayout;
    }

    /**
     * id is set to each ID before its lookup, so a null result leaves that ID for the exception
     * without else branches.
     */
    public static MeFragmentWithdrawalRecordBinding bind(View view) {
        int id = 2131363501;
        RecyclerView recyclerview = ViewBindings.findChildViewById(view, 2131363501);
        if (recyclerview != null) {
            id = 2131363505;
            // This lookup runs only after the RecyclerView is found. So when both views are
            // absent, the message names 2131363501, the RecyclerView's ID.
            PageRefreshLayout pageRefreshLayout = ViewBindings.findChildViewById(view, 2131363505);
            if (pageRefreshLayout != null) {
                // The unchecked cast of view to ConstraintLayout throws ClassCastException for a
                // root of any other class.
                return new MeFragmentWithdrawalRecordBinding((ConstraintLayout) view, recyclerview, pageRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MeFragmentWithdrawalRecordBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131559093, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
