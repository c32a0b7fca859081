/*
 * Int codes for why a PK stopped; the values jump from 1 to 6, so compare against the constants
 * rather than a range.
 */
package tv.velnelin.live.live.bean.pk;

public final class PKStopType {

    public static final PKStopType INSTANCE = new PKStopType();

    public static final int TIME_UP = 0;           // 倒计时时间到
    public static final int MANUAL_INTERRUPTION = 1;// 手动中断
    public static final int RESET = 6;             // 重置

    private PKStopType() {}
}
