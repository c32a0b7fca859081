/*
 * When the guide popup is dismissed, writes true under the guide-shown key through MmkvUtils. The
 * write repeats on every dismissal.
 */
package tv.velnelin.live.live.ui.fragment

import com.lxj.xpopup.core.BasePopupView

import popup.listener.PopupListenerAdapter
import tv.velnelin.live.base.utils.MmkvUtils

/**
 * 心愿单引导框 dismiss 监听，关闭后记录引导已展示
 */
class GuideDismissListener : PopupListenerAdapter() {
    override fun onDismiss(view: BasePopupView?) {
        MmkvUtils.putBoolean("showed_send_live_wishlist_guide", true)
    }
}
