/*
 * Purple guide bubble with a 5dp arrow and 8dp corners that closes itself when a countdown of 5
 * finishes. Any dismissal stores the hide_main_new_host_guide flag and cancels the countdown.
 */
package tv.velnelin.live.main.ui.view

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.core.BubbleAttachPopupView
import kotlinx.coroutines.Job
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.launchCountDownDefault
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.main.R

class NewHostGuidePopup(context: Context) : BubbleAttachPopupView(context) {

    private var countDownJob: Job? = null

    override fun getImplLayoutId(): Int = R.layout.new_host_guide

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(Color.parseColor("#9E25FF"))
        setArrowWidth(5f.dipToPx().toInt())
        setArrowHeight(5f.dipToPx().toInt())
        setBubbleRadius(8f.dipToPx().toInt())
    }

    override fun onShow() {
        super.onShow()
        // The tick callback is empty; only onFinish acts.
        countDownJob = launchCountDownDefault(
            5,
            callback = { second -> },
            onFinish = { dismiss() }
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        MmkvUtils.putBoolean("hide_main_new_host_guide", true)
        // Cancelling keeps a pending onFinish from dismissing again after a manual close.
        countDownJob?.cancel()
    }

}
