/*
 * Declares a public interface with no methods; implementers take on no contract.
 */
package tv.velnelin.live.common.ui.fragment;

public interface FragmentDataListener {
}
