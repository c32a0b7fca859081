/*
 * Shows a notice bar with a scrolling message, an optional image, an optional close button and an
 * optional countdown. setNoticeInfo stores the notice, shows or hides the close controls, starts
 * the marquee, and then either hides the chronometer or starts it. Each chronometer tick goes
 * through the companion's onChronometerTick, which writes the remaining seconds back into the
 * stored notice and hides the bar once time runs out. The close button stops the marquee and the
 * countdown, hides the bar and then calls onCloseListener.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import coil.load
import com.noober.background.drawable.DrawableCreator
import tv.velnelin.live.live.databinding.CommonNoticesBarBinding
import java.util.Calendar
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatDurationCompact
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.isVisible
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.CommonNoticeInfo
import tv.velnelin.live.live.R

class CommonNoticesBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The notice last passed to setNoticeInfo, or null until then. Each tick overwrites its
     * countDown, so checkStartCountdown can resume from the seconds that were left.
     */
    private var data: CommonNoticeInfo? = null
    /**
     * Read-only view of data. The JVM getter name is changed so that it does not clash with the
     * explicit getNoticeInfo() function.
     */
    val noticeInfo: CommonNoticeInfo?
        @JvmName("currentNoticeInfo") get() = data

    /**
     * Called only when the close button is used, not when the countdown runs out.
     */
    var onCloseListener: (() -> Unit)? = null

    /**
     * Rounded gradient built in initView. It fills an empty rootLayout background and replaces the
     * background when the image fails to load.
     */
    private var defaultBackgroundDrawable: Drawable? = null

    private val calendar by lazy {
        createCalendar()
    }

    lateinit var mBinding: CommonNoticesBarBinding

    companion object {
        /**
         * The marquee and the countdown are stopped before the bar is hidden and the listener
         * runs, so nothing keeps animating behind a hidden bar.
         */
        @JvmStatic fun onCloseClick(bar: CommonNoticesBar, view: View) {
            bar.mBinding.marqueeText.stop()
            bar.mBinding.marqueeText.reset()
            bar.stopCountdown()
            hide(bar)
            bar.onCloseListener?.invoke()
        }

        @JvmStatic fun onChronometerTick(bar: CommonNoticesBar, chronometer: Chronometer) {
            // Milliseconds left until base. For example, a base 10 000 ms ahead gives n = 10 000,
            // which is shown as 10 seconds.
            val n = chronometer.base - SystemClock.elapsedRealtime()
            if (n <= 0L) {
                // Countdown is finished.
                bar.mBinding.marqueeText.stop()
                bar.mBinding.marqueeText.reset()
                chronometer.stop()
                bar.stopCountdown()
                hide(bar)
            }

            // Integer division truncates, so 1 500 ms left is stored as 1 second. This still runs
            // after the finish branch, using the same n.
            bar.data?.countDown = (n / 1000).toInt()
            chronometer.text = formatDurationCompact((n / 1000).toInt())
        }

        private fun createCalendar() = Calendar.getInstance()
    }

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so the binding
        // can be bound to the returned root view.
        val view = LayoutInflater.from(context).inflate(R.layout.common_notices_bar, this, false)
        addView(view)
        mBinding = CommonNoticesBarBinding.bind(view)
        initView()
    }

    private fun initView() {
        defaultBackgroundDrawable = DrawableCreator.Builder()
            .setCornersRadius(dipToPx(18f))
            .setGradientColor(Color.parseColor("#99B548FF"), Color.parseColor("#990C1DC0"))
            .setGradientAngle(180)
            .build()

        mBinding.run {
            chronometer.onChronometerTickListener = Chronometer.OnChronometerTickListener {
                onChronometerTick(this@CommonNoticesBar, it)
            }
            closeButton.setOnClickListener {
                onCloseClick(this@CommonNoticesBar, it)
            }
        }
    }

    /**
     * Resumes from the last recorded seconds; for example, countDown 30 restarts at 30 000 ms. A
     * null or zero value hides the chronometer instead.
     */
    fun checkStartCountdown() {
        val countDown = data?.countDown ?: 0
        if (countDown > 0) {
            startCountdown(countDown * 1000)
            return
        }
        hide(mBinding.chronometer)
    }

    fun getNoticeInfo(): CommonNoticeInfo? {
        return data
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        stopCountdown()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    fun setMessage(message: String?) {
        // A null or empty message leaves the current text and the marquee as they are. The marquee
        // is not restarted if it is already rolling.
        if (message.isNullOrEmpty()) return

        mBinding.marqueeText.text = message
        if (!mBinding.marqueeText.isRolling) {
            mBinding.marqueeText.start()
        }
    }

    fun setNoticeInfo(noticeInfo: CommonNoticeInfo) {
        this.data = noticeInfo

        if (noticeInfo.canClose == true) {
            show(mBinding.closeButton)
            show(mBinding.closeIcon)
        } else {
            hide(mBinding.closeIcon)
            hide(mBinding.closeButton)
        }

        setMessage(noticeInfo.msg?.msg)

        // Only an empty background is filled, so a background set elsewhere is kept.
        if (mBinding.rootLayout.background == null) {
            mBinding.rootLayout.background = defaultBackgroundDrawable
        }

        // The background URL is loaded into iconImage. Only a failed load resets rootLayout to the
        // default gradient.
        noticeInfo.background?.let { iconUrl ->
            mBinding.iconImage.load(iconUrl) {
                listener(
                    onError = { _, _ ->
                        mBinding.rootLayout.background = defaultBackgroundDrawable
                    }
                )
            }
        }

        // Seconds are turned into milliseconds for startCountdown. Null and non-positive values
        // both hide the chronometer.
        val countDownInSeconds = noticeInfo.countDown
        when {
            countDownInSeconds == null -> hide(mBinding.chronometer)
            countDownInSeconds <= 0    -> hide(mBinding.chronometer)
            else                       -> startCountdown(countDownInSeconds * 1000)
        }
    }

    fun startCountdown(millisRemaining: Int) {
        val chronometer = mBinding.chronometer
        if (!chronometer.isVisible()) {
            show(chronometer)
        }

        // Placing base in the future makes the chronometer count down toward it; onChronometerTick
        // reads the gap on every tick.
        chronometer.base = SystemClock.elapsedRealtime() + millisRemaining
        val remainingInSecond = millisRemaining / 1000
        // The text is set at once so the starting value shows before the first tick.
        chronometer.text = formatDurationCompact(remainingInSecond)
        chronometer.start()
    }

    /**
     * Nothing is hidden or reset here; only the ticking and the scrolling stop.
     */
    fun stopCountdown() {
        mBinding.chronometer.stop()
        mBinding.marqueeText.stop()
    }
}
