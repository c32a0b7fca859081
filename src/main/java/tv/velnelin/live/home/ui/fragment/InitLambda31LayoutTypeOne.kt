package tv.velnelin.live.home.ui.fragment

// Returns the layout resource id used for the item.
@Suppress("FunctionName")
class InitLambda31LayoutTypeOne() : (Any, Int) -> Int {
    /**
     * Neither argument is read, so all items share this layout.
     */
    override fun invoke(item: Any, position: Int): Int = 2131558627

}
