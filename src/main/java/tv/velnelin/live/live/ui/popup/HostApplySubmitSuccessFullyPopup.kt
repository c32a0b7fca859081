package tv.velnelin.live.live.ui.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tv.velnelin.live.R

/**
 * Confirms that the host application was sent and shows the WhatsApp contact for follow-up (hidden
 * when none came back). Confirm closes the popup and the application screen; close only closes the
 * popup.
 */
@SuppressLint("ViewConstructor")
class HostApplySubmitSuccessFullyPopup(context: Context, private val whatApp: String?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.live_popup_host_apply_submit_success

    override fun onCreate() {
        super.onCreate()
        val contact = popupImplView.findViewById<TextView>(R.id.tvWhatsApp)!!
        if (whatApp.isNullOrEmpty()) {
            contact.visibility = View.GONE
        } else {
            contact.text = whatApp
        }
        popupImplView.findViewById<View>(R.id.btnConfirm)!!.setOnClickListener(HostApplySubmitSuccessFullyPopupClickListener(this, 0))
        popupImplView.findViewById<View>(R.id.ivClose)!!.setOnClickListener(HostApplySubmitSuccessFullyPopupClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(popup: HostApplySubmitSuccessFullyPopup, view: View) {
            popup.dismiss()
            (popup.context as? Activity)?.finish()
        }

        @JvmStatic
        fun onCloseClick(popup: HostApplySubmitSuccessFullyPopup, view: View) {
            popup.dismiss()
        }
    }
}
