/*
 * Logs the pusher's network events and reacts to some of them. While a push is running, a connect
 * failure, a reconnect failure or a send timeout starts an async reconnect to the first push URL.
 * When not pushing, a connect failure reports an open failure, a reconnect failure reports a
 * failed reconnect, and a timeout is ignored. It also keeps the view model informed of reconnect
 * start and success.
 */
package tv.velnelin.live.live.ui.handler

import android.util.Log
import app.event.ActionEvent
import com.alivc.live.pusher.AlivcLivePushNetworkListener
import com.alivc.live.pusher.AlivcLivePusher

class PushNetworkListener(
    private val owner: AlivcPushStreamHandler,
) : AlivcLivePushNetworkListener() {

    override fun onConnectFail(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "setLivePushNetworkListener:onConnectFail")
        if (owner.isPushing()) {
            // pushUrls must hold at least one entry, or get(0) throws; a null list passes null to
            // the reconnect.
            owner.pusher.reconnectPushAsync(owner.streamSetting.pushUrls?.get(0))
        } else {
            owner.viewModel.onStreamOpenFailed(null)
        }
    }

    override fun onConnectionLost(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "setLivePushNetworkListener:onConnectionLost")
    }

    override fun onNetworkPoor(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "setLivePushNetworkListener:onNetworkPoor")
    }

    override fun onNetworkRecovery(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "setLivePushNetworkListener:onNetworkRecovery")
    }

    override fun onPacketsLost(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "setLivePushNetworkListener:onPacketsLost")
    }

    override fun onPushURLAuthenticationOverdue(pusher: AlivcLivePusher): String? {
        Log.i(owner.TAG, "setLivePushNetworkListener:onPushURLAuthenticationOverdue")
        // Returning null supplies no refreshed push URL after an authentication expiry.
        return null
    }

    override fun onReconnectFail(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "setLivePushNetworkListener:onReconnectFail")
        if (owner.isPushing()) {
            owner.pusher.reconnectPushAsync(owner.streamSetting.pushUrls?.get(0))
        } else {
            // Outside a push this is reported as a failed reconnect, not a failed open.
            owner.viewModel.onStreamReconnectFailed()
        }
    }

    override fun onReconnectStart(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "setLivePushNetworkListener:onReconnectStart")
        // Event 7 is posted only when a live start has been requested; otherwise reconnect start
        // is just logged.
        if (owner.viewModel.startLiveRequested) {
            owner.viewModel.helper.postValue(ActionEvent(7, null))
        }
    }

    override fun onReconnectSucceed(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "setLivePushNetworkListener:onReconnectSucceed")
        owner.viewModel.onStreamReconnecting()
    }

    override fun onSendDataTimeout(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "setLivePushNetworkListener:onSendDataTimeout")
        // A timeout outside a push is only logged.
        if (owner.isPushing()) {
            owner.pusher.reconnectPushAsync(owner.streamSetting.pushUrls?.get(0))
        }
    }

    override fun onSendMessage(pusher: AlivcLivePusher) {
        Log.i(owner.TAG, "setLivePushNetworkListener:onSendMessage")
    }
}
