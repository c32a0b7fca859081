package tv.velnelin.live.me.bean;

/**
 * 提现审核状态常量
 * @see #AUDIT_REQUEST
 * @see #AUDIT_IN_PROGRESS
 * @see #AUDIT_SUCCESS
 * @see #AUDIT_REJECTED
 * @see #AUDIT_COMPLETED
 */
public final class WithdrawStatus {

    /**
     * 单例对象
     */
    public static final WithdrawStatus INSTANCE = new WithdrawStatus();

    /**
     * INSTANCE is the only object. The codes are compile-time ints from 0 to 4, so callers read
     * them without any instance.
     */
    private WithdrawStatus() {
    }

    /**
     * 0:申请提现
     */
    public static final int AUDIT_REQUEST = 0;

    /**
     * 1:审核中
     */
    public static final int AUDIT_IN_PROGRESS = 1;

    /**
     * 2:审核通过
     */
    public static final int AUDIT_SUCCESS = 2;

    /**
     * 3:审核拒绝
     */
    public static final int AUDIT_REJECTED = 3;

    /**
     * 4:已完成
     */
    public static final int AUDIT_COMPLETED = 4;

}
