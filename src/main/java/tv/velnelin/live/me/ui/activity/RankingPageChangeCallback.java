/*
 * Records the ranking pager's selected page in the view model's position field whenever the user
 * changes page.
 */
package tv.velnelin.live.me.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

public final class RankingPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final RankingActivity activity;

    public RankingPageChangeCallback(RankingActivity rankingActivity) {
        this.activity = rankingActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // The position is zero-based, so selecting the third page stores 2.
        this.activity.getMViewModel().position = position;
    }
}
