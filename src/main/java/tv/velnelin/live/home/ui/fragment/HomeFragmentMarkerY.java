package tv.velnelin.live.home.ui.fragment;

/**
 * Hilt entry point of SearchLiveFragment: declares nothing; Hilt_SearchLiveFragment only casts the fragment component to it.
 */
public interface HomeFragmentMarkerY {
}
