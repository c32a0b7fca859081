package attrs;

/**
 * Attribute ids of a styleable, for use with {@link android.content.res.TypedArray}.
 */
public final class StyleableIds {

    private StyleableIds() {
    }

    /**
     * Order matters: a TypedArray index is the position of the attribute id in this array.
     */
    public static final int[] ImageView = {
            16842948,
            16842987,
            16842993,
            2130969501,
            2130969502,
            2130969503,
            2130969504,
            2130969505,
            2130969750,
            2130970216,
            2130970322,
            2130970399
    };

}
