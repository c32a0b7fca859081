/*
 * Shows tipsContent in a yellow bubble attached to a view and closes it by itself. onShow starts a
 * countdown of autoCloseDelay and dismisses the popup when it ends, and onDismiss cancels that
 * countdown. The init block sets the bubble colour, arrow size and corner radius, converting dp
 * values to pixels.
 */
package tv.velnelin.live.common.ui.popup

import android.content.Context
import android.graphics.Color
import app.databinding.TitleBarBinding
import com.lxj.xpopup.core.BubbleAttachPopupView
import kotlinx.coroutines.Job
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.launchCountDownDefault
import tv.velnelin.live.common.R

/**
 * 气泡教程
 */
class BubblePopupGuide(context: Context, val tipsContent:String, val autoCloseDelay:Int = 5) : BubbleAttachPopupView(context) {

    private var countDownJob : Job? = null

    private var mViewBinding:TitleBarBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.title_bar
    }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = TitleBarBinding.bind(popupImplView)
        mViewBinding?.titleText?.text = tipsContent
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling stops a pending countdown from calling dismiss on a popup that was already
        // closed another way.
        countDownJob?.cancel()
    }

    override fun onShow() {
        super.onShow()
        countDownJob = launchCountDownDefault(autoCloseDelay,{
            // 倒计时中
        }){
            // 倒计时结束
            dismiss()
        }
    }

    init {
        setBubbleBgColor(Color.parseColor("#FFD84B"))
        //气泡三角形的宽
        setArrowWidth(dipToPx(5f).toInt())
        //气泡三角形的高
        setArrowHeight(dipToPx(5f).toInt())
        //气泡的圆角半径
        setBubbleRadius(dipToPx(8f).toInt())
    }
}
