/*
 * Scrolls a bitmap texture sideways without end by moving a repeating shader under a rectangle
 * that fills the view. start and stop set isRunning and register or remove a Choreographer frame
 * callback. Each frame shifts the shader's matrix by scrollSpeed pixels, requests a redraw and
 * reposts itself. Attach, detach and visibility changes pause and resume that loop while isRunning
 * stays true, so callers only need start and stop.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import tv.velnelin.live.live.R

/**
 * 用于实现纹理不断横向移动的 View
 */
class ScrollingTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var translateX = 0f
    private val matrix = Matrix()
    private var isRunning = false
    private lateinit var shader: BitmapShader
    /**
     * Pixels moved per frame, so the pace follows the frame rate; for example, 2 at 60 frames per
     * second moves the texture 120 pixels per second.
     */
    private var scrollSpeed = 2f

    init {
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_anim_housekeeper_progress)
        // Repeats horizontally so any offset stays covered; vertically the edge pixels are
        // stretched instead.
        shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
        paint.shader = shader
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isRunning) {
            // Removing before posting keeps a single registration. Posting twice would run doFrame
            // twice per frame and double the speed.
            Choreographer.getInstance().removeFrameCallback(frameCallback)
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isRunning) {
            Choreographer.getInstance().removeFrameCallback(frameCallback)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            if (isRunning) {
                Choreographer.getInstance().removeFrameCallback(frameCallback)
                Choreographer.getInstance().postFrameCallback(frameCallback)
            }
        } else if (isRunning) {
            Choreographer.getInstance().removeFrameCallback(frameCallback)
        }
    }

    fun setSpeed(speed: Float) {
        this.scrollSpeed = speed
    }


    fun start() {
        if (!isRunning) {
            isRunning = true
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }
    }

    fun stop() {
        if (isRunning) {
            isRunning = false
            Choreographer.getInstance().removeFrameCallback(frameCallback)
        }
    }

    private val frameCallback =
        object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                // Returning without reposting ends the loop; onAttachedToWindow or
                // onVisibilityChanged restarts it while isRunning is still true.
                if (!isRunning || !isAttachedToWindow || !isShown) {
                    return
                }
                // Subtracting moves the texture left for a positive speed and right for a negative
                // one.
                translateX -= scrollSpeed
                matrix.setTranslate(translateX, 0f)
                shader.setLocalMatrix(matrix)
                postInvalidateOnAnimation()
                Choreographer.getInstance().postFrameCallback(this)
            }
        }
}
