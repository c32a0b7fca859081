package tv.velnelin.live.live.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.lxj.xpopup.core.CenterPopupView
import tv.velnelin.live.R
import tv.velnelin.live.live.ui.vm.LiveTypeViewModel

/**
 * Asks the host to confirm switching the running live to another room type (public, paid ticket or
 * password). Confirm sends the update through the activity's LiveTypeViewModel, whose
 * liveUpdateResult the live screen observes; cancel only closes.
 */
@SuppressLint("ViewConstructor")
class LiveSwitchRoomTypePopup(
    context: Context,
    private val liveId: Int,
    private val liveType: Int,
    private val ticket: Int
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.live_popup_switch_room_type

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<View>(R.id.btnCancel)!!.setOnClickListener(LiveSwitchRoomTypePopupClickListener(this, 0))
        popupImplView.findViewById<View>(R.id.btnConfirm)!!.setOnClickListener(LiveSwitchRoomTypePopupClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onCancelClick(popup: LiveSwitchRoomTypePopup, view: View) {
            popup.dismiss()
        }

        @JvmStatic
        fun onConfirmClick(popup: LiveSwitchRoomTypePopup, view: View) {
            val activity = popup.context as? ComponentActivity
            if (activity != null) {
                val viewModel by activity.viewModels<LiveTypeViewModel>()
                // The password for type 2 is the one typed in the live type sheet.
                viewModel.liveUpdate(popup.liveType, popup.ticket, popup.liveId, viewModel.liveTitle)
            }
            popup.dismiss()
        }
    }
}
