/*
 * Holds nothing; the public constructor discards its int argument and calls the private one.
 */
package tv.velnelin.live.live.manager;

public final class UtilityStub {
    private UtilityStub() {
    }

    public UtilityStub(int unused) {
        this();
    }
}
