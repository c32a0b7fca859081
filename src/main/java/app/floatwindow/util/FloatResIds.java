/*
 * Holds a fixed, shared array of four integer resource ids; the private constructor prevents
 * instantiation.
 */
package app.floatwindow.util;

public final class FloatResIds {
    private FloatResIds() {
    }

    public static final int[] resourceIds = new int[]{
            2130969152,
            2130969669,
            2130970071,
            2130970844
    };

}
