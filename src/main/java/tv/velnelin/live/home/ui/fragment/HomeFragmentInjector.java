/*
 * Empty marker interface with no members, so implementers owe nothing.
 */
package tv.velnelin.live.home.ui.fragment;

public interface HomeFragmentInjector {

}
