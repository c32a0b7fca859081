/*
 * Routes clicks on the live center screen to a static handler of LiveCenterActivity, chosen by an
 * index fixed at construction.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class LiveCenterClickListener implements View.OnClickListener {
    public final int index;
    public final LiveCenterActivity activity;

    public LiveCenterClickListener(LiveCenterActivity liveCenterActivity, int n) {
        this.index = n;
        this.activity = liveCenterActivity;
    }

    @Override
    public final void onClick(View object) {
        // 0 falls through to the back action, 1 reloads the screen's data, 2 shows the rules
        // dialog, and any other index shows the upgrade benefits popup.
        switch (this.index) {
            default: {
                LiveCenterActivity.showUpgradeBenefitsPopup(this.activity, object);
                return;
            }
            case 2: {
                LiveCenterActivity.showAppRulesDialog(this.activity, object);
                return;
            }
            case 1: {
                LiveCenterActivity.refreshLiveCenterData(this.activity, object);
                return;
            }
            case 0: 
        }
        LiveCenterActivity.onBackClicked(this.activity, object);
    }
}
