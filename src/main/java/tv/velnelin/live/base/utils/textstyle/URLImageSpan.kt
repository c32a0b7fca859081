/*
 * Shows a remote image inside text. The span starts with the placeholder, and the first
 * getDrawable call enqueues a Coil request sized to width by height. On success the loaded image,
 * or errorDrawable on failure, is swapped into the span, and the TextView's text is reassigned so
 * it lays out again. Because the TextView is held weakly, no load starts once it has been
 * collected.
 */
package tv.velnelin.live.base.utils.textstyle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import transform.Transformation
import java.lang.ref.WeakReference

class URLImageSpan(
    textView: TextView,
    val url: String?,
    val width: Int,
    val height: Int,
    val placeholderDrawable: Drawable,
    val errorDrawable: Drawable? = null,
    val transformations: List<Transformation>? = null
): ImageSpan(placeholderDrawable) {
    private var mLoaded = false
    private val viewRef = WeakReference(textView)

    val view: TextView?
        get() = viewRef.get()

    private fun loadUrlDrawable() {
        // With no view there is no context, so nothing loads and mLoaded stays false; the next
        // getDrawable call tries again.
        val view = view ?: return
        val request = ImageRequest.Builder(view.context)
            .data(url)
            .allowHardware(false)
            .size(width, height)
            .target(
                onSuccess = {
                    replaceRealDrawable(it)
                },
                onError = {
                    errorDrawable?.let { d ->
                        replaceRealDrawable(d)
                    }
                }
            )
            .apply {
                transformations?.let {
                    transformations(it)
                }
            }
            .build()
        view.context.imageLoader.enqueue(request)
        // Set after enqueueing, so later getDrawable calls start no second request, even while
        // this one is pending.
        mLoaded = true
    }

    fun replaceRealDrawable(d: Drawable) {
        // Bounds start at 0,0, which draw relies on when it uses bounds.bottom as the image
        // height.
        d.setBounds(0, 0, width, height)

        // Swap the span's drawable via reflection and drop the cached reference
        try {
            // If any field lookup or write throws, the exception is swallowed and the span keeps
            // its previous drawable.
            val drawable = ImageSpan::class.java.getDeclaredField("mDrawable")
            drawable.isAccessible = true
            drawable[this] = d

            val drawableRef = DynamicDrawableSpan::class.java.getDeclaredField("mDrawableRef")
            drawableRef.isAccessible = true
            // Clearing the cache makes DynamicDrawableSpan fetch the new drawable instead of
            // reusing the old one.
            drawableRef[this] = null

            // is redraw
            view?.let {
                it.text = it.text
            }
        } catch (ignore: Exception) {
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Going through getDrawable here also starts the lazy load on the first draw.
        val drawable = drawable
        val fontMetricsInt = paint.fontMetricsInt
        val imageBottom = drawable.bounds.bottom
        // With y 100, ascent -30 and descent 8, the center is 89, so a 40-high image is shifted to
        // 69 and spans 69 to 109.
        val textCenter = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent).toFloat() / 2.0f
        val translateY = textCenter - imageBottom.toFloat() / 2.0f
        canvas.save()
        // 全部使用 center 居中
        canvas.translate(x, translateY)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable {
        if (!mLoaded) {
            // Load the image lazily on first access
            loadUrlDrawable()
        }
        return super.getDrawable()
    }
}
