/*
 * Function object that forwards room video data ResultState values to the given activity's
 * onGetRoomVideoData.
 */
package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.common.ResultState

private class LiveWatchGetRoomVideoDataCallback(private val receiver: LiveWatchActivity) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        receiver.onGetRoomVideoData(state)
    }
}
