package tv.velnelin.live.explore.ui.fragment

import kotlin.jvm.internal.Lambda
import tv.velnelin.live.R

// Resolves the item layout; every position of this type uses the same one.
class ExploreFragmentInitView9Type2 : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        // Ignores both arguments; ExploreFragmentInitView9Type1 returns this same layout id.
        return R.layout.item_content_live_swiper
    }
}
