/*
 * Declares an empty interface with no methods or constants.
 */
package tv.velnelin.live.me.ui.fragment;

public interface MeFragmentActions {
}
