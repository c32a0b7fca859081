/*
 * Click listener that passes each click, with its view, to one of two static handlers on
 * AppVersionUpdateFragment chosen by index.
 */
package tv.velnelin.live.appupdate.ui.fragment;

import android.view.View;

public final class AppVersionClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener forwards to
    public final int index;

    public final AppVersionUpdateFragment fragment;

    public AppVersionClickListener(AppVersionUpdateFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects handleFirstClick. Any other value, negatives included, goes to
        // handleSecondClick.
        switch (index) {
            case 0:
                AppVersionUpdateFragment.handleFirstClick(fragment, view);
                return;
            default:
                AppVersionUpdateFragment.handleSecondClick(fragment, view);
                return;
        }
    }
}
