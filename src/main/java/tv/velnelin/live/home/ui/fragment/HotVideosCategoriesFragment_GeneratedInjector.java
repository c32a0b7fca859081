package tv.velnelin.live.home.ui.fragment;

/**
 * Hilt entry point of HotVideosCategoriesFragment: declares nothing; Hilt_HotVideosCategoriesFragment only casts the fragment component to it.
 */
public interface HotVideosCategoriesFragment_GeneratedInjector {
}
