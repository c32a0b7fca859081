package tv.velnelin.live.home.ui.fragment

// Returns the layout resource id used for the item.
class InitLambda13Lambda11Lambda10LayoutTypeTwo() : (Any, Int) -> Int {
    /**
     * Same id as the TypeOne variant, regardless of the arguments.
     */
    override fun invoke(p1: Any, p2: Int): Int = 2131558527

}
