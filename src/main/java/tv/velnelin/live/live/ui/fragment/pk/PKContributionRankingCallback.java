/*
 * Adapts single-argument callbacks to PKContributionRankingFragment, picking the target by kind: a
 * refresh layout, a view holder to bind, or a ResultState to handle.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import kotlin.jvm.functions.Function1;
import tv.velnelin.live.common.ResultState;

public final class PKContributionRankingCallback implements Function1 {
    public final int kind;
    public final PKContributionRankingFragment fragment;

    public PKContributionRankingCallback(PKContributionRankingFragment pKContributionRankingFragment, int kind) {
        this.kind = kind;
        this.fragment = pKContributionRankingFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 is handed the PageRefreshLayout driving refresh and paging.
                return PKContributionRankingFragment.onRefreshLayout(this.fragment, (PageRefreshLayout) value);
            case 1:
                return PKContributionRankingFragment.bindRankingItem(this.fragment, (BindingAdapter.BindingViewHolder) value);
            default:
                // Any kind other than 0 or 1 treats the value as a ResultState; other types throw
                // ClassCastException.
                return PKContributionRankingFragment.handleResultState(this.fragment, (ResultState) value);
        }
    }
}
