/*
 * Keeps the wallet record view model's current tab equal to the pager page, updating it after the
 * base callback on each selection.
 */
package tv.velnelin.live.me.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

public final class WalletRecordPageListener
extends ViewPager2.OnPageChangeCallback {
    public final WalletRecordActivity activity;

    public WalletRecordPageListener(WalletRecordActivity walletRecordActivity) {
        this.activity = walletRecordActivity;
    }

    @Override
    public final void onPageSelected(int n) {
        super.onPageSelected(n);
        this.activity.getMViewModel().setCurrentTab(n);
    }
}
