/*
 * Has no state; its public constructor ignores the int and delegates to the private one.
 */
package tv.velnelin.live.live.manager;

public final class UtilityHolder {
    private UtilityHolder() {
    }

    public UtilityHolder(int unused) {
        this();
    }
}
