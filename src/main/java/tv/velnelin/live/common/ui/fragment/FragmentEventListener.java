/*
 * Declares a public interface with no methods, so implementing it adds nothing.
 */
package tv.velnelin.live.common.ui.fragment;

public interface FragmentEventListener {
}
