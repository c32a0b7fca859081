/*
 * Shows a scrolling message with a countdown about the diamonds pool division and lets the user
 * hide it. startCountdown starts the chronometer and the marquee. Each tick goes through the
 * companion's onChronometerTick, which updates the text and hides the bar when time is up. Tapping
 * the icon hides the bar and stores a flag in MMKV.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import app.binding.LiveTimerBinding
import tv.velnelin.live.base.ktx.formatDurationCompact
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.live.R

/**
 * Display the message of the diamonds pool division.
 */
class DiamondsPoolDivideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var mBinding: LiveTimerBinding

    companion object {
        @JvmStatic fun onHideClick(bar: DiamondsPoolDivideBar, view: View) {
            bar.mBinding.marqueeText.stop()
            bar.mBinding.marqueeText.reset()
            hide(bar)

            // The flag is persisted, so the choice outlives this view; this class only writes it
            // and never reads it.
            MmkvUtils.putBoolean("hide_diamonds_pool_division_countdown", true)
        }

        @JvmStatic fun onChronometerTick(bar: DiamondsPoolDivideBar, chronometer: Chronometer) {
            // Milliseconds until base; a value at or below zero means the countdown has ended.
            val n = chronometer.base - SystemClock.elapsedRealtime()
            if (n <= 0L) {
                // Countdown is finished.
                bar.mBinding.marqueeText.stop()
                bar.mBinding.marqueeText.reset()
                chronometer.stop()
                hide(bar)
            }

            // The text is updated on every tick, including the one that finishes the countdown.
            // The seconds are truncated by integer division.
            chronometer.text = formatDurationCompact((n / 1000).toInt())
        }
    }

    init {
        View.inflate(context, R.layout.diamonds_pool_divide_bar, this)
        // View.inflate attaches the layout to this view, so its root is child 0.
        mBinding = LiveTimerBinding.bind(getChildAt(0))
        initView()
    }

    private fun initView() {
        mBinding.run {
            timerView.onChronometerTickListener = Chronometer.OnChronometerTickListener {
                onChronometerTick(this@DiamondsPoolDivideBar, it)
            }
            iconImage.setOnClickListener {
                onHideClick(this@DiamondsPoolDivideBar, it)
            }
        }
    }

    /**
     * Display the message.
     */
    fun setMessage(message: String) {
        // An empty message keeps the previous text. The marquee is started by startCountdown, not
        // here.
        if (message.isEmpty()) return
        mBinding.marqueeText.text = message
    }

    /**
     * Start the countdown.
     */
    fun startCountdown(millisRemaining: Int) {
        val chronometer = mBinding.timerView

        // A base in the future makes the chronometer count down toward it.
        chronometer.base = SystemClock.elapsedRealtime() + millisRemaining
        val remainingInSecond = millisRemaining / 1000
        chronometer.text = formatDurationCompact(remainingInSecond)
        chronometer.start()
        if (!mBinding.marqueeText.isRolling) {
            mBinding.marqueeText.start()
        }
    }

    /**
     * Stop the countdown.
     */
    fun stopCountdown() {
        // Only the ticking stops; the marquee keeps rolling and the bar stays visible.
        mBinding.timerView.stop()
    }
}
