package tv.velnelin.live.me.ui.fragment

/**
 * Forwards refresh pairs of any element types; the fragment must handle them.
 */
internal class NewFriendRefreshObserver(
    private val receiver: NewFriendFragment,
) : (Pair<*, *>) -> Unit {
    override fun invoke(p0: Pair<*, *>) {
        @Suppress("UNCHECKED_CAST")
        receiver.onNewRefresh(p0 as Pair<Boolean, String>)
    }
}
