// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

/** Key frame interval in seconds. */
public enum AlivcVideoEncodeGopEnum {
    GOP_ONE(1),
    GOP_TWO(2),
    GOP_THREE(3),
    GOP_FOUR(4),
    GOP_FIVE(5);

    private final int seconds;

    AlivcVideoEncodeGopEnum(int seconds) {
        this.seconds = seconds;
    }

    /** The longest interval not above seconds; anything below 1 gives GOP_ONE. */
    public static AlivcVideoEncodeGopEnum fromValue(int seconds) {
        AlivcVideoEncodeGopEnum result = GOP_ONE;
        for (AlivcVideoEncodeGopEnum e : values()) {
            if (e.seconds <= seconds) {
                result = e;
            }
        }
        return result;
    }
}
