/*
 * Zero-argument callback bound to an ExploreFragment. Index 0 calls showLoadingAndRefresh, and
 * every other index, negatives included, calls openCountryList; it returns that method's result.
 */
package tv.velnelin.live.explore.ui.fragment;

public final class ExploreFragmentValueProvider implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ExploreFragment fragment;

    public ExploreFragmentValueProvider(ExploreFragment exploreFragment, int index) {
        this.index = index;
        this.fragment = exploreFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ExploreFragment.showLoadingAndRefresh(this.fragment);
            default:
                return ExploreFragment.openCountryList(this.fragment);
        }
    }
}
