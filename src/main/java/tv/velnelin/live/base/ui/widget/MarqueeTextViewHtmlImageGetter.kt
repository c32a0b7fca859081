/*
 * Supplies drawables for HTML image tags shown in a MarqueeTextView. Each getDrawable call at once
 * returns a wrapper that shows the placeholder. It then loads the image with Coil on the IO
 * dispatcher inside the given scope, swaps the decoded bitmap into the wrapper and invalidates the
 * view. Jobs are kept per source string, so a repeat request cancels the earlier one and
 * cancelAllLoading can stop them all. Sizes come from desiredWidth and desiredHeight when given,
 * otherwise from the placeholder's or the bitmap's own size.
 */
package tv.velnelin.live.base.ui.widget

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import androidx.core.content.ContextCompat
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarqueeTextViewHtmlImageGetter(
    private val textView: MarqueeTextView,
    private val placeholderDrawableRes: Int,
    private val desiredWidth: Int? = null,
    private val desiredHeight: Int? = null,
    private val imageLoader: ImageLoader,
    private val scope: CoroutineScope = MainScope()
) : Html.ImageGetter {

    /**
     * Holds only the most recently launched job for each source string; entries leave the map when
     * a job finishes or when cancelAllLoading clears it.
     */
    private val loadingJobs = ConcurrentHashMap<String, Job>()

    fun cancelAllLoading() {
        loadingJobs.values.forEach { it.cancel() }
        loadingJobs.clear()
    }

    /**
     * Must return without waiting, so the caller gets a wrapper at once and the real image is
     * filled in later by the launched job.
     */
    override fun getDrawable(source: String): Drawable {
        val asyncDrawable = AsyncImageDrawable()

        val placeholderDrawable =
            ContextCompat.getDrawable(textView.context, placeholderDrawableRes)?.also { drawable ->
                val width = desiredWidth ?: drawable.intrinsicWidth
                val height = desiredHeight ?: drawable.intrinsicHeight
                drawable.setBounds(0, 0, width, height)
            }
        asyncDrawable.setDrawable(placeholderDrawable)

        // A newer request for the same source cancels the older job, so a wrapper returned earlier
        // for that source keeps its placeholder.
        loadingJobs[source]?.cancel()

        loadingJobs[source] = scope.launch {
            try {
                val drawable = withContext(Dispatchers.IO) {
                    // Hardware bitmaps are turned off so the decoded bitmap can be wrapped in a
                    // new BitmapDrawable and drawn on an ordinary canvas.
                    val request = ImageRequest.Builder(textView.context)
                        .data(source)
                        .allowHardware(false)
                        .build()

                    // A result that is not a SuccessResult gives null below, and the wrapper keeps
                    // the placeholder.
                    val result = imageLoader.execute(request)

                    (result as? SuccessResult)?.let { result ->
                        (result.drawable as BitmapDrawable).bitmap!!.let { bitmap ->
                            BitmapDrawable(textView.resources, bitmap).apply {
                                val width = desiredWidth ?: bitmap.width
                                val height = desiredHeight ?: bitmap.height
                                setBounds(0, 0, width, height)
                            }
                        }
                    }
                }

                // This runs on the scope's own dispatcher, which is Main for the default
                // MainScope, so the drawable swap and invalidate happen off the IO thread.
                drawable?.let { loadedDrawable ->
                    asyncDrawable.setDrawable(loadedDrawable)
                    textView.invalidate()
                }
            } catch (e: Exception) {
                // 加载失败处理
            } finally {
                // The two-argument remove drops the entry only if it still maps to this job, so a
                // newer job stored for the same source is not lost.
                loadingJobs.remove(source, coroutineContext.job)
            }
        }

        return asyncDrawable
    }

    /**
     * Delegates drawing and intrinsic size to whichever drawable was set last, falling back to the
     * empty BitmapDrawable's values when none is set.
     */
    inner class AsyncImageDrawable : BitmapDrawable() {
        private var currentDrawable: Drawable? = null

        /**
         * Copies the inner drawable's bounds so the wrapper occupies the same area. Passing null
         * clears the content but leaves the old bounds.
         */
        fun setDrawable(drawable: Drawable?) {
            currentDrawable = drawable
            drawable?.let { bounds = it.bounds }
        }

        override fun draw(canvas: Canvas) {
            currentDrawable?.draw(canvas)
        }

        override fun getIntrinsicWidth(): Int {
            return currentDrawable?.intrinsicWidth ?: super.getIntrinsicWidth()
        }

        override fun getIntrinsicHeight(): Int {
            return currentDrawable?.intrinsicHeight ?: super.getIntrinsicHeight()
        }
    }
}
