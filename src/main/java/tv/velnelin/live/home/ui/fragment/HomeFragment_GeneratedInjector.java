package tv.velnelin.live.home.ui.fragment;

/**
 * Hilt entry point of HomeFragment: declares nothing; Hilt_HomeFragment only casts the fragment component to it.
 */
public interface HomeFragment_GeneratedInjector {
}
