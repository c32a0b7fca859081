/*
 * Forwards three asynchronous results to the settings activity: a logout outcome as an Integer, a
 * version check as a ResultState, and an AppUpdateInfo from Google Play.
 */
package tv.velnelin.live.me.ui.activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import callbacks.OneArgFunction;
import tv.velnelin.live.common.ResultState;

public final class SettingFunction implements OneArgFunction {
    // Selects which activity function this instance forwards to.
    public final int kind;
    public final SettingActivity activity;

    public SettingFunction(SettingActivity settingActivity, int kind) {
        this.kind = kind;
        this.activity = settingActivity;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object value) {
        // Each kind casts the argument to its own type. Kind 2 and above expect AppUpdateInfo, as
        // delivered by the Play Core app update API.
        switch (this.kind) {
            case 0:
                return SettingActivity.onLogoutResult(this.activity, (Integer) value);
            case 1:
                return SettingActivity.onVersionCheckResult(this.activity, (ResultState) value);
            default:
                return SettingActivity.onGoogleUpdateInfo(this.activity, (AppUpdateInfo) value);
        }
    }
}
