/*
 * Ignores both arguments and returns the wishlist row layout for every item.
 */
package tv.velnelin.live.live.ui.fragment

import tv.velnelin.live.live.R

/**
 * 心愿列表条目布局
 */
class WishlistItemLayoutOne : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = R.layout.item_wishlist
}
