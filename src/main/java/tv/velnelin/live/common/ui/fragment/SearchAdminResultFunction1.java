/*
 * Dispatches a one-argument callback to SearchAdminResultFragment by type. Code 0 treats the
 * argument as a PageRefreshLayout and calls onRefreshRequested; any other code treats it as a
 * BindingViewHolder and calls onBindAdminItem.
 */
package tv.velnelin.live.common.ui.fragment;

import tv.velnelin.live.live.ui.fragment.Callbacks.OneArgFunction;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class SearchAdminResultFunction1 implements OneArgFunction {
    public final int type;
    public final SearchAdminResultFragment fragment;

    public SearchAdminResultFunction1(SearchAdminResultFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is cast without a check, so it must match the class its type expects or
        // ClassCastException follows.
        switch (this.type) {
            case 0:
                return SearchAdminResultFragment.onRefreshRequested(this.fragment, (PageRefreshLayout) arg);
            default:
                return SearchAdminResultFragment.onBindAdminItem(this.fragment, (BindingAdapter.BindingViewHolder) arg);
        }
    }
}
