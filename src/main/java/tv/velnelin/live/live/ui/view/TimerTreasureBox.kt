/*
 * Shows a chest with a countdown and opens the chest dialog when clicked. setData cancels any
 * running timer, stores the info, and then either shows the view and counts down the given number
 * of seconds, or hides it. Each tick writes an mm:ss label and keeps both Lottie animations
 * stopped. When the count ends, the label hides and both animations play. A click opens
 * TimingChestDialogFragment only after both liveInfo and the chest info are set, passing type 1
 * when no countdown is running and 0 while one is.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.binding.LottieBinding2
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.TimingChestInfo
import tv.velnelin.live.common.net.GameEventStatsRequest
import tv.velnelin.live.common.utils.GameEventReporter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.ui.fragment.TimingChestDialogFragment

class TimerTreasureBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val mViewBinding: LottieBinding2
    private var countDownTimer: CountDownTimer? = null
    private var timingChestInfo: TimingChestInfo? = null
    /**
     * This is true from the first tick until onFinish or reset, and it picks the dialog type on
     * click.
     */
    private var isTimerRunning: Boolean = false
    var liveInfo: LiveInfo? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.lottie, this, false)
        addView(contentView)
        mViewBinding = LottieBinding2.bind(contentView)

        setOnClick { showTimingChestDialog(this@TimerTreasureBox, context) }
    }

    private fun startTiming(duration: Long) {
        // A negative duration is ignored, which leaves the view shown with no timer and an
        // unchanged label.
        if (duration < 0) {
            return
        }

        if (mViewBinding.leftAnimation.isAnimating) {
            mViewBinding.leftAnimation.cancelAnimation()
        }
        mViewBinding.leftAnimation.progress = 0f

        if (mViewBinding.rightAnimation.isAnimating) {
            mViewBinding.rightAnimation.cancelAnimation()
        }
        mViewBinding.rightAnimation.hide()

        // The duration is given in seconds, so 125 becomes 125000 ms, with a tick each second.
        countDownTimer = object : CountDownTimer(duration * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // With 125 s left, time is 125, minutes is 2 and seconds is 5, so the label reads
                // "02:05".
                val time = millisUntilFinished / 1000
                val minutes = time / 60
                val seconds = time % 60
                val text = String.format("%02d:%02d", minutes, seconds)
                mViewBinding.labelText.text = text
                mViewBinding.labelText.show()
                isTimerRunning = true

                // Every tick stops the animations again, so they can only be playing once the
                // countdown ends.
                if (mViewBinding.leftAnimation.isAnimating) {
                    mViewBinding.leftAnimation.cancelAnimation()
                    mViewBinding.leftAnimation.progress = 0f
                }
                if (mViewBinding.rightAnimation.isAnimating) {
                    mViewBinding.rightAnimation.cancelAnimation()
                }
                mViewBinding.rightAnimation.hide()
            }

            override fun onFinish() {
                mViewBinding.labelText.hide()
                mViewBinding.leftAnimation.playAnimation()
                mViewBinding.rightAnimation.show()
                mViewBinding.rightAnimation.playAnimation()
                isTimerRunning = false
            }
        }.start()
    }

    fun reset() {
        timingChestInfo = null
        // Cancelling stops all further ticks and the onFinish call.
        countDownTimer?.cancel()
        countDownTimer = null
        isTimerRunning = false
        if (mViewBinding.leftAnimation.isAnimating) {
            mViewBinding.leftAnimation.cancelAnimation()
            mViewBinding.leftAnimation.progress = 0f
        }
        // The right animation is hidden here only if it was playing, but the whole view is hidden
        // just below anyway.
        if (mViewBinding.rightAnimation.isAnimating) {
            mViewBinding.rightAnimation.cancelAnimation()
            mViewBinding.rightAnimation.hide()
        }
        this.hide()
    }

    fun setData(data: TimingChestInfo) {
        // The old timer is cancelled first so that two timers never write the label at once.
        countDownTimer?.cancel()
        countDownTimer = null
        timingChestInfo = data

        if (data.show) {
            this.show()
            startTiming(data.countDown.toLong())
        } else {
            this.hide()
        }
    }

    companion object {
        @JvmStatic
        internal fun showTimingChestDialog(view: TimerTreasureBox, context: Context) {
            // A click does nothing until both liveInfo and timingChestInfo are set.
            val liveInfo = view.liveInfo ?: return
            val timingChestInfo = view.timingChestInfo ?: return
            // 定时宝箱点击事件上报
            GameEventReporter.report(GameEventStatsRequest("click_chest"))

            val type = if (!view.isTimerRunning) 1 else 0
            val fragment = TimingChestDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putInt("liveId", liveInfo.liveId)
                putParcelable("timingChestInfo", timingChestInfo)
            }
            // The context must be a FragmentActivity, because the dialog is shown through its
            // supportFragmentManager.
            fragment.show(
                (context as FragmentActivity).supportFragmentManager,
                "TimingChestDialogFragment"
            )
        }
    }
}
