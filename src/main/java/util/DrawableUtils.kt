package util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableUtils {

    /**
     * The drawable drawn into a new ARGB_8888 bitmap of width by height (at least 1 by 1). A
     * BitmapDrawable whose bitmap already has that size gives that bitmap.
     */
    @JvmStatic
    fun toBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap != null && bitmap.width == width && bitmap.height == height) return bitmap
        }
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val oldBounds = drawable.copyBounds()
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        drawable.bounds = oldBounds
        return bitmap
    }
}
