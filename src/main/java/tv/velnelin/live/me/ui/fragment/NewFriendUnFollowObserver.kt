/*
 * Passes each unfollow event, an Int and String pair, unchanged to the fragment.
 */
package tv.velnelin.live.me.ui.fragment

internal class NewFriendUnFollowObserver(
    private val receiver: NewFriendFragment,
) : (Pair<Int, String>) -> Unit {
    override fun invoke(pair: Pair<Int, String>) {
        receiver.onNewUnFollow(pair)
    }
}
