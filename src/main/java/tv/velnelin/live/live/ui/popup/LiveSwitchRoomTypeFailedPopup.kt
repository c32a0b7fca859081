package tv.velnelin.live.live.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import tv.velnelin.live.R

/**
 * Shown instead of LiveSwitchRoomTypePopup when the live category is already at the configured
 * level, so the room type cannot be switched; the confirm button closes it.
 */
@SuppressLint("ViewConstructor")
class LiveSwitchRoomTypeFailedPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.live_popup_switch_room_type_failed

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<View>(R.id.btnConfirm)!!.setOnClickListener { onConfirmClick(this, it) }
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(popup: LiveSwitchRoomTypeFailedPopup, view: View) {
            popup.dismiss()
        }
    }
}
