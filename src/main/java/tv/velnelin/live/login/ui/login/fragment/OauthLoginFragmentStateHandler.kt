package tv.velnelin.live.login.ui.login.fragment

import tv.velnelin.live.common.ResultState

/**
 * [ResultState] 变化监听
 */
class OauthLoginFragmentStateHandler(private val receiver: OauthLoginFragment) :
    (ResultState) -> Unit {

    /**
     * Passes every state change to the fragment unchanged.
     */
    override fun invoke(p1: ResultState) {
        receiver.onNewState(p1)
    }
}
