package tv.velnelin.live.live.ui.fragment.pk;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

/**
 * Only kind 0 sets up the adapter with its RecyclerView. Every other value binds the item at the
 * Integer position given second, and a null position throws when unboxed.
 */
public final class PKContributionRankingAdapterCallback implements Function2 {
    public final int kind;
    public final PKContributionRankingFragment fragment;

    public PKContributionRankingAdapterCallback(PKContributionRankingFragment pKContributionRankingFragment, int i) {
        this.kind = i;
        this.fragment = pKContributionRankingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BindingAdapter bindingAdapter = (BindingAdapter) obj;
                return PKContributionRankingFragment.setupAdapter(this.fragment, bindingAdapter, (RecyclerView) obj2);
            default:
                BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
                return PKContributionRankingFragment.bindRankingItemAt(this.fragment, bindingViewHolder, ((Integer) obj2).intValue());
        }
    }
}
