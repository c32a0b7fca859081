package tv.velnelin.live.home.ui.fragment;

/**
 * Hilt entry point of NewVideoListFragment: declares nothing; Hilt_NewVideoListFragment only casts the fragment component to it.
 */
public interface NewVideoListComponent {
}
