/*
 * Holds no state; the int constructor ignores its argument and calls the private one.
 */
package media;

public final class MediaUtils {
    private MediaUtils() {
    }

    public MediaUtils(int ignored) {
        this();
    }
}
