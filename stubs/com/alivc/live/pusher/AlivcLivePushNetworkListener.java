// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

public abstract class AlivcLivePushNetworkListener {

    public abstract void onNetworkPoor(AlivcLivePusher pusher);

    public abstract void onNetworkRecovery(AlivcLivePusher pusher);

    public abstract void onReconnectStart(AlivcLivePusher pusher);

    public abstract void onConnectionLost(AlivcLivePusher pusher);

    public abstract void onReconnectFail(AlivcLivePusher pusher);

    public abstract void onReconnectSucceed(AlivcLivePusher pusher);

    public abstract void onSendDataTimeout(AlivcLivePusher pusher);

    public abstract void onConnectFail(AlivcLivePusher pusher);

    public abstract void onPacketsLost(AlivcLivePusher pusher);

    /** Returns a refreshed push URL, or null to keep the current one. */
    public abstract String onPushURLAuthenticationOverdue(AlivcLivePusher pusher);

    public abstract void onSendMessage(AlivcLivePusher pusher);
}
