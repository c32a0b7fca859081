/*
 * Pill-shaped text button with a timer. startCountdown runs a linear ValueAnimator from 1 to 0,
 * and each frame stores progress, refreshes the seconds label when the whole-second value changes,
 * redraws, and calls the finish listener when the value reaches 0. onDraw fills the pill with the
 * gradient built in onSizeChanged, strokes the part of the outline that matches the remaining
 * progress, and then draws the label on top. stopCountdown and detaching both cancel the animator,
 * but only stopCountdown resets the progress and the text.
 */
package tv.velnelin.live.live.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import callbacks.ZeroArgFunction
import kotlin.math.PI
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.live.R

class PlayGameCountdownButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // --- View 属性与资源 ---
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val buttonBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // --- 动画与逻辑相关 ---
    private var countdownAnimator: ValueAnimator? = null
    private var progress = 1f // 0.0 -> 1.0.
    private var countdownDuration = 5000L // 默认 5 秒.
    /**
     * Whole seconds shown in the text; it starts at 5 to match the default duration.
     */
    private var currentSecond = 5
    private var onCountdownFinishedListener: ZeroArgFunction? = null

    // --- 常量与状态 ---
    private val strokeWidth: Float = dipToPx(1.5f)

    init {
        setupPaints()

        updateText()
    }

    private fun setupPaints() {
        // 进度条画笔。
        progressPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = this@PlayGameCountdownButton.strokeWidth
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            isAntiAlias = true
        }

        // 按钮背景画笔。
        buttonBackgroundPaint.apply {
            style = Paint.Style.FILL
        }
    }

    fun setOnCountdownFinishedListener(listener: ZeroArgFunction) {
        onCountdownFinishedListener = listener
    }

    /**
     * 开始倒计时。
     * @param duration 动画总时长 (毫秒)。
     */
    fun startCountdown(duration: Long = countdownDuration) {
        countdownDuration = duration
        // Integer division: 2500 ms gives 2.
        currentSecond = (duration / 1000).toInt()

        // Cancelling the previous animator first keeps its update listener from running next to
        // the new one.
        countdownAnimator?.cancel()

        // 创建从 1f 到 0f 的动画。
        countdownAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            this.duration = countdownDuration
            interpolator = LinearInterpolator() // 保证动画是匀速的。

            addUpdateListener { animator ->
                progress = animator.animatedValue as Float

                // 根据进度更新倒计时秒数。
                val newSecond = (progress * (countdownDuration / 1000)).toInt() + 1
                if (newSecond != currentSecond) {
                    currentSecond = newSecond
                    updateText() // 秒数变化时更新文字。
                }

                invalidate() // 触发重绘，更新进度条。

                // 倒计时结束。
                if (progress <= 0f) {
                    // Runs inside the update listener, so it needs a frame that reports exactly 0;
                    // a cancelled animator never reaches it.
                    onCountdownFinishedListener?.invoke()
                }
            }
        }

        // Shows the whole-second count before the first frame arrives.
        updateText()
        countdownAnimator?.start()
    }

    /**
     * 停止并重置倒计时。
     */
    fun stopCountdown() {
        countdownAnimator?.cancel()

        progress = 1.0f
        // The reset uses the last duration given, so after a 5000 ms run the label returns to 5
        // and the outline is full again.
        currentSecond = (countdownDuration / 1000).toInt()
        updateText()
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 离开屏幕时取消动画。
        countdownAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        // 绘制背景与进度环。
        val offset = strokeWidth / 2
        // A radius of half the height turns the short ends into semicircles.
        val cornerRadius = height / 2f

        // Inset by half the stroke width so the stroke along the edges stays inside the view
        // bounds.
        val buttonRect = RectF(0f, 0f, width.toFloat(), height.toFloat()).apply { inset(offset, offset) }

        canvas.drawRoundRect(buttonRect, cornerRadius, cornerRadius, buttonBackgroundPaint)

        if (progress > 0) {
            val path = Path()
            path.addRoundRect(buttonRect, cornerRadius, cornerRadius, Path.Direction.CCW)
            // Equals the straight parts 2(w − 2r) + 2(h − 2r) plus one full circle 2πr made of the
            // rounded ends.
            val perimeter = 2 * (buttonRect.width() + buttonRect.height() - 4 * cornerRadius + (PI * cornerRadius).toFloat())
            // For example, progress 0.25 keeps a quarter of the outline.
            val stopLength = perimeter * progress

            // 使用 PathMeasure 获取路径的一部分。
            val measure = PathMeasure(path, false)
            val dst = Path()
            measure.getSegment(0f, stopLength, dst, true) // 获取从开始到 stopLength 的部分路径。

            // 在 Canvas 上绘制这部分路径。
            canvas.drawPath(dst, progressPaint)
        }

        // Called last so the label is drawn over the background and the ring.
        super.onDraw(canvas) // 绘制 AppCompatTextView 自带的文字。
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 当 View 尺寸确定后，创建 Shader。

        val colorArray = intArrayOf(
            Color.parseColor("#16D5FF"),
            Color.parseColor("#FF22F9"),
        )

        progressPaint.color = Color.parseColor("#638DFF")

        // 使用水平线性渐变作为按钮背景。
        buttonBackgroundPaint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f, // 方向是水平的。
            colorArray, null,
            Shader.TileMode.CLAMP
        )
    }

    private fun updateText() {
        // The format string receives currentSecond as its only argument.
        text = context.getString(R.string.play_game_countdown, currentSecond)
    }
}
