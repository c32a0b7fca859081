/*
 * Relays each refresh pair to the fragment, casting its two halves to Boolean and String.
 */
package tv.velnelin.live.me.ui.fragment

internal class NewFriendRefreshObserver(
    private val receiver: NewFriendFragment,
) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        @Suppress("UNCHECKED_CAST")
        receiver.onNewRefresh(pair as Pair<Boolean, String>)
    }
}
