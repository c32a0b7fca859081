package tv.velnelin.live.live.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tv.velnelin.live.R
import tv.velnelin.live.live.ui.vm.BaseLivePushViewModel

/**
 * Shown while the host's live is paused (it has autoDismiss off, so it closes itself): opening it
 * pauses the live. Resume asks the view model to resume the live; end stops it. The message line shows the pause countdown the
 * view model posts to messageData.
 */
@SuppressLint("ViewConstructor")
class LivePausePopup(
    context: Context,
    private val maxRetryCount: Int,
    private val viewModel: BaseLivePushViewModel
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.live_popup_pause

    override fun onCreate() {
        super.onCreate()
        viewModel.pauseLive()
        val countdown = popupImplView.findViewById<TextView>(R.id.tvCountdown)!!
        viewModel.messageData.observe(this) { countdown.text = it?.toString() }
        popupImplView.findViewById<View>(R.id.btnResume)!!.setOnClickListener(LivePausePopupClickListener(this, 0))
        popupImplView.findViewById<View>(R.id.btnEnd)!!.setOnClickListener(LivePausePopupClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onResumeClick(popup: LivePausePopup, view: View) {
            popup.viewModel.resumeLive()
            popup.dismiss()
        }

        @JvmStatic
        fun onEndClick(popup: LivePausePopup, view: View) {
            popup.viewModel.stopLive()
            popup.dismiss()
        }
    }
}
