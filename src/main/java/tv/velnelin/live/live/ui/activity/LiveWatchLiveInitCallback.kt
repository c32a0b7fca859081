/*
 * Function object that forwards typed ResultState<LivePullInitInfo> values to the given watch
 * activity's onLiveInit method.
 */
package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.bean.LivePullInitInfo

private class LiveWatchLiveInitCallback(private val receiver: LiveWatchActivity) : (ResultState<LivePullInitInfo>) -> Unit {
    override fun invoke(state: ResultState<LivePullInitInfo>) {
        receiver.onLiveInit(state)
    }
}
