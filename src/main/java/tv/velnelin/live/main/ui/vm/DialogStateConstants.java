/*
 * Holds a single compile-time int constant, DEFAULT, equal to zero.
 */
package tv.velnelin.live.main.ui.vm;

public final class DialogStateConstants {
    public static final int DEFAULT = 0;
}
