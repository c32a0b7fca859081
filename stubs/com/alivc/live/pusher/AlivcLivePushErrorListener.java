// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

public abstract class AlivcLivePushErrorListener {

    public abstract void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error);

    public abstract void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error);
}
