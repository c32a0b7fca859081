/*
 * Empty interface with no members to implement.
 */
package tv.velnelin.live.login.ui.login.fragment;

public interface LoginFragmentInjector {
}
