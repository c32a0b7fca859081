/*
 * Puts the view model's wish gifts into the shared view model, then navigates with
 * action_to_anchor_live_wishlist and no arguments.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.navigation.fragment.findNavController
import com.drake.brv.BindingAdapter
import tv.velnelin.live.live.R as R2

class ShareWishlistClick(private val fragment: AnchorLiveWishlistSettingFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, modelPosition: Int) {
        // Set first, so the destination finds the current list; unlike a gift tap, no gift id or
        // position is passed.
        fragment.mWishGiftShareViewModel.items = fragment.mViewModel.wishGifts
        val navController = fragment.findNavController()
        navController.navigate(
            R2.id.action_to_anchor_live_wishlist,
        )
    }
}
