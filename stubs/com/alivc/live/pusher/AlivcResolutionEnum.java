// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

/** Push resolution. The self-defined one takes its size from setSelfDefineResolution. */
public enum AlivcResolutionEnum {
    RESOLUTION_SELF_DEFINE;

    private int width = 720;
    private int height = 1280;

    public void setSelfDefineResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }
}
