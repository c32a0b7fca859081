/*
 * Removes the tapped gift from the view model's list and rebuilds the list from it. Then it either
 * saves the change or reloads coin totals, depending on switch status.
 */
package tv.velnelin.live.live.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import tv.velnelin.live.base.ktx.hide

class RemoveGiftClick(val fragment: AnchorLiveWishlistSettingFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // 1. UI
        fragment.mViewBinding.tvRefresh.hide()
        // 2. data
        fragment.mViewModel.wishGifts.removeAt(holder.bindingAdapterPosition)
        // Models are rebuilt after the removal, so the row goes away and the rows below it move
        // up.
        fragment.mViewBinding.rvGift.models = fragment.mViewModel.getWishGiftItems()
        // Status 0 saves at once through modifyWishGift; any other status only calls
        // loadWishGiftCoins.
        when (fragment.mViewModel.getSwitchStatus()) {
            0 -> {
                fragment.mViewModel.modifyWishGift()
            }

            else -> {
                fragment.mViewModel.loadWishGiftCoins()
            }
        }
    }
}
