package tv.velnelin.live.home.ui.fragment;

/**
 * Hilt entry point of HomeSpendingRankFragment: declares nothing; Hilt_HomeSpendingRankFragment only casts the fragment component to it.
 */
public interface HomeSpendingRankFragment_GeneratedInjector {
}
