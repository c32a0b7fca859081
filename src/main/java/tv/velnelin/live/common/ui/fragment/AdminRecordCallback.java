/*
 * Dispatches one-argument Kotlin callbacks for AdminRecordFragment by kind: binding a record row,
 * or answering refresh and load-more requests from a PageRefreshLayout.
 */
package tv.velnelin.live.common.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import kotlin.jvm.functions.Function1;

public final class AdminRecordCallback implements Function1 {
    public final int kind;
    public final AdminRecordFragment fragment;

    public AdminRecordCallback(AdminRecordFragment adminRecordFragment, int kind) {
        this.kind = kind;
        this.fragment = adminRecordFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 needs a BindingViewHolder and kind 1 a PageRefreshLayout; every other kind is
        // taken as load-more, so a wrong argument type throws ClassCastException there as well.
        switch (this.kind) {
            case 0:
                return AdminRecordFragment.bindRecordItem$lambda$3(this.fragment, (BindingAdapter.BindingViewHolder) value);
            case 1:
                return AdminRecordFragment.onRefreshRequest$lambda$1(this.fragment, (PageRefreshLayout) value);
            default:
                return AdminRecordFragment.onLoadMoreRequest$lambda$2(this.fragment, (PageRefreshLayout) value);
        }
    }
}
