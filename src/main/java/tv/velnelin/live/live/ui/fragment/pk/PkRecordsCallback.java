package tv.velnelin.live.live.ui.fragment.pk;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import tv.velnelin.live.common.ResultState;
import tv.velnelin.live.live.ui.fragment.Callbacks;

/**
 * One-argument callbacks for PKRecordsFragment; the held fragment is passed first to each static
 * target.
 */
public final class PkRecordsCallback implements Callbacks.OneArgFunction {

    public final int id;
    public final PKRecordsFragment fragment;

    public PkRecordsCallback(PKRecordsFragment pKRecordsFragment, int i) {
        this.id = i;
        this.fragment = pKRecordsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return PKRecordsFragment.onRecordsState(this.fragment, (ResultState) obj);
            case 1:
                return PKRecordsFragment.onRefreshRequest(this.fragment, (PageRefreshLayout) obj);
            // Any id other than 0 or 1 binds a history row.
            default:
                return PKRecordsFragment.bindHistoryItem(this.fragment, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
