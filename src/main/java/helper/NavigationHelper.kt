package helper

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

object NavigationHelper {
    /**
     * Draws [drawable] into a new bitmap of width by height pixels; a size below 1 (a drawable
     * with no intrinsic size) becomes 1.
     */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap =
        drawable.toBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1))
}
