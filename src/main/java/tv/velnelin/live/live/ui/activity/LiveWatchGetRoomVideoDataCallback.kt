package tv.velnelin.live.live.ui.activity

import app.live.ResultState

/**
 * Relays the room video data result to the activity unchanged.
 */
private class LiveWatchGetRoomVideoDataCallback(private val receiver: LiveWatchActivity) : (ResultState) -> Unit {
    override fun invoke(state: ResultState) {
        receiver.onGetRoomVideoData(state)
    }
}
