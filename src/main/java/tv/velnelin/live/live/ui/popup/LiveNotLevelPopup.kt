package tv.velnelin.live.live.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import tv.velnelin.live.R

/**
 * Tells a host who has no host level yet that one is needed; the confirm button only closes it,
 * and the live setup stays open behind it.
 */
@SuppressLint("ViewConstructor")
class LiveNotLevelPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.live_popup_not_level

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<View>(R.id.btnConfirm)!!.setOnClickListener { onConfirmClick(this, it) }
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(popup: LiveNotLevelPopup, view: View) {
            popup.dismiss()
        }
    }
}
