/*
 * Single int constant, DEFAULT_VALUE, fixed at zero and inlined into callers.
 */
package tv.velnelin.live.live.ui.vm;

public final class ZeroConstantsB {
    public static final int DEFAULT_VALUE = 0;
}
