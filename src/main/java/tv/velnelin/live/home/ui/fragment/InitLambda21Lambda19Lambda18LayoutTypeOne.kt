package tv.velnelin.live.home.ui.fragment

// Returns the layout resource id used for the item.
class InitLambda21Lambda19Lambda18LayoutTypeOne() : (Any, Int) -> Int {
    /**
     * Neither argument is read, so all items share this layout.
     */
    override fun invoke(item: Any, position: Int): Int = 2131558527
}
