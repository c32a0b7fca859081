package tv.velnelin.live.home.ui.fragment;

/**
 * Hilt entry point of HomeNewGameListFragment: declares nothing; Hilt_HomeNewGameListFragment only casts the fragment component to it.
 */
public interface HomeNewGameListFragment_GeneratedInjector {
}
