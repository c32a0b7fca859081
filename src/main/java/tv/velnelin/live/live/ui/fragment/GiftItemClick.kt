/*
 * Handles a tap on a wish gift row: unless replacing is blocked, it puts the current gift list
 * into the shared view model and navigates with the clicked gift's id and position.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.drake.brv.BindingAdapter
import tv.velnelin.live.live.R as R2
import tv.velnelin.live.live.bean.WishGift

class GiftItemClick(private val fragment: AnchorLiveWishlistSettingFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, modelPosition: Int) {
        // Only status 1 can block the tap, and only when forceShowWishGift is false; any other
        // status always goes on to navigate.
        when (fragment.mViewModel.getSwitchStatus()) {
            1 -> {
                if (!fragment.mViewModel.forceShowWishGift) {
                    // 禁止替换礼物
                    return
                }
            }
        }
        val wishGift: WishGift = holder.getModel()
        // Set before navigating, so the destination can read the current list once it opens.
        fragment.mWishGiftShareViewModel.items = fragment.mViewModel.wishGifts
        val giftId = wishGift.giftId
        // The position sent is the holder's bindingAdapterPosition at tap time, not the
        // modelPosition argument.
        val extras = bundleOf(
            "arg_gift_id" to giftId,
            "arg_replace_position" to holder.bindingAdapterPosition
        )
        val navController = fragment.findNavController()
        navController.navigate(
            R2.id.action_to_anchor_live_wishlist,
            extras
        )
    }
}
