/*
 * Forwards PageRefreshLayout refresh and load-more requests to the FAQ activity, using the kind
 * field to tell the two apart.
 */
package tv.velnelin.live.me.ui.activity;

import com.drake.brv.PageRefreshLayout;

import callbacks.OneArgFunction;

public final class FAQRefreshFunction implements OneArgFunction {
    // Selects which activity function this instance forwards to.
    public final int kind;
    public final FAQActivity activity;

    public FAQRefreshFunction(FAQActivity fAQActivity, int kind) {
        this.kind = kind;
        this.activity = fAQActivity;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object refreshLayout) {
        // Kind 0 triggers onRefreshRequest, and 1 or any other value triggers onLoadMoreRequest;
        // both receive the same layout instance.
        switch (this.kind) {
            case 0:
                return FAQActivity.onRefreshRequest(this.activity, (PageRefreshLayout) refreshLayout);
            default:
                return FAQActivity.onLoadMoreRequest(this.activity, (PageRefreshLayout) refreshLayout);
        }
    }
}
