package tv.velnelin.live.common.manager;

/**
 * 工具基类
 */
public abstract class UtilityBase {
    /**
     * The only public constructor ignores its int argument and delegates here.
     */
    private UtilityBase() {
    }

    public UtilityBase(int ignored) {
        this();
    }
}
