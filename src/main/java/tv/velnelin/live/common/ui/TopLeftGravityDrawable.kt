/*
 * Wraps a drawable, reports its size, and draws it shifted up by half the gap between canvas and
 * drawable height. A 100 px canvas and a 40 px drawable give yOffset 30, so the drawable is drawn
 * 30 px higher.
 */
package tv.velnelin.live.common.ui

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * A drawable that aligned the top left instead of center
 */
class TopLeftGravityDrawable(private val mDrawable: Drawable) : BitmapDrawable() {

    override fun draw(canvas: Canvas) {
        val yOffset = canvas.height / 2 - mDrawable.intrinsicHeight / 2
        val xOffset = 0
        canvas.save()
        canvas.translate(xOffset.toFloat(), -yOffset.toFloat())
        mDrawable.draw(canvas)
        canvas.restore()
    }

    override fun getIntrinsicWidth(): Int {
        return mDrawable.intrinsicWidth
    }

    override fun getIntrinsicHeight(): Int {
        return mDrawable.intrinsicHeight
    }

}
