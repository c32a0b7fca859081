package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Top bar of a PK: the score split of both sides as a [PkProgressBar] and the time left in the
 * middle as "mm:ss". [startPK] counts the PK down and then calls the PK timeup listener;
 * [showEaseTime] counts the ease (result) phase down and then calls the ease timeup listener;
 * [stopPK] stops either count and clears the time. Times are in milliseconds.
 */
class PKTopBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressBar = PkProgressBar(context)
    private val timeText = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 11f
    }
    private var timer: CountDownTimer? = null
    private var pkTimeupListener: (() -> Unit)? = null
    private var easeTimeupListener: (() -> Unit)? = null

    init {
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(timeText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setOnPKTimeupListener(listener: (() -> Unit)?) {
        pkTimeupListener = listener
    }

    fun setOnEaseTimeupListener(listener: (() -> Unit)?) {
        easeTimeupListener = listener
    }

    /** Score of the own side, the left part of the bar. */
    fun setFirstValue(value: Int) {
        progressBar.firstValue = value
    }

    /** Score of the opponent, the right part of the bar. */
    fun setSecondValue(value: Int) {
        progressBar.secondValue = value
    }

    fun startPK(duration: Long) {
        countDown(duration) { pkTimeupListener?.invoke() }
    }

    fun showEaseTime(easeTime: Int) {
        countDown(easeTime.toLong()) { easeTimeupListener?.invoke() }
    }

    fun stopPK() {
        timer?.cancel()
        timer = null
        timeText.text = ""
    }

    private fun countDown(millis: Long, onTimeup: () -> Unit) {
        timer?.cancel()
        showTime(millis)
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                showTime(millisUntilFinished)
            }

            override fun onFinish() {
                showTime(0L)
                timer = null
                onTimeup()
            }
        }.start()
    }

    private fun showTime(millis: Long) {
        val seconds = (millis + 999) / 1000
        timeText.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }
}
