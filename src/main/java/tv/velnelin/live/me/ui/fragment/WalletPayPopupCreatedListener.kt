/*
 * Popup listener that asks each popup to request window insets once it is created; a null popup is
 * skipped.
 */
package tv.velnelin.live.me.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import popup.listener.PopupListenerAdapter
import tv.velnelin.live.base.ktx.requestWindowInsets

class WalletPayPopupCreatedListener : PopupListenerAdapter() {
    override fun onCreated(popupView: BasePopupView?) {
        popupView?.requestWindowInsets()
    }
}
