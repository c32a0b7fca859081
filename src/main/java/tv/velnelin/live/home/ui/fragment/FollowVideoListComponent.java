package tv.velnelin.live.home.ui.fragment;

/**
 * Hilt entry point of FollowVideoListFragment: declares nothing; Hilt_FollowVideoListFragment only casts the fragment component to it.
 */
public interface FollowVideoListComponent {
}
