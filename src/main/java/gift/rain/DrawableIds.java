/*
 * Holds a shared Random and fixed integer id constants: one default id, a one-element fallback
 * array and three rain ids, all set once at class load.
 */
package gift.rain;

import java.util.Random;

public class DrawableIds {

    public static final Random random = new Random();

    public static final int defaultDrawableId;
    public static final int[] fallbackDrawableIds;
    public static final int[] rainDrawableIds = new int[]{2131231822, 2131231820, 2131231818};

    static {
        defaultDrawableId = 2131231821;
        fallbackDrawableIds = new int[]{2131231819};
    }
}
