package tv.velnelin.live.home.ui.fragment

// Returns the layout resource id used for the item.
class BannerLayoutTypeOne() : (Any, Int) -> Int {
    /**
     * Ignores both arguments, so every item maps to one layout.
     */
    override fun invoke(item: Any, position: Int): Int = 2131558527
}
