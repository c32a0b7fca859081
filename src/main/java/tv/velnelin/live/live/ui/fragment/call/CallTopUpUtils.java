/*
 * Holds no state; its int constructor ignores the argument.
 */
package tv.velnelin.live.live.ui.fragment.call;

public final class CallTopUpUtils {

    public CallTopUpUtils(int i) {
        this();
    }

    private CallTopUpUtils() {
    }
}
