/*
 * Draws a filled circle, a clockwise arc from 12 o'clock whose sweep is value's share of mRange,
 * and value as text with an optional unit; it can also count down in whole seconds. Styling comes
 * from XML attributes read once in init, while bounds, paints and the text baseline are built in
 * onAttachedToWindow from layoutParams and padding, so onDraw relies on that attach step having
 * run. start sets mRange to the second count, and a CountDownTimer writes the seconds left into
 * value on each tick, which recomputes the sweep and redraws; onTickFun and onFinishFun hear of
 * each tick and of the end.
 */
package tv.velnelin.live.base.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import tv.velnelin.live.base.R

open class CircleCountDownView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**
     * Called once when a countdown from start ends, after value has been set to 0.
     */
    var onFinishFun: (() -> Unit)? = null;

    /**
     * Gets the raw milliseconds left on each tick, after value has been updated.
     */
    var onTickFun: ((Long) -> Unit)? = null;

    /**
     * The value that fills the whole circle; ccdRange sets it, with 100 as the default, and start
     * replaces it with the second count.
     */
    private var mRange = 0
    private var mProgressValue = 0
    private var mTextSize = 0f
    private var mMetricSize = 0f
    private var mMetricText: String? = null // 单位
    private var mProgressBounds: RectF? = null // 进度弧的边界
    private var mStrokeWidth = 0f // 进度宽度
    private var mStrokenColor = 0 // 进度颜色
    private val START_DEGREES = -90f // 开始角度，-90为12点钟方向
    private var mProgressDegrees = 0 // 进度弧扫过的角度
    private var mTextPosY = 0f // 文字的绘制Y坐标
    /**
     * -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
     */
    private var mBackgroundColor = -0x1 // 背景圆形的颜色
    private var mBackgroundCenter = 0 // 背景圆形的圆心
    private var mBackgroundRadius = 0 // 背景圆形的半径
    private var mTextColor = -0x1 // 文字、单位的颜色

    private var mProgressPaint: Paint? = null
    private var mBackgroundPaint: Paint? = null
    private var mTextPaint: Paint? = null
    private var mMetricPaint: Paint? = null

    private var mTypeface: Typeface? = null

    init {
        val a = context.obtainStyledAttributes(attrs,
            R.styleable.CircleCountDownView);
        mBackgroundColor = a.getColor(R.styleable.CircleCountDownView_ccdBackgroundColor,
            mBackgroundColor);
        this.mTextSize = a.getDimension(R.styleable.CircleCountDownView_ccdTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, context.resources.displayMetrics));
        mTextColor = a.getColor(R.styleable.CircleCountDownView_ccdTextColor,
            mTextColor);
        this.mMetricSize = a.getDimension(R.styleable.CircleCountDownView_ccdMetricSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, context.resources.displayMetrics));
        this.mMetricText = a.getString(R.styleable.CircleCountDownView_ccdMetricText);
        this.mRange = a.getInt(R.styleable.CircleCountDownView_ccdRange, 100);
        this.mStrokeWidth = a.getDimension(R.styleable.CircleCountDownView_ccdStrokeWidth, 10f);
        this.mStrokenColor = a.getColor(R.styleable.CircleCountDownView_ccdStrokenColor, -0x1);
        // mProgressValue is still 0 here, so the sweep starts at 0 degrees.
        this.mProgressDegrees = if (this.mProgressValue <= this.mRange) Math.round(this.mProgressValue.toFloat() * 360 / this.mRange) else 360;
        val typeface = a.getString(R.styleable.CircleCountDownView_ccdFont);
        if (null != typeface) {
            // The ccdFont string is used as a file path inside the app's assets.
            this.mTypeface = Typeface.createFromAsset(resources.assets, typeface)
        }
        a.recycle();
    }

    var value: Int
        get() = mProgressValue
        set(value) {
            // The sweep is value/mRange of 360 degrees, rounded: 25 of 100 → 90, 7 of 30 → 84.
            // Anything above mRange is capped at 360.
            mProgressDegrees = if (value <= mRange) Math.round(value.toFloat() * 360 / mRange) else 360
            mProgressValue = value
            invalidate()
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow();
        setupBounds();
        setupPaints();
        setupTextPosition()
    }

    private fun setupBounds() {
        // Reads the width and height from layoutParams, not the measured size. The circle's centre
        // is (width/2, width/2) and its radius takes off only paddingTop; e.g. width 100 and
        // padding 10 → centre 50, radius 40.
        mBackgroundCenter = layoutParams.width / 2
        mBackgroundRadius = mBackgroundCenter - paddingTop
        // The arc rect is inset by half the stroke width so the whole stroke stays inside the
        // padding; e.g. width 100, padding 10, stroke 10 → left 15, right 85.
        mProgressBounds = RectF(paddingLeft + mStrokeWidth / 2,
            (paddingTop + mStrokeWidth / 2),
            (layoutParams.width - paddingRight - mStrokeWidth / 2),
            (layoutParams.height - paddingBottom - mStrokeWidth / 2));
    }

    private fun setupPaints() {
        mProgressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = mStrokeWidth
            color = mStrokenColor
        };
        mBackgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = mBackgroundColor
        };
        mTextPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            textSize = mTextSize
            color = mTextColor
            this.typeface = mTypeface
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        };
        mMetricPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            textSize = mMetricSize
            color = mTextColor
            this.typeface = mTypeface
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        };

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // These are dropped here and built again by the next onAttachedToWindow.
        mProgressPaint = null;
        mProgressBounds = null;
        mBackgroundPaint = null;
        mTextPaint = null;
    }

    private fun setupTextPosition() {
        val textBounds = Rect()
        // The height of the glyph "1" is used as the digit height; adding half of it to the arc's
        // centre Y sets a baseline that centres the digits vertically.
        mTextPaint!!.getTextBounds("1", 0, 1, textBounds);
        mTextPosY = mProgressBounds!!.centerY() + textBounds.height() / 2f;
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas);
        // Drawing order puts the circle underneath, then the arc, then the text on top.
        canvas.drawCircle(mBackgroundCenter.toFloat(), mBackgroundCenter.toFloat(), mBackgroundRadius.toFloat(), mBackgroundPaint!!);

        canvas.drawArc(mProgressBounds!!, START_DEGREES, mProgressDegrees.toFloat(), false, mProgressPaint!!);

        // The number and unit are drawn as one string centred on the arc's centre; e.g. value 5
        // with unit "s" shows "5s".
        canvas.drawText(mProgressValue.toString() + (mMetricText ?: ""), mProgressBounds!!.centerX(),
            mTextPosY, mTextPaint!!);

    }

    private var countDownTimer: CountDownTimer? = null;

    /**
     * Any running timer is cancelled first, so only one countdown runs at a time. Since mRange
     * becomes the second count, the arc starts full and shrinks; value is the milliseconds left
     * divided by 1000 and truncated, e.g. 9980 ms shows 9.
     */
    fun start(second: Int) {
        mRange = second;
        countDownTimer?.cancel();
        // second * 1L widens to Long before the multiply, so large counts don't overflow Int.
        countDownTimer = object : CountDownTimer(second * 1L * 1000L, 1000L) {
            override fun onFinish() {
                value = 0;
                onFinishFun?.invoke();
            }

            override fun onTick(millisUntilFinished: Long) {
                value = (millisUntilFinished / 1000).toInt();
                onTickFun?.invoke(millisUntilFinished);
            }
        }.also { it.start() };
    }

    fun cancel() {
        // Stops the ticks without calling onFinishFun and leaves value where it was.
        countDownTimer?.cancel();
    }

    /** Shows [value] as the remaining count (the form the live trial countdown calls). */
    @JvmName("setValueDirect")
    fun setValue(value: Int) {
        // Goes through the property setter, so the sweep is recomputed against the current mRange
        // and the view redraws.
        this.value = value
    }

}
