/*
 * Holds a single compile-time int constant equal to zero.
 */
package tv.velnelin.live.common.ui.vm;

public final class ZeroIntHolder24 {
    public static final int VALUE = 0;
}
