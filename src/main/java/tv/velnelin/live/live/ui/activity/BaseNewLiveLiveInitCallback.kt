/*
 * Function object that passes push-init ResultState values to the given activity's onLiveInit.
 */
package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.common.ResultState

private class BaseNewLiveLiveInitCallback(private val receiver: BaseNewLiveActivity<*>) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        receiver.onLiveInit(state)
    }
}
