package tv.velnelin.live.live.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tv.velnelin.live.R
import tv.velnelin.live.common.bean.LiveInfo

/**
 * Explains on the live summary why the live was ended by someone else (stop_type above 0): the
 * reason and, for a ban, its end time. The confirm button closes it.
 */
@SuppressLint("ViewConstructor")
class LiveInterruptedPopup(context: Context, private val liveInfo: LiveInfo) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.live_popup_interrupted

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<TextView>(R.id.tvReason)!!.text = liveInfo.reason
        val banTime = popupImplView.findViewById<TextView>(R.id.tvBanTime)!!
        if (liveInfo.ban_time.isNullOrEmpty()) {
            banTime.visibility = View.GONE
        } else {
            banTime.text = liveInfo.ban_time
        }
        popupImplView.findViewById<View>(R.id.btnConfirm)!!.setOnClickListener { dismiss() }
    }
}
