/*
 * Clears the anchor fragment's voice-request popup reference when that popup closes, but only if
 * the field still points to this same popup, so a newer popup stays referenced.
 */
package tv.velnelin.live.live.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import popup.listener.PopupListenerAdapter
import tv.velnelin.live.live.ui.popup.LiveUserVoiceRequestMicPopup

/**
 * 上麦申请弹窗 onDismiss 时清除引用。
 */
class VoiceRequestPopupCallback(
    val fragment: AnchorVoiceLiveFragment,
    val popup: LiveUserVoiceRequestMicPopup,
) : PopupListenerAdapter() {
    override fun onDismiss(popupView: BasePopupView) {
        if (fragment.userVoiceRequestLinkPopup == popup) {
            fragment.userVoiceRequestLinkPopup = null
        }
    }
}
