/*
 * Handles pusher errors. An SDK error during an active push restarts the push; any other error, or
 * an SDK error before pushing, reports a failed stream open to the view model.
 */
package tv.velnelin.live.live.ui.handler

import android.util.Log
import com.alivc.live.pusher.AlivcLivePushError
import com.alivc.live.pusher.AlivcLivePushErrorListener
import com.alivc.live.pusher.AlivcLivePusher

class PushErrorListener(
    private val owner: AlivcPushStreamHandler,
) : AlivcLivePushErrorListener() {

    override fun onSDKError(pusher: AlivcLivePusher, error: AlivcLivePushError) {
        Log.i(
            owner.TAG,
            "LivePushInfoListener:onSystemError,code=${error.code},msg=${error.msg}"
        )
        if (owner.isPushing()) {
            owner.pusher.restartPush()
        } else {
            owner.viewModel.onStreamOpenFailed(null)
        }
    }

    override fun onSystemError(pusher: AlivcLivePusher, error: AlivcLivePushError) {
        Log.i(
            owner.TAG,
            "LivePushInfoListener:onSystemError,code=${error.code},msg=${error.msg}"
        )
        // System errors never retry and always end in an open failure, even in the middle of a
        // push.
        owner.viewModel.onStreamOpenFailed(null)
    }
}
