package tv.velnelin.live.me.ui.fragment

/**
 * Maps any item and position to one layout id, for use as a list layout selector.
 */
class NewFriendLayout1 : (Any, Int) -> Int {
    private val layout: Int = 2131558525

    // Every item position maps to the same layout.
    override fun invoke(item: Any, position: Int): Int = layout
}
