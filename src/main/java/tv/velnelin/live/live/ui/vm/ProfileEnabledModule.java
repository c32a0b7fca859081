/*
 * Holds one int constant, CODE, whose value is 0.
 */
package tv.velnelin.live.live.ui.vm;

public final class ProfileEnabledModule {
    public static final int CODE = 0;
}
