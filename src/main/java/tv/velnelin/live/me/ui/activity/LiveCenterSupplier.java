/*
 * No-argument Kotlin callback that runs one of three live center actions, chosen by index, and
 * returns its result.
 */
package tv.velnelin.live.me.ui.activity;

import kotlin.jvm.functions.Function0;

public final class LiveCenterSupplier
implements Function0 {
    public final int index;
    public final LiveCenterActivity activity;

    public LiveCenterSupplier(LiveCenterActivity liveCenterActivity, int n) {
        this.index = n;
        this.activity = liveCenterActivity;
    }

    @Override
    public final Object invoke() {
        // 0 falls through to the customer service popup, 1 opens the host task web page, and any
        // other index shows the change policy dialog.
        switch (this.index) {
            default: {
                return LiveCenterActivity.showChangePolicyDialog(this.activity);
            }
            case 1: {
                return LiveCenterActivity.openHostTaskWebView(this.activity);
            }
            case 0: 
        }
        return LiveCenterActivity.showCustomerServicePopup(this.activity);
    }
}
