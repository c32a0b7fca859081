/*
 * Declares an empty marker interface with no methods to implement.
 */
package tv.velnelin.live.live.ui.fragment.call;

public interface CallTopUpListener {
}
