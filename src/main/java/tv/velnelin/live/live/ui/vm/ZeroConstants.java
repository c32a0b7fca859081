/*
 * Holds DEFAULT_VALUE, a compile-time int constant of zero inlined where used.
 */
package tv.velnelin.live.live.ui.vm;

public final class ZeroConstants {
    public static final int DEFAULT_VALUE = 0;
}
