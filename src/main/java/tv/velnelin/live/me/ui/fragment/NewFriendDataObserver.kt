/*
 * Forwards each result state to the fragment's new-friend data handler, narrowing its type to a
 * FriendInfo result.
 */
package tv.velnelin.live.me.ui.fragment

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.FriendInfo

internal class NewFriendDataObserver(
    private val receiver: NewFriendFragment,
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        @Suppress("UNCHECKED_CAST")
        receiver.onNewFriendData(state as ResultState<FriendInfo>)
    }
}
