// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

/** Push settings handed to AlivcLivePusher.init. Bitrates are in kbps, the audio bitrate in bps. */
public class AlivcLivePushConfig {

    private AlivcQualityModeEnum qualityMode = AlivcQualityModeEnum.QM_CUSTOM;
    private AlivcResolutionEnum resolution = AlivcResolutionEnum.RESOLUTION_SELF_DEFINE;
    private AlivcFpsEnum fps = AlivcFpsEnum.FPS_20;
    private AlivcVideoEncodeGopEnum videoEncodeGop = AlivcVideoEncodeGopEnum.GOP_TWO;
    private int targetVideoBitrate = 1400;
    private int minVideoBitrate = 600;
    private int initialVideoBitrate = 1000;
    private int audioBitRate = 64000;
    private int connectRetryCount = 5;
    private String pausePushImage;

    public AlivcQualityModeEnum getQualityMode() {
        return qualityMode;
    }

    public void setQualityMode(AlivcQualityModeEnum qualityMode) {
        this.qualityMode = qualityMode;
    }

    public AlivcResolutionEnum getResolution() {
        return resolution;
    }

    public void setResolution(AlivcResolutionEnum resolution) {
        this.resolution = resolution;
    }

    public AlivcFpsEnum getFps() {
        return fps;
    }

    public void setFps(AlivcFpsEnum fps) {
        this.fps = fps;
    }

    public AlivcVideoEncodeGopEnum getVideoEncodeGop() {
        return videoEncodeGop;
    }

    public void setVideoEncodeGop(AlivcVideoEncodeGopEnum videoEncodeGop) {
        this.videoEncodeGop = videoEncodeGop;
    }

    public int getTargetVideoBitrate() {
        return targetVideoBitrate;
    }

    public void setTargetVideoBitrate(int targetVideoBitrate) {
        this.targetVideoBitrate = targetVideoBitrate;
    }

    public int getMinVideoBitrate() {
        return minVideoBitrate;
    }

    public void setMinVideoBitrate(int minVideoBitrate) {
        this.minVideoBitrate = minVideoBitrate;
    }

    public int getInitialVideoBitrate() {
        return initialVideoBitrate;
    }

    public void setInitialVideoBitrate(int initialVideoBitrate) {
        this.initialVideoBitrate = initialVideoBitrate;
    }

    public int getAudioBitRate() {
        return audioBitRate;
    }

    public void setAudioBitRate(int audioBitRate) {
        this.audioBitRate = audioBitRate;
    }

    public int getConnectRetryCount() {
        return connectRetryCount;
    }

    public void setConnectRetryCount(int connectRetryCount) {
        this.connectRetryCount = connectRetryCount;
    }

    /** Image pushed in place of the camera while the push is paused. */
    public void setPausePushImage(String path) {
        // The path is only stored and nothing in this stub reads it, so a pause pushes no image,
        // unlike the SDK, which pushes it in place of the camera.
        this.pausePushImage = path;
    }
}
