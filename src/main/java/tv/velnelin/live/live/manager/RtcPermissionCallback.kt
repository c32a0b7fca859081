/*
 * Permission callback for RTC: when permission is granted it requests RTC for the current live id,
 * and when it is denied it shows a short toast.
 */
package tv.velnelin.live.live.manager

import com.lxj.xpopup.util.XPermission
import tv.velnelin.live.live.R

class RtcPermissionCallback(private val manager: LivePortraitManager) : XPermission.SimpleCallback {
    override fun onGranted(): kotlin.Unit {
        // Throws if liveId is null.
        manager.audienceRtcViewModel.requestRtc(manager.liveId!!)
    }

    override fun onDenied(): kotlin.Unit {
        val message = R.string.permission_denied
        android.widget.Toast.makeText(manager.context2, message, android.widget.Toast.LENGTH_SHORT).show()
    }
}
