/*
 * A dismissible bar holding a scrolling marquee. It inflates its layout into itself and hides
 * itself when the close icon or the bar itself is tapped. Both actions store today's yyyyMMdd
 * string in SpUtils under "showed_magic_ball_divider_bar_day", and only a tap on the bar also
 * calls the lambda given to setOnClickListener. The marquee scrolls only while the window is
 * visible.
 */
package tv.velnelin.live.live.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlin.jvm.JvmOverloads
import tv.velnelin.live.live.databinding.MagicBallDivideBarBinding
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.utils.SpUtils
import tv.velnelin.live.live.R

class MagicBallDivideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * setOnClickListener must be called before the bar is tapped, because reading an uninitialized
     * lateinit property throws.
     */
    private lateinit var onClickListener: () -> Unit
    private val mBinding: MagicBallDivideBarBinding

    init {
        View.inflate(context, R.layout.magic_ball_divide_bar, this)
        // The inflated layout is the only child at this point, so index 0 is its root.
        mBinding = MagicBallDivideBarBinding.bind(getChildAt(0))
        initView()
    }

    private fun initView() {
        with(mBinding) {
            with(ivClose) {
                setOnClickListener {
                    // The close path stops the marquee and does not call the listener.
                    marqueeView.stopScroll()
                    this@MagicBallDivideBar.hide()
                    SpUtils.putString("showed_magic_ball_divider_bar_day", getCurrentDay())
                }
            }
            root.run {
                setOnClickListener {
                    this@MagicBallDivideBar.hide()
                    SpUtils.putString("showed_magic_ball_divider_bar_day", getCurrentDay())
                    onClickListener.invoke()
                }
            }
        }


    }

    fun getCurrentDay(): String {
        // Both branches give the same eight-digit year-month-day string, using the device's
        // default zone or locale.
        val day = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"))
        } else {
            SimpleDateFormat("yyyyMMdd").format(Date())
        }
        return day
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            // The isPaused checks keep a running marquee from being restarted and a stopped one
            // from being stopped again.
            if (mBinding.marqueeView.isPaused) {
                mBinding.marqueeView.startScroll()
            }
        } else {
            if (!mBinding.marqueeView.isPaused) {
                mBinding.marqueeView.stopScroll()
            }
        }
    }

    /**
     * 自定义组件的点击实现事件
     */
    fun setOnClickListener(listener: () -> Unit) {
        // A lambda overload, separate from View.setOnClickListener(View.OnClickListener), which
        // initUI uses for the root.
        this.onClickListener = listener
    }
}
