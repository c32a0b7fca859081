package tv.velnelin.live.home.ui.fragment;

/**
 * Hilt entry point of HomeRevenueSpendingRankFragment: declares nothing; Hilt_HomeRevenueSpendingRankFragment only casts the fragment component to it.
 */
public interface HomeRevenueSpendingRankFragment_GeneratedInjector {
}
