/*
 * A single-argument paging callback for StoreCategoryFragment. Kind 0 refreshes products and any
 * other kind loads more, both with the PageRefreshLayout it receives.
 */
package tv.velnelin.live.me.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import callbacks.OneArgFunction;

public final class StoreCategoryRefreshListener implements OneArgFunction {
    public final int kind;
    public final StoreCategoryFragment fragment;

    public StoreCategoryRefreshListener(StoreCategoryFragment storeCategoryFragment, int kind) {
        this.kind = kind;
        this.fragment = storeCategoryFragment;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object refreshLayout) {
        // Only kind 0 refreshes. Every other value loads the next page.
        if (this.kind == 0) {
            return StoreCategoryFragment.onRefreshProducts(this.fragment, (PageRefreshLayout) refreshLayout);
        }
        return StoreCategoryFragment.onLoadMoreProducts(this.fragment, (PageRefreshLayout) refreshLayout);
    }
}
