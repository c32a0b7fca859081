package tv.velnelin.live.base.ktx

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment

/**
 * dp -> px helpers. The Int results round the same way as [contextDpToPx] (dp * density + 0.5);
 * the Float results are unrounded, like [dipToPx].
 */

/**
 * dp in pixels on the system display metrics, unrounded.
 */
val Float.dp: Float
    get() = dipToPx(this)

fun Float.dp(): Float = dipToPx(this)

fun Float.dpToPx(): Float = dipToPx(this)

fun Context.dpToPx(dp: Float): Int = contextDpToPx(dp)

fun Fragment.dpToPx(dp: Float): Int = fragmentDpToPx(dp)

fun View.dpToPx(dp: Float): Int = context.contextDpToPx(dp)

fun Context.dp2px(dp: Float): Int = contextDpToPx(dp)

fun Fragment.dp2px(dp: Float): Int = fragmentDpToPx(dp)

fun View.dp2px(dp: Float): Int = context.contextDpToPx(dp)

fun Fragment.dip(dp: Float): Int = fragmentDpToPx(dp)

/**
 * dp in pixels using the display metrics of [view]'s context.
 */
@JvmName("viewDpToPxOf")
fun viewDpToPx(dp: Float, view: View): Int = contextDpToPx(dp, view)

fun Float.viewDpToPx(view: View): Int = contextDpToPx(this, view)

fun Float.toPx(view: View): Int = contextDpToPx(this, view)

/**
 * Screen width in pixels; null while the fragment has no context.
 */
val Fragment.screenWidth: Int?
    get() = fragmentScreenWidth(this)

/**
 * Screen height in pixels; null while the fragment has no context.
 */
val Fragment.screenHeight: Int?
    get() = getScreenHeight(this)

/**
 * Height passed to the web view popup of a game shown as a dialog: the screen width, so the popup
 * is square (the same default LiveGameListFragment uses when a game has no aspect ratio).
 */
val Fragment.displayAttribute: Int?
    get() = screenWidth

/**
 * For callers that want the conversions as plain functions.
 */
object DimensionUtils {

    fun dp(dp: Float): Float = dipToPx(dp)

    fun dpToPx(dp: Float): Float = dipToPx(dp)
}
