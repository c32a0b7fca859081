package tv.velnelin.live.home.ui.fragment;

/**
 * Hilt entry point of HomeRevenueRankFragment: declares nothing; Hilt_HomeRevenueRankFragment only casts the fragment component to it.
 */
public interface HomeRevenueRankFragment_GeneratedInjector {
}
