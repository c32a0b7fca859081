package tv.velnelin.live.live.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import popup.listener.PopupListenerAdapter
import tv.velnelin.live.base.utils.MmkvUtils

// Remembers that the RTC room-switch guide has been shown once its popup is dismissed
class RtcGuideCallback() : PopupListenerAdapter() {
    override fun onDismiss(popupView: BasePopupView?) {
        // Any dismissal counts, so the guide is marked shown whether or not the user acted on it
        MmkvUtils.putBoolean("showed_rtc_switch_room_guide",true)
    }
}
