package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

/**
 * Binding for a RecyclerView paired with a PageRefreshLayout. Both children are kept.
 */
public final class MeFragmentWithdrawalRecordBinding implements ViewBinding {
    public final PageRefreshLayout pageRefreshLayout;

    public final RecyclerView recyclerview;

    public final ConstraintLayout root;

    public MeFragmentWithdrawalRecordBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView2, PageRefreshLayout pageRefreshLayout2) {
        this.root = constraintLayout;
        this.recyclerview = recyclerView2;
        this.pageRefreshLayout = pageRefreshLayout2;
    }

    /**
     * Each ID is set in i2 before its lookup, so a null result leaves that ID for the exception
     * without else branches.
     */
    public static MeFragmentWithdrawalRecordBinding bind(View view) {
        int i2 = 2131363501;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131363501);
        if (recyclerView2 != null) {
            i2 = 2131363505;
            PageRefreshLayout pageRefreshLayout2 = (PageRefreshLayout) ViewBindings.findChildViewById(view, 2131363505);
            if (pageRefreshLayout2 != null) {
                // The root cast comes last, so a wrong root type throws ClassCastException
                // instead.
                return new MeFragmentWithdrawalRecordBinding((ConstraintLayout) view, recyclerView2, pageRefreshLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static MeFragmentWithdrawalRecordBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131559093, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
