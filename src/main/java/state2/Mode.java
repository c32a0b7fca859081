/*
 * Wraps an int and compares by reference, since equals is not overridden: new Mode(1) is not
 * ACTIVE.
 */
package state2;

public final class Mode {
    public static final Mode IDLE = new Mode(0);
    public static final Mode ACTIVE = new Mode(1);

    public final int value;

    public Mode(int value) {
        this.value = value;
    }
}
