package tv.velnelin.live.me.ui.fragment;

/**
 * Entry point of the fragment component for EarningsFragment. Hilt_EarningsFragment only checks that the component
 * implements it; the fragment has no injected members.
 */
public interface EarningsFragmentInjector {
}
