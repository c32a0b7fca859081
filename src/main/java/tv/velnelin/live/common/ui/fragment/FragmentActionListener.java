/*
 * Declares a public interface with no methods, so implementing it adds no obligations.
 */
package tv.velnelin.live.common.ui.fragment;

public interface FragmentActionListener {
}
