/*
 * Routes two-argument BRV adapter callbacks to PKContributionRankingFragment, with the
 * constructor's kind choosing the target. invoke casts the untyped arguments, so each kind must be
 * given arguments of the matching types.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

public final class PKContributionRankingAdapterCallback implements Function2 {
    public final int kind;
    public final PKContributionRankingFragment fragment;

    public PKContributionRankingAdapterCallback(PKContributionRankingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                BindingAdapter bindingAdapter = (BindingAdapter) first;
                // Kind 0 receives the adapter and its RecyclerView, to set up the list.
                return PKContributionRankingFragment.setupAdapter(this.fragment, bindingAdapter, (RecyclerView) second);
            default:
                // Every other kind receives a view holder and a boxed Integer position; a null
                // position throws when unboxed.
                BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) first;
                return PKContributionRankingFragment.bindRankingItemAt(this.fragment, bindingViewHolder, ((Integer) second).intValue());
        }
    }
}
