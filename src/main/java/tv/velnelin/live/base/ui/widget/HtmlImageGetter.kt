/*
 * Supplies images to HTML text shown in a TextView. getDrawable returns an empty LevelListDrawable
 * at once, then a coroutine loads the source with Coil on the IO dispatcher. On the main thread it
 * adds the bitmap as level 1, sizes both drawables and reassigns the text so the view lays out
 * again.
 */
package tv.velnelin.live.base.ui.widget

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HtmlImageGetter(
    private val textView: TextView,
    private val desiredWidth: Int? = null,
    private val desiredHeight: Int? = null,
    private val imageLoader: ImageLoader = ImageLoader.Builder(textView.context).build(),
    private val scope: CoroutineScope = MainScope()
) : Html.ImageGetter {
    override fun getDrawable(source: String): Drawable {
        // Starts at level 0 with no image and empty bounds, so it takes no space until the load
        // adds level 1.
        val drawable = LevelListDrawable()
        // Load the image in the background and swap it into the placeholder drawable once ready
        scope.launch(Dispatchers.IO) {
            try {
                val request = ImageRequest.Builder(textView.context)
                    .data(source)
                    .allowHardware(false)
                    .build()
                val result = imageLoader.execute(request)
                val success =
                    result as? SuccessResult ?: return@launch
                val bitmap = (success.drawable as BitmapDrawable).bitmap!!
                val wrappedDrawable = BitmapDrawable(textView.resources, bitmap)
                // Each side falls back on its own. With desiredWidth 200, no height and a 400x300
                // bitmap, the bounds are 200x300, so the image is stretched rather than scaled
                // evenly.
                val w = desiredWidth ?: bitmap.width
                val h = desiredHeight ?: bitmap.height
                wrappedDrawable.setBounds(0, 0, w, h)
                withContext(Dispatchers.Main) {
                    drawable.addLevel(1, 1, wrappedDrawable)
                    // The returned drawable's bounds must change too, because the text layout
                    // sizes the image from the drawable it was given earlier.
                    drawable.setBounds(0, 0, w, h)
                    drawable.level = 1
                    // Setting the same text again makes the view rebuild its layout for the new
                    // size, where invalidate alone only redraws.
                    textView.text = textView.text // invalidate TextView
                    textView.invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return drawable
    }
}
