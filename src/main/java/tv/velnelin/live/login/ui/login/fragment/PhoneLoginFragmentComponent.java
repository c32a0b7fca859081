/*
 * Empty interface that Hilt_PhoneLoginFragment.inject casts its component to.
 */
package tv.velnelin.live.login.ui.login.fragment;

public interface PhoneLoginFragmentComponent {
}
