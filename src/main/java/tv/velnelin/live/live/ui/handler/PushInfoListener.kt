package tv.velnelin.live.live.ui.handler

import android.util.Log
import com.alivc.live.pusher.AlivcLivePushInfoListener
import com.alivc.live.pusher.AlivcLivePushStatsInfo
import com.alivc.live.pusher.AlivcLivePusher

/**
 * Logs the pusher's lifecycle, adaptation and statistics events. Only push started and push
 * stopped reach the view model, through onStreamOpened and onStreamCloseSuccess. The statistics
 * callback rates link quality from round-trip time and video loss, and the worse of the two
 * decides the level.
 */
class PushInfoListener(private val owner: AlivcPushStreamHandler) : AlivcLivePushInfoListener() {

    override fun onAdjustBitrate(pusher: AlivcLivePusher?, curBr: Int, targetBr: Int) {
        Log.i(owner.TAG, "LivePushInfoListener:onAdjustBitrate,currentBitrate:$curBr,targetBitrate:$targetBr")
    }

    override fun onAdjustFps(pusher: AlivcLivePusher, curFPS: Int, targetFPS: Int) {
        Log.i(owner.TAG, "LivePushInfoListener:onAdjustFps,curFps:$curFPS,targetFps:$targetFPS")
    }

    override fun onDropFrame(pusher: AlivcLivePusher, countBef: Int, countAft: Int) {
        Log.i(owner.TAG, "LivePushInfoListener:onDropFrame,countBef:$countBef,countAft:$countAft")
    }

    override fun onFirstFramePreviewed(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "LivePushInfoListener:onFirstFramePreviewed")
    }

    override fun onFirstFramePushed(pusher: AlivcLivePusher?) {
        Log.i(owner.TAG, "LivePushInfoListener:onFirstFramePushed")
    }

    override fun onPreviewStarted(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "LivePushInfoListener:onPreviewStarted")
    }

    override fun onPreviewStopped(pusher: AlivcLivePusher?) {
        Log.i(owner.TAG, "LivePushInfoListener:onPreviewStopped")
    }

    override fun onPushPaused(pusher: AlivcLivePusher?) {
        Log.i(owner.TAG, "LivePushInfoListener:onPushPaused")
    }

    override fun onPushRestarted(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "LivePushInfoListener:onPushRestarted")
    }

    override fun onPushResumed(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "LivePushInfoListener:onPushResumed")
    }

    override fun onPushStarted(pusher: AlivcLivePusher) {
        // The view model learns the push is live before the event is logged.
        owner.viewModel.onStreamOpened()
        Log.i(owner.TAG, "LivePushInfoListener:onPushStarted")
    }

    override fun onPushStatistics(
        pusher: AlivcLivePusher,
        statsInfo: AlivcLivePushStatsInfo,
    ) {
        val rtt = statsInfo.rtt
        val loss = statsInfo.videoLostRate
        // Thresholds at 80, 120, 200 and 400 map rtt to levels 1 to 5, and a higher level means a
        // worse link.
        val rttLevel = when {
            rtt >= 400 -> 5
            rtt >= 200 -> 4
            rtt >= 120 -> 3
            rtt >= 80 -> 2
            else -> 1
        }
        // Loss thresholds at 1, 3, 5 and 10 map to levels 2 to 5, and anything below 1 is level 1.
        val lossLevel = when {
            loss >= 10 -> 5
            loss >= 5 -> 4
            loss >= 3 -> 3
            loss >= 1 -> 2
            else -> 1
        }
        // Network quality level; the result is currently not used
        maxOf(rttLevel, lossLevel)
    }

    override fun onPushStopped(pusher: AlivcLivePusher?) {
        // Reports a successful close to the view model whenever the pusher stops, whatever caused
        // the stop.
        owner.viewModel.onStreamCloseSuccess()
        Log.i(owner.TAG, "LivePushInfoListener:onPushStopped")
    }

    override fun onSetLiveMixTranscodingConfig(pusher: AlivcLivePusher, errorCode: Boolean, msg: String) {
        Log.i(owner.TAG, "LivePushInfoListener:onSetLiveMixTranscodingConfig")
    }
}
