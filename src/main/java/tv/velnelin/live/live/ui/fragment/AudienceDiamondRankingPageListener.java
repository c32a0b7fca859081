/*
 * Mirrors the ViewPager2 page selection of an AudienceSideDiamondRankingDialogFragment into the
 * value field of its view model.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

public final class AudienceDiamondRankingPageListener extends ViewPager2.OnPageChangeCallback {
    public final AudienceSideDiamondRankingDialogFragment fragment;

    public AudienceDiamondRankingPageListener(AudienceSideDiamondRankingDialogFragment audienceSideDiamondRankingDialogFragment) {
        this.fragment = audienceSideDiamondRankingDialogFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        // The base hook runs before the model write, and the zero-based position is stored
        // directly; for example, selecting the second page stores 1.
        super.onPageSelected(position);
        this.fragment.getMViewModel().value = position;
    }
}
