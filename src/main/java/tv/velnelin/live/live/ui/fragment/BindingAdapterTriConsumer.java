/*
 * Adapts the check callbacks of several lists across the app, from wish gifts and red envelopes to
 * languages and withdrawal methods, into one ThreeArgFunction. Each instance binds a
 * BindingAdapter and an index. invoke receives an item position and two flags, unboxes them once,
 * and passes the adapter and all three values to the static handler of the screen the index names.
 * The unboxing happens before the switch, so every index needs an Integer and two Booleans, and a
 * null among them throws before any handler runs.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.ThreeArgFunction;

import com.drake.brv.BindingAdapter;

import tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallTopUpFragment;
import tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskSelectGiftFragment;
import tv.velnelin.live.me.ui.activity.LanguageSettingsActivity;
import tv.velnelin.live.me.ui.fragment.StoreProductSpecificationDialogFragment;
import tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment;

public final class BindingAdapterTriConsumer implements ThreeArgFunction {
    public final int index;
    public final BindingAdapter adapter;

    /**
     * The index and adapter are fixed for the life of the instance. Nothing here checks that they
     * belong to the same screen.
     */
    public BindingAdapterTriConsumer(BindingAdapter bindingAdapter, int i) {
        this.index = i;
        this.adapter = bindingAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the item position. What the two flags mean is left to each
        // handler.
        int intValue = ((Integer) obj).intValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        // Indices 0 to 6 each name a handler. Index 7, and any other value, goes to the withdrawal
        // method list.
        switch (this.index) {
            case 0:
                return SelectWishGiftFragment.setGiftSelected(this.adapter, intValue, booleanValue, booleanValue2);
            case 1:
                return SendRedEnvelopeListFragment.onSelectChanged(this.adapter, intValue, booleanValue, booleanValue2);
            case 2:
                return SupportAnchorDialogFragment.notifyItemChangedAt(this.adapter, intValue, booleanValue, booleanValue2);
            case 3:
                return AudiencePayRtcCallTopUpFragment.updateSkuSelection(this.adapter, intValue, booleanValue, booleanValue2);
            case 4:
                return LiveGiftTaskSelectGiftFragment.onGiftChecked(this.adapter, intValue, booleanValue, booleanValue2);
            case 5:
                return LanguageSettingsActivity.onLanguageChecked(this.adapter, intValue, booleanValue, booleanValue2);
            case 6:
                return StoreProductSpecificationDialogFragment.updateSelectionState(this.adapter, intValue, booleanValue, booleanValue2);
            default:
                return WithdrawalAccountMethodFragment.notifyItemChanged(this.adapter, intValue, booleanValue, booleanValue2);
        }
    }
}
