// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

/** Capture frame rate. */
public enum AlivcFpsEnum {
    FPS_10(10),
    FPS_15(15),
    FPS_20(20),
    FPS_25(25),
    FPS_30(30);

    private final int fps;

    AlivcFpsEnum(int fps) {
        this.fps = fps;
    }

    /** The highest rate not above fps; anything below 10 gives FPS_10. */
    public static AlivcFpsEnum fromValue(int fps) {
        AlivcFpsEnum result = FPS_10;
        for (AlivcFpsEnum e : values()) {
            if (e.fps <= fps) {
                result = e;
            }
        }
        return result;
    }
}
