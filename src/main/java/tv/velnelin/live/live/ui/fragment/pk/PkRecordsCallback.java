/*
 * Routes single-argument callbacks for the records fragment, choosing by the stored id between a
 * result-state update, a page refresh request and a history row bind. The captured fragment is
 * always passed first.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import tv.velnelin.live.common.ResultState;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class PkRecordsCallback implements Callbacks.OneArgFunction {

    public final int id;
    public final PKRecordsFragment fragment;

    public PkRecordsCallback(PKRecordsFragment pKRecordsFragment, int id) {
        this.id = id;
        this.fragment = pKRecordsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return PKRecordsFragment.onRecordsState(this.fragment, (ResultState) value);
            case 1:
                return PKRecordsFragment.onRefreshRequest(this.fragment, (PageRefreshLayout) value);
            // Every id other than 0 and 1 binds a history row, so the value must then be a
            // BindingViewHolder or the cast throws.
            default:
                return PKRecordsFragment.bindHistoryItem(this.fragment, (BindingAdapter.BindingViewHolder) value);
        }
    }
}
