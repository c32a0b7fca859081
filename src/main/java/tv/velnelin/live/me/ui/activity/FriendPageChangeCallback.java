package tv.velnelin.live.me.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stores the selected page of the friend screen in its view model.
 */
public final class FriendPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final FriendActivity activity;

    public FriendPageChangeCallback(FriendActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Overwrites the earlier value, so the view model holds only the latest zero-based page
        // index.
        activity.getMViewModel().pageIndex = position;
    }
}
