/*
 * Function object that forwards each ActionEvent to the given activity's onLiveEvent.
 */
package tv.velnelin.live.live.ui.activity

import app.event.ActionEvent

private class BaseNewLiveLiveEventCallback(private val receiver: BaseNewLiveActivity<*>) : (ActionEvent) -> Unit {
    override fun invoke(event: ActionEvent) {
        receiver.onLiveEvent(event)
    }
}
