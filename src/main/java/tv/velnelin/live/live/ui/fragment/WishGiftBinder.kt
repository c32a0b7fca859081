/*
 * Binds a wish gift row: name, icon with a placeholder, progress text and bar, and whether the
 * close button shows. Rows of any other view type are left untouched. Which views show depends on
 * the view model's switch status and on how many rows the adapter holds.
 */
package tv.velnelin.live.live.ui.fragment

import coil.load
import com.drake.brv.BindingAdapter
import tv.velnelin.live.live.databinding.LiveItemAnchorWishGiftBinding
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.live.R as R2
import tv.velnelin.live.live.bean.WishGift

class WishGiftBinder(
    private val fragment: AnchorLiveWishlistSettingFragment,
    private val adapter: BindingAdapter
) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType == R2.layout.live_item_anchor_wish_gift) {
            val b = holder.getBinding<LiveItemAnchorWishGiftBinding>()
            val wishGift: WishGift = holder.getModel()
            b.tvGiftName.text = wishGift.name
            b.ivGift.load(wishGift.icon) {
                placeholder(R2.drawable.ic_gift_placeholder)
            }
            // complete is capped at total, so 7 of 5 shows 5/5 and a full bar.
            val complete = if (wishGift.complete < wishGift.total) {
                wishGift.complete
            } else {
                wishGift.total
            }
            b.tvProgress.text = "$complete/${wishGift.total}"
            // Integer percent, rounded down: 1 of 3 gives 33. A total of 0 or below gives 0, so
            // there is no division by zero.
            b.progressBar.progress = if (wishGift.total > 0) complete * 100 / wishGift.total else 0
            // Status 1 shows progress and lets a gift be closed only when forceShowWishGift is
            // set; any other status hides progress and goes by row count alone.
            when (fragment.mViewModel.getSwitchStatus()) {
                1 -> {
                    b.progressBar.show()
                    // itemCount counts every row in the adapter, so the close button needs at
                    // least three rows.
                    if (fragment.mViewModel.forceShowWishGift && adapter.itemCount > 2) {
                        // 允许删除，且礼物个数大于2才能删除
                        b.ivClose.show()
                    } else {
                        b.ivClose.hide()
                    }
                }

                else -> {
                    if (adapter.itemCount > 2) {
                        b.ivClose.show()
                    } else {
                        b.ivClose.hide()
                    }
                    b.progressBar.hide()
                }
            }
        }
    }
}
