/*
 * Routes settings screen clicks to the close, check update, back or logout handler of the
 * activity, using one listener class with an integer kind.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    // Selects which click handler of the activity this instance forwards to.
    public final int kind;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int kind) {
        this.kind = kind;
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 closes, 1 checks for updates and 2 goes back, while 3 and any other value reach
        // onLogoutClick. Each button's kind must therefore be set correctly.
        switch (this.kind) {
            case 0:
                SettingActivity.onCloseClick(this.activity, view);
                break;
            case 1:
                SettingActivity.onCheckUpdateClick(this.activity, view);
                break;
            case 2:
                SettingActivity.onBackClick(this.activity, view);
                break;
            default:
                SettingActivity.onLogoutClick(this.activity, view);
                break;
        }
    }
}
