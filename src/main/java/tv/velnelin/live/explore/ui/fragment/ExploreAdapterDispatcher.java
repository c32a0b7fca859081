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
    public final int selector;
    public final BindingAdapter adapter;

    public ExploreAdapterDispatcher(BindingAdapter bindingAdapter, int selector) {
        this.selector = selector;
        this.adapter = bindingAdapter;
    }

    /**
     * obj must be a BindingViewHolder and obj2 a non-null Integer position. A wrong type throws
     * ClassCastException, and a null position throws NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object checkItemOnClick;
        // The selector alone picks which screen's click handler runs. Any value outside 0 to 7
        // uses the withdrawal method handler.
        switch (this.selector) {
            case 0:
                return ExploreFragment.onCountryItemClick(this.adapter, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 1:
                return SelectWishGiftFragment.onGiftItemClick(this.adapter, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 2:
                return SendRedEnvelopeListFragment.onItemClickChecked(this.adapter, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 3:
                return SendRedEnvelopeListFragment.onItemClickFirst(this.adapter, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 4:
                return SupportAnchorDialogFragment.checkItemOnClick(this.adapter, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 5:
                return FAQActivity.onCategoryClick(this.adapter, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 6:
                return LanguageSettingsActivity.onLanguageItemClick(this.adapter, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 7:
                return StoreProductSpecificationDialogFragment.setCheckedOnClick(this.adapter, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                checkItemOnClick = WithdrawalAccountMethodFragment.checkItemOnClick(this.adapter, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
                return checkItemOnClick;
        }
    }
}
