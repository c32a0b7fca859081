/*
 * Turns views into bitmaps and writes bitmaps to disk. measureAndDraw forces a view to a given
 * size before drawing it, captureView draws a view at its current size, and saveBitmap stores a
 * bitmap as a JPEG file.
 */
package tv.velnelin.live.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.graphics.createBitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {
    // 测量并绘制到Bitmap
    fun measureAndDraw(view: View,width: Int,height: Int, callback: (Bitmap) -> Unit) {
        // EXACTLY specs make the view take exactly width by height, whatever its layout params ask
        // for.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val bitmap = createBitmap(width, height)
        Canvas(bitmap).apply {
            view.draw(this)
            // Detaches the bitmap from the canvas before handing it to the callback, which runs
            // synchronously on the caller's thread.
            setBitmap(null)
        }
        callback(bitmap)
    }

    /**
     * Uses the view's current width and height, so the view must already be laid out with a
     * nonzero size.
     */
    inline fun captureView(view: View): Bitmap =
        createBitmap(view.width, view.height)
            .also { Canvas(it).apply(view::draw) }
    /**
     * 将bitmap转换成jpg图片保存到指定路径的文件中
     *
     * [bm] 要保存的图片
     * [path] 保存目录, [name] 文件名
     * @return 文件的绝对路径, 保存失败时返回null
     */
    fun saveBitmap(context: Context, bm: Bitmap, path: String, name: String): String? {
        val baseDir = File(path)
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        val file = File(path, name)
        var fOut: FileOutputStream? = null
        try {
            fOut = FileOutputStream(file)
            // Writes a JPEG at quality 80, replacing any file of that name. A false result or an
            // IOException gives null, and the finally block flushes and closes the stream in both
            // cases.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 80, fOut)) {
                return null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            fOut?.flush()
            fOut?.close()
        }
        return file.absolutePath
    }

}
