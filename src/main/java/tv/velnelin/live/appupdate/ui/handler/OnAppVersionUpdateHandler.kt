/*
 * Handles the confirm action of the app-update prompt. When the view model reports Google Play
 * services as usable, it tries to open the store. If they are not usable, or if opening the store
 * throws, it opens downloadAppUrl through a browsable VIEW intent instead.
 */
package tv.velnelin.live.appupdate.ui.handler

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import tv.velnelin.live.appupdate.ui.fragment.AppVersionUpdateFragment
import tv.velnelin.live.appupdate.ui.vm.AppVersionViewModel

class OnAppVersionUpdateHandler(
    private val activity: FragmentActivity,
    private val appVersionViewModel: AppVersionViewModel,
    private val downloadAppUrl: String,
) : AppVersionUpdateFragment.OnAppVersionUpdateListener {

    override fun onUpdate(force: Boolean) {
        if (appVersionViewModel.onCheckGooglePlayServices(activity)
        ) {
            try {
                //谷歌商店
                appVersionViewModel.startToMarket(activity)
            } catch (e: Exception) {
                val intent = Intent("android.intent.action.VIEW")
                val content_url: Uri = Uri.parse(downloadAppUrl)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = content_url

                activity.startActivity(intent)
            }
        } else {
            val intent = Intent("android.intent.action.VIEW")
            val content_url: Uri = Uri.parse(downloadAppUrl)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = content_url

            activity.startActivity(intent)
        }

    }

    /**
     * Cancelling does nothing here, so dismissing the prompt leaves the activity as it was.
     */
    override fun onCancel() {

    }

}
