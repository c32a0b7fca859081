/*
 * Function object that passes live-update ResultState values to the given activity's onLiveUpdate
 * handler.
 */
package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.common.ResultState

private class BaseNewLiveLiveUpdateCallback(private val receiver: BaseNewLiveActivity<*>) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        receiver.onLiveUpdate(state)
    }
}
