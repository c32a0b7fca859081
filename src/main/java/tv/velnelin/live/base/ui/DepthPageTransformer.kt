/*
 * Scales and shifts ViewPager2 pages by their distance from the current page, so neighbouring
 * pages show smaller beside it. Each page is pulled toward the centre by 0.1 of its width plus
 * offsetPx per position, and pages more than two positions away are not touched.
 */
package tv.velnelin.live.base.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class DepthPageTransformer @JvmOverloads constructor(private val offsetPx: Float = 0f) :
        ViewPager2.PageTransformer {
    val maxScaleX = 1f
    val maxScaleY = 1f
    val minScaleX = 0.9f
    val minScaleY = 0.9f

    override fun transformPage(page: View, position: Float) {
        // Pages outside [-2, 2] keep whatever scale and translation were last set on them.
        if (position < -2 || position > 2) {
            return
        }
        // With the defaults both spans are 0.1, the amount a page shrinks per position of offset.
        val scaleX = maxScaleX - minScaleX
        val scaleY = maxScaleY - minScaleY
        val px = offsetPx
        when {
            // Only -2 ≤ position < -1 reaches here. scaleX is 0.8 - 0.1*position, so it is 0.9 at
            // -1 and back to 1.0 at -2, while scaleY keeps falling to 0.8 at -2.
            position < -1 -> { // [-Infinity,-1)
                page.scaleX = maxScaleX + scaleX * position - 2 * scaleX * (1 + position)
                page.scaleY = maxScaleY + scaleY * position
                page.translationX = -page.width * position + page.width * minScaleX * position - px * position
            }
            // At -1 the page is scaled to 0.9 and shifted right by 0.1*width + offsetPx. At 0 it
            // is full size and unshifted.
            position <= 0 -> { // [-1,0]
                page.scaleX = maxScaleX + scaleX * position
                page.scaleY = maxScaleY + scaleY * position
                page.translationX = -page.width * position + page.width * minScaleX * position - px * position
            }
            position <= 1 -> { // (0,1]
                page.scaleX = maxScaleX - scaleX * position
                page.scaleY = maxScaleY - scaleY * position
                page.translationX = -page.width * position + page.width * minScaleX * position - px * position
            }
            else -> { // (1,+Infinity]
                // This mirrors the left side: scaleX is 0.8 + 0.1*position, reaching 1.0 at 2,
                // while scaleY drops to 0.8.
                page.scaleX = maxScaleX - scaleX * position + 2 * scaleX * (position - 1)
                page.scaleY = maxScaleY - scaleY * position
                page.translationX = -page.width * position + page.width * minScaleX * position - px * position
            }
        }
        val transStr = "[transX = ${page.translationX}, scaleX = ${page.scaleX}, scaleY = ${page.scaleY}]"
    }
}
