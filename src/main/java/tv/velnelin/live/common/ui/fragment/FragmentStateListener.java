/*
 * Declares a public interface with no methods, so implementers gain no obligations.
 */
package tv.velnelin.live.common.ui.fragment;

public interface FragmentStateListener {
}
