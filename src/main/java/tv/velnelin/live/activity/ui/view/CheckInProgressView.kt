/*
 * Draws a horizontal check-in progress bar, with a gift icon and a "N day" label for each
 * milestone day count. setCheckInData stores the current day count, rebuilds the milestone list
 * from the mission args and invalidates, so onDraw repaints from that state. onDraw first paints a
 * translucent full-width track, then a filled part whose width depends on one or two milestones.
 * The icons and labels are drawn over both. With any other number of milestones the filled part
 * has zero width. onMeasure sizes the height to fit the bar, the icon and one line of label text.
 */
package tv.velnelin.live.activity.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.min
import tv.velnelin.live.activity.R
import tv.velnelin.live.activity.bean.DailyCheckInInfo
import tv.velnelin.live.base.ktx.dipToPx

/**
 * 签到进度条
 */
class CheckInProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FE2BFF")
    }

    private val progressBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // Same hue as progressPaint, with a low leading alpha byte in the ARGB string, so it reads
        // as a faint track behind the fill.
        color = Color.parseColor("#20FE2BFF")
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Scaled with the system display metrics rather than this view's context resources. Center
        // alignment means each drawText x below is the label's horizontal center.
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 10f, Resources.getSystem().displayMetrics
        )
        color = Color.parseColor("#BDBBC2")
        textAlign = Paint.Align.CENTER
    }

    /**
     * If this is null, no icons are drawn, and no labels either, because the labels are drawn
     * inside the same null-checked block.
     */
    private var giftDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_check_in_gift2)

    // 签到配置
    private var checkInConfigs = mutableListOf<Int>()

    // 当前签到天数
    private var checkInDays = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until setCheckInData has supplied at least one day count that parses as
        // an Int.
        if (checkInConfigs.isEmpty()) {
            return
        }

        // 绘制进度
        val drawWidth = width.toFloat()
        val progressHeight = dipToPx(4f)
        val iconSize = dipToPx(22f)
        val textMargin = dipToPx(15f)
        // 进度条垂直中心
        val centerY = dipToPx(6f) + dipToPx(6f)
        // The x at which the right-hand icon starts; a fully completed bar fills up to here, not
        // to the view's edge.
        val itemWidth = drawWidth - iconSize

        // A corner radius of half the bar height makes both ends semicircular.
        val radius = progressHeight / 2
        val progressTop = centerY - radius
        val progressBottom = centerY + radius

        // 绘制进度条背景
        canvas.drawRoundRect(
            0f,
            progressTop,
            drawWidth,
            progressBottom,
            radius,
            radius, // 设置y方向的圆角半径
            progressBgPaint
        )

        // 绘制进度条
        val progressWidth = when (checkInConfigs.size) {
            1 -> {
                // With one milestone, the fill is proportional and capped at full. For example,
                // with itemWidth 234px and 3 of 7 days, the fill is 234 × 3/7 ≈ 100px.
                val progress = checkInDays.toFloat() / checkInConfigs[0]
                itemWidth * min(1f, progress)
            }

            2 -> {
                when {
                    // With two milestones, reaching the second one fills the bar to the right-hand
                    // icon.
                    checkInDays >= checkInConfigs[1] -> itemWidth

                    checkInDays >= checkInConfigs[0] -> {
                        // Between milestones, the fill runs linearly from the middle icon's left
                        // edge to the right icon's left edge. For example, with width 300px, a
                        // 66px icon and milestones 3 and 7, day 5 gives startX 117, endX 234,
                        // progress 0.5, so the fill ends at 175.5px.
                        val span = (checkInConfigs[1] - checkInConfigs[0]).toFloat()
                        val progress = (checkInDays - checkInConfigs[0]) / span

                        val startX = drawWidth * 0.5f - iconSize / 2f
                        val endX = drawWidth - iconSize

                        val progressWidthPart = (endX - startX) * progress
                        startX + progressWidthPart
                    }

                    else -> {
                        // Before the first milestone, the fill grows from 0 toward the middle
                        // icon's left edge.
                        val progress = checkInDays.toFloat() / checkInConfigs[0]
                        val centerX = drawWidth * 0.5f - iconSize / 2f
                        progress * centerX
                    }
                }
            }

            else -> 0f
        }

        // Drawn after the track so the fill sits on top of it; both start at x = 0.
        canvas.drawRoundRect(
            0f,
            progressTop,
            progressWidth,
            progressBottom,
            radius,
            radius,
            progressPaint
        )

        // 绘制图标和文字
        checkInConfigs.forEachIndexed { index, day ->
            val iconX = if (checkInConfigs.size == 1 || index != 0) {
                // A lone milestone, and every milestone after the first, is placed at the right
                // end.
                itemWidth
            } else {
                // The first of several milestones is centered horizontally.
                drawWidth * 0.5f - iconSize / 2
            }
            giftDrawable?.run {
                // The icon is centered vertically on the bar's center line.
                val iconTop = centerY - iconSize / 2
                val iconBottom = iconTop + iconSize
                setBounds(iconX.toInt(), iconTop.toInt(), (iconX + iconSize).toInt(), iconBottom.toInt())
                draw(canvas)

                // 绘制文字
                canvas.drawText(
                    "$day day",
                    if (index == checkInConfigs.lastIndex) {
                        // The last label is centered a fixed margin from the right edge instead of
                        // under its icon.
                        drawWidth - textMargin
                    } else {
                        iconX + iconSize / 2
                    },
                    iconBottom + textPaint.textSize + 1f,
                    textPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sums a top offset, the icon, the icon-to-text gap, the text size and bottom padding into
        // the height the view wants.
        val desiredHeight = dipToPx(6f) + dipToPx(2f) +
                dipToPx(22f) +  // iconSize
                dipToPx(2f) +   // 图标和文字的间距
                textPaint.textSize +  // 文字高度
                dipToPx(2f)     // 底部padding

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // EXACTLY takes the parent's size, AT_MOST caps the desired height at the limit, and
        // UNSPECIFIED uses the desired height. The width is always the spec's size.
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(desiredHeight.toInt(), heightSize)
            else -> desiredHeight.toInt()
        }

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    /**
     * Replaces any earlier milestones. Args that don't parse as Int are skipped, so the list can
     * be shorter than missions. Only invalidate is called, which fits because the measured height
     * doesn't depend on this data.
     */
    fun setCheckInData(checkInDays: Int, missions: List<DailyCheckInInfo>) {
        this.checkInDays = checkInDays
        checkInConfigs.clear()
        missions.forEach { task ->
            task.arg.toIntOrNull()?.let {
                checkInConfigs.add(it)
            }
        }
        invalidate()
    }
}
