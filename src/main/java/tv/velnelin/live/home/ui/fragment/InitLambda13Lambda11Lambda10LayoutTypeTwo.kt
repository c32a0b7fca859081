package tv.velnelin.live.home.ui.fragment

// Returns the layout resource id used for the item.
class InitLambda13Lambda11Lambda10LayoutTypeTwo() : (Any, Int) -> Int {
    /**
     * Same id as the TypeOne variant, regardless of the arguments.
     */
    override fun invoke(item: Any, position: Int): Int = 2131558527

}
