package tv.velnelin.live.home.ui.fragment

// Returns the layout resource id used for the item.
@Suppress("FunctionName")
class InitLambda31LayoutTypeTwo() : (Any, Int) -> Int {
    /**
     * Same id as InitLambda31LayoutTypeOne, regardless of either argument.
     */
    override fun invoke(item: Any, position: Int): Int = 2131558627
}
