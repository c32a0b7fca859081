package tv.velnelin.live.me.ui.fragment

/**
 * Same mapping as NewFriendLayout1, returning the same layout id.
 */
class NewFriendLayout2 : (Any, Int) -> Int {
    private val layout: Int = 2131558525

    // Every item position maps to the same layout.
    override fun invoke(item: Any, position: Int): Int = layout
}
