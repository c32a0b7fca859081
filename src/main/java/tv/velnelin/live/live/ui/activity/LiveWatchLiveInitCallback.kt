package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.common.ResultState

/**
 * Relays the watch screen's init result to the activity unchanged.
 */
private class LiveWatchLiveInitCallback(private val receiver: LiveWatchActivity) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        receiver.onLiveInit(state)
    }
}
