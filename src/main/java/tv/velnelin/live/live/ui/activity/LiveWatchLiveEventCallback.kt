/*
 * Function object that forwards each ActionEvent to the given watch activity's onLiveEvent.
 */
package tv.velnelin.live.live.ui.activity

import app.event.ActionEvent

private class LiveWatchLiveEventCallback(private val receiver: LiveWatchActivity) : (ActionEvent) -> Unit {
    override fun invoke(event: ActionEvent) {
        receiver.onLiveEvent(event)
    }
}
