package tv.velnelin.live.home.ui.fragment

// Returns the layout resource id used for the item.
class InitLambda26LayoutTypeOne() : (Any, Int) -> Int {
    /**
     * Ignores both arguments and always returns this single layout id.
     */
    override fun invoke(item: Any, position: Int): Int = 2131558614
}
