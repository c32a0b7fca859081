/*
 * Holds a single int constant, zero, with no other members.
 */
package tv.velnelin.live.im.ui.vm;

public final class StatusConstants {
    public static final int DEFAULT_CODE = 0;
}
