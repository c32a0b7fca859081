/*
 * Holds one public int constant, DEFAULT, whose value is zero.
 */
package tv.velnelin.live.me.ui.vm;

public final class MeVmKestrelConstants {
    public static final int DEFAULT = 0;
}
