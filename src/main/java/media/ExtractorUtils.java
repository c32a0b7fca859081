/*
 * Holds no state; the int constructor ignores its argument and calls the private one.
 */
package media;

public final class ExtractorUtils {
    private ExtractorUtils() {
    }

    public ExtractorUtils(int ignored) {
        this();
    }
}
