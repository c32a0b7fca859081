package tv.velnelin.live.common.manager;

/**
 * 状态锁管理类
 */
public abstract class StateLocks {
    /**
     * Static monitor object and unzipping flag shared by all callers.
     */
    public static final Object lock = new Object();
    public static boolean isUnzipping = false;
}
