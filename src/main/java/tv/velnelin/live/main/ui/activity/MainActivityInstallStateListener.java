/*
 * Passes every Play Core install state update directly to MainActivity.onInstallStateChanged,
 * together with the activity captured at construction.
 */
package tv.velnelin.live.main.ui.activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class MainActivityInstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public MainActivityInstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        MainActivity.onInstallStateChanged(this.activity, obj);
    }
}
