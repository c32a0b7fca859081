/*
 * Keeps the backpack view model's index in step with the page the user selects in a ViewPager2.
 */
package tv.velnelin.live.me.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

public final class BackpackPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final BackpackActivity activity;

    public BackpackPageChangeCallback(BackpackActivity backpackActivity) {
        this.activity = backpackActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // The position is the zero-based page index, so selecting the second page stores 1.
        this.activity.getMViewModel().index = position;
    }
}
