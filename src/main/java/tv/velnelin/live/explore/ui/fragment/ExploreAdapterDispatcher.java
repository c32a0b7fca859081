/*
 * Binds a BindingAdapter and a selector into a two-argument Kotlin function, so one class can act
 * as the item-click handler for lists on several screens. invoke casts the holder, unboxes the
 * position and forwards all three, adapter first, to the static handler the selector picks. It
 * returns that handler's result unchanged.
 */
package tv.velnelin.live.explore.ui.fragment;

import com.drake.brv.BindingAdapter;

import tv.velnelin.live.live.ui.fragment.SelectWishGiftFragment;
import tv.velnelin.live.live.ui.fragment.SendRedEnvelopeListFragment;
import tv.velnelin.live.live.ui.fragment.SupportAnchorDialogFragment;
import tv.velnelin.live.me.ui.activity.FAQActivity;
import tv.velnelin.live.me.ui.activity.LanguageSettingsActivity;
import tv.velnelin.live.me.ui.fragment.StoreProductSpecificationDialogFragment;
import tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment;
import kotlin.jvm.functions.Function2;

public final class ExploreAdapterDispatcher implements Function2 {
    /**
     * Values 0 to 7 each pick their own handler; any other value, negatives included, reaches
     * WithdrawalAccountMethodFragment.checkItemOnClick.
     */
    public final int selector;
    /**
     * Passed unchanged as the first argument to whichever handler runs.
     */
    public final BindingAdapter adapter;

    /**
     * Any selector is accepted, and the choice stays fixed for the life of the object.
     */
    public ExploreAdapterDispatcher(BindingAdapter adapter, int selector) {
        this.selector = selector;
        this.adapter = adapter;
    }

    /**
     * holder must be a BindingViewHolder and position a non-null Integer. A wrong type throws
     * ClassCastException, and a null position throws NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object holder, Object position) {
        switch (this.selector) {
            case 0:
                // For example, with selector 0 and position 3, this calls
                // ExploreFragment.onCountryItemClick(adapter, holder, 3).
                return ExploreFragment.onCountryItemClick(this.adapter, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
            case 1:
                return SelectWishGiftFragment.onGiftItemClick(this.adapter, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
            case 2:
                return SendRedEnvelopeListFragment.onItemClickChecked(this.adapter, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
            case 3:
                return SendRedEnvelopeListFragment.onItemClickFirst(this.adapter, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
            case 4:
                return SupportAnchorDialogFragment.checkItemOnClick(this.adapter, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
            case 5:
                return FAQActivity.onCategoryClick(this.adapter, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
            case 6:
                return LanguageSettingsActivity.onLanguageItemClick(this.adapter, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
            case 7:
                return StoreProductSpecificationDialogFragment.setCheckedOnClick(this.adapter, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
            default:
                // This is the default branch, so an unknown selector still runs a handler instead
                // of failing.
                return WithdrawalAccountMethodFragment.checkItemOnClick(this.adapter, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
        }
    }
}
