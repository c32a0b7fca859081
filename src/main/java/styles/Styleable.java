package styles;

/**
 * Attribute ids of the styleables read in code, for use with {@link android.content.res.TypedArray}.
 */
public final class Styleable {

    private Styleable() {
    }

    /** RadioGridLayout: index 0 is the id of the button checked at inflation. */
    public static final int[] RadioGridLayout = {
            android.R.attr.checkedButton
    };
}
