package tv.velnelin.live.explore.ui.fragment

import kotlin.jvm.internal.Lambda
import tv.velnelin.live.R

// Resolves the item layout; every position of this type uses the same one.
class ExploreFragmentInitView9Type1 : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        // Ignores both arguments; the 13 variants use item_content_live_swiper_single instead.
        return R.layout.item_content_live_swiper
    }
}
