/*
 * Copies each page selection in the ViewPager2 of an AudienceSideContributionRankingDialogFragment
 * into the value field of that fragment's view model.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

public final class AudienceRankPageListener extends ViewPager2.OnPageChangeCallback {
    public final AudienceSideContributionRankingDialogFragment fragment;

    public AudienceRankPageListener(AudienceSideContributionRankingDialogFragment audienceSideContributionRankingDialogFragment) {
        this.fragment = audienceSideContributionRankingDialogFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        // The superclass hook runs first, then the zero-based position is written unchanged; for
        // example, selecting the third page stores 2.
        super.onPageSelected(position);
        this.fragment.getMViewModel().value = position;
    }
}
