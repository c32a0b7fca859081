package tv.velnelin.live.main.provider

import android.content.Context
import com.lxj.xpopup.core.PopupInfo
import com.therouter.inject.ServiceProvider
import tv.velnelin.live.common.interfaces.IJoinAgencyService
import tv.velnelin.live.main.ui.view.JoinAgencySuccessPopup

/**
 * Shows the "joined the agency" popup once a host's agency application has gone through, the
 * same popup an agency invite link ends with (JoinAgencyStateObserver).
 */
@ServiceProvider
fun joinAgencyServiceCreate(): IJoinAgencyService {
    return object : IJoinAgencyService {
        override fun showJoinAgencyPopup(activity: Context) {
            JoinAgencySuccessPopup(activity).apply {
                popupInfo = PopupInfo().apply {
                    hasShadowBg = true
                    isDestroyOnDismiss = true
                    isDismissOnBackPressed = false
                    isDismissOnTouchOutside = false
                }
            }.show()
        }
    }
}
