/*
 * Stores the index of each newly selected ViewPager2 page in the ranking dialog's view model
 * status field, so selecting the second page leaves status at 1.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

public final class AnchorSideDiamondPageListener extends ViewPager2.OnPageChangeCallback {
    public final AnchorSideDiamondRankingDialogFragment fragment;

    public AnchorSideDiamondPageListener(AnchorSideDiamondRankingDialogFragment anchorSideDiamondRankingDialogFragment) {
        this.fragment = anchorSideDiamondRankingDialogFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        this.fragment.getMViewModel().status = i;
    }
}
