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
        fragment.mViewModel.removeWishGift(holder.bindingAdapterPosition)
        fragment.mViewBinding.rvGift.models = fragment.mViewModel.wishGifts()
        // State 0 deactivates the wishlist; any other state activates it again after the removal.
        when (fragment.mViewModel.currentWishlistState()) {
            0 -> {
                fragment.mViewModel.deactivateWishlist()
            }

            else -> {
                fragment.mViewModel.activateWishlist()
            }
        }
    }
}
