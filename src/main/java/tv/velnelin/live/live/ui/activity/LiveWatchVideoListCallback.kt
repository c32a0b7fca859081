/*
 * Function object that forwards video-list ResultState values to the given activity's onVideoList.
 */
package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.common.ResultState

private class LiveWatchVideoListCallback(private val receiver: LiveWatchActivity) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        receiver.onVideoList(state)
    }
}
