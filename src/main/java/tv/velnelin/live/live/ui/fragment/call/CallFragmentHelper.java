/*
 * Stateless; the public int constructor ignores its argument and delegates privately.
 */
package tv.velnelin.live.live.ui.fragment.call;

public final class CallFragmentHelper {
    private CallFragmentHelper(){}

    public CallFragmentHelper(int ignored) {
        this();
    }
}
