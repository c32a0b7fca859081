// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

public abstract class AlivcLivePushInfoListener {

    /**
     * The stub pusher never calls this, since its startPreview captures nothing, unlike the SDK,
     * which reports it once the preview runs.
     */
    public abstract void onPreviewStarted(AlivcLivePusher pusher);

    public abstract void onPreviewStopped(AlivcLivePusher pusher);

    public abstract void onPushStarted(AlivcLivePusher pusher);

    public abstract void onPushPaused(AlivcLivePusher pusher);

    public abstract void onPushResumed(AlivcLivePusher pusher);

    public abstract void onPushStopped(AlivcLivePusher pusher);

    public abstract void onPushRestarted(AlivcLivePusher pusher);

    public abstract void onFirstFramePreviewed(AlivcLivePusher pusher);

    public abstract void onFirstFramePushed(AlivcLivePusher pusher);

    public abstract void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft);

    public abstract void onAdjustBitrate(AlivcLivePusher pusher, int currentBitrate, int targetBitrate);

    public abstract void onAdjustFps(AlivcLivePusher pusher, int currentFps, int targetFps);

    public abstract void onPushStatistics(AlivcLivePusher pusher, AlivcLivePushStatsInfo statsInfo);

    public abstract void onSetLiveMixTranscodingConfig(AlivcLivePusher pusher, boolean status, String msg);
}
