package tv.velnelin.live.common.manager;

/**
 * Stateless final class; its public constructor ignores the int and delegates.
 */
public final class UtilityHolder {
    private UtilityHolder() {
    }

    public UtilityHolder(int ignored) {
        this();
    }
}
