/*
 * Popup listener whose dismiss callback does nothing, so dismissing a popup triggers no extra work
 * here.
 */
package tv.velnelin.live.me.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import popup.listener.PopupListenerAdapter

class WalletPayPopupDismissListener : PopupListenerAdapter() {
    override fun onDismiss(popupView: BasePopupView?) {
    }
}
