package tv.velnelin.live.live.ui.popup

import android.content.Context
import android.graphics.Color
import app.databinding.TitleBarBinding
import com.lxj.xpopup.core.BubbleAttachPopupView
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.common.R as CommonR
import tv.velnelin.live.live.R

/**
 * One-time guide bubble at the viewer's RTC (call) button of the video room: tells the viewer the
 * button applies for a call with the anchor. The caller positions it (atView) and marks it shown.
 */
class LiveAudienceRtcOperateGuidePopup(context: Context) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int = CommonR.layout.title_bar

    override fun onCreate() {
        super.onCreate()
        TitleBarBinding.bind(popupImplView).titleText.text =
            context.getString(R.string.live_audience_rtc_operate_guide)
        popupImplView.setOnClickListener { dismiss() }
    }

    init {
        setBubbleBgColor(Color.parseColor("#FFD84B"))
        setArrowWidth(dipToPx(5f).toInt())
        setArrowHeight(dipToPx(5f).toInt())
        setBubbleRadius(dipToPx(8f).toInt())
    }
}
