/*
 * When the popup it is attached to closes, stores a flag in MMKV so the add-intro guide is not
 * shown again.
 */
package tv.velnelin.live.im.ui.activity

import com.lxj.xpopup.core.BasePopupView

import popup.listener.PopupListenerAdapter

import tv.velnelin.live.base.utils.MmkvUtils

class DismissGuideListener : PopupListenerAdapter() {

    override fun onDismiss(view: BasePopupView) {
        MmkvUtils.putBoolean("showed_im_message_put_add_guide", true)
    }
}
