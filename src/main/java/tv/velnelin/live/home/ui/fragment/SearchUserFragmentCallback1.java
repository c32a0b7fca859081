/*
 * Turns two static SearchUserFragment handlers into one Kotlin one-argument function, choosing by
 * kind k. Kind 0 binds an item holder, and any other value handles a PageRefreshLayout.
 */
package tv.velnelin.live.home.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import kotlin.jvm.functions.Function1;

public final class SearchUserFragmentCallback1 implements Function1 {
    public final int k;
    public final SearchUserFragment sui;

    public SearchUserFragmentCallback1(SearchUserFragment fragment, int kind) {
        k = kind;
        this.sui = fragment;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (k) {
        case 0: return SearchUserFragment.bindItem(sui, (BindingAdapter.BindingViewHolder) arg);
        // Every non-zero k lands here, so the argument must be a PageRefreshLayout.
        default: return SearchUserFragment.onRefreshLayout(sui, (PageRefreshLayout) arg);
        }
    }
}
