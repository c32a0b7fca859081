/*
 * Adapts four two-argument callbacks of the wish list settings fragment into one TwoArgFunction
 * class, so the gift list can hold them as plain functions. The index fixed at construction
 * selects the handler, and the arguments are cast to the types that handler expects. An index
 * paired with the wrong argument shape therefore fails with a ClassCastException.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.TwoArgFunction;

import com.drake.brv.BindingAdapter;

public final class AnchorLiveWishListBiConsumer implements TwoArgFunction {
    public final int index;
    public final AnchorLiveWishListSettingFragment fragment;

    public AnchorLiveWishListBiConsumer(AnchorLiveWishListSettingFragment anchorLiveWishListSettingFragment, int i) {
        this.index = i;
        this.fragment = anchorLiveWishListSettingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 2 receive a view holder and a boxed int position. Every other index is
        // treated as the list setup call and expects a BindingAdapter and a RecyclerView.
        switch (this.index) {
            case 0:
                return AnchorLiveWishListSettingFragment.onRemoveGift(this.fragment, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 1:
                return AnchorLiveWishListSettingFragment.onAddGiftClick(this.fragment, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 2:
                return AnchorLiveWishListSettingFragment.onWishGiftClick(this.fragment, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return AnchorLiveWishListSettingFragment.setupGiftList(this.fragment, (BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
