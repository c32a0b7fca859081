package tv.velnelin.live.me.ui.fragment;

/**
 * Entry point of the fragment component for IncomeBillFragment. Hilt_IncomeBillFragment only checks that the component
 * implements it; the fragment has no injected members.
 */
public interface IncomeBillFragmentComponent {
}
