/*
 * Forwards one-argument callbacks from the binding adapter and the page-refresh layout to
 * AudiencePayRtcCallRecordsFragment. Kind 0 binds a row's view holder, kind 1 handles a refresh
 * layout, and other kinds take a result state.
 */
package tv.velnelin.live.live.ui.fragment.call;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import callbacks.OneArgFunction;
import tv.velnelin.live.common.ResultState;

public final class AudiencePayRtcCallRecordsConsumer implements OneArgFunction {

    // Selects which of the fragment's handlers this instance forwards to.
    public final int kind;
    public final AudiencePayRtcCallRecordsFragment fragment;

    public AudiencePayRtcCallRecordsConsumer(AudiencePayRtcCallRecordsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast is chosen by kind, not by the object's real type, so a mismatched kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return AudiencePayRtcCallRecordsFragment.onBindItem(fragment, (BindingAdapter.BindingViewHolder) object);
            case 1:
                return AudiencePayRtcCallRecordsFragment.onPageRefresh(fragment, (PageRefreshLayout) object);
            default:
                return AudiencePayRtcCallRecordsFragment.onRecordsResult(fragment, (ResultState) object);
        }
    }
}
