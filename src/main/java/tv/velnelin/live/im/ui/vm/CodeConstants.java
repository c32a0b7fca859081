/*
 * Holds a single int constant set to zero and nothing else.
 */
package tv.velnelin.live.im.ui.vm;

public final class CodeConstants {
    public static final int DEFAULT_VALUE = 0;
}
