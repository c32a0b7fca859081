package tv.velnelin.live.me.ui.fragment

/**
 * Passes each follow result pair, unchanged, to the fragment's follow handler.
 */
internal class NewFriendFollowObserver(
    private val receiver: NewFriendFragment,
) : (Pair<Int, Boolean>) -> Unit {
    override fun invoke(p0: Pair<Int, Boolean>) {
        receiver.onNewFollow(p0)
    }
}
