/*
 * Declares a public interface with no methods; implementing it requires no code.
 */
package tv.velnelin.live.common.ui.fragment;

public interface FragmentRefreshListener {
}
