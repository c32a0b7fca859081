package tv.velnelin.live.home.ui.fragment

// Returns the layout resource id used for the item.
class InitLambda13LayoutTypeTwo() : (Any, Int) -> Int {
    /**
     * Matches InitLambda13LayoutTypeOne; both arguments are ignored by this mapping.
     */
    override fun invoke(item: Any, position: Int): Int = 2131558639
}
