/*
 * Forwards each ResultState<User?> it receives to the fragment's onNewState, so the fragment can
 * be passed wherever a state callback is expected.
 */
package tv.velnelin.live.login.ui.login.fragment

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.User

/**
 * [ResultState] 变化监听
 */
class OauthLoginFragmentStateHandler(private val receiver: OauthLoginFragment) :
    (ResultState<User?>) -> Unit {

    override fun invoke(state: ResultState<User?>) {
        receiver.onNewState(state)
    }
}
