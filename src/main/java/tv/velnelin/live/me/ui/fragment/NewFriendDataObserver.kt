package tv.velnelin.live.me.ui.fragment

import tv.velnelin.live.common.ResultState

/**
 * Forwards each emitted result to the fragment and keeps a strong reference to it.
 */
internal class NewFriendDataObserver(
    private val receiver: NewFriendFragment,
) : (ResultState<*>) -> Unit {
    override fun invoke(p0: ResultState<*>) {
        receiver.onNewFriendData(p0)
    }
}
