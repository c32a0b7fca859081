/*
 * Click listener bound to a SplashActivity. Index 0 passes the clicked view to onSkipClicked and
 * any other index passes it to onAdClicked, so one class serves two click handlers.
 */
package tv.velnelin.live.main.ui.activity;

import android.view.View;

public final class SplashActivityClickListener implements View.OnClickListener {
    public final int index;
    public final SplashActivity activity;

    public SplashActivityClickListener(SplashActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SplashActivity.onSkipClicked(this.activity, view);
                return;
            default:
                SplashActivity.onAdClicked(this.activity, view);
                return;
        }
    }
}
