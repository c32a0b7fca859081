/*
 * Listens to install progress for an in-app update on the settings screen. When the status reaches
 * INSTALLED, it unregisters the activity's installStateUpdatelistener from googleAppUpdateManager;
 * every other status leaves it registered.
 */
package tv.velnelin.live.me.ui.activity

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class SettingInstallStateListener(private val activity: SettingActivity) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            val bytesDownloaded = state.bytesDownloaded()
            val totalBytesToDownload = state.totalBytesToDownload()
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            // When no update manager is set, the ?. call skips unregistering.
            activity.googleAppUpdateManager?.unregisterListener(activity.installStateUpdatelistener)
        }
    }
}
