package tv.velnelin.live.home.ui.fragment

// Returns the layout resource id used for the item.
class BannerLayoutTypeTwo() : (Any, Int) -> Int {
    /**
     * Same id as BannerLayoutTypeOne; neither argument affects the result.
     */
    override fun invoke(item: Any, position: Int): Int = 2131558527
}
