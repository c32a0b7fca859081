package tv.velnelin.live.live.ui.activity

import app.live.ResultState

/**
 * Relays the watch screen's init result to the activity unchanged.
 */
private class LiveWatchLiveInitCallback(private val receiver: LiveWatchActivity) : (ResultState) -> Unit {
    override fun invoke(state: ResultState) {
        receiver.onLiveInit(state)
    }
}
