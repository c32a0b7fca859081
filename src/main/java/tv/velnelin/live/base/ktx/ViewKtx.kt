package tv.velnelin.live.base.ktx

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.live.ui.DispatchingClickListener

fun View.visible() = show()

fun View.gone() = hide()

fun visible(view: View) = view.show()

fun gone(view: View) = view.hide()

fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

fun View.isViewVisible(): Boolean = isVisible()

fun View.click(block: () -> Unit) = setOnClick(block)

fun View.onClick(block: () -> Unit) = setOnClick(block)

fun View.setOnClickAction(block: () -> Unit) = setOnClick(block)

/**
 * Click listener that drops repeated clicks on the same view within [ClickDebouncer.interval]
 * (DispatchingClickListener kind 10 does the check).
 */
fun View.clickWithDebounce(block: () -> Unit) =
    setOnClickListener(DispatchingClickListener(10, this, block))

fun View.setDebounceClickListener(block: () -> Unit) = clickWithDebounce(block)

/**
 * Last debounced click, shared by every debounced view (see DispatchingClickListener kind 10).
 */
object ClickDebouncer {
    var lastHash: Int = 0
    var lastTime: Long = 0L
    const val interval: Long = 500L
}

fun View.updateHeight(height: Int) = setHeight(height)

/**
 * A null argument leaves that margin unchanged; see [setMargins2].
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setMargins2(left, top, right, bottom)
    requestLayout()
}

/**
 * Calls [block] with the system bar insets each time insets are dispatched; the insets are passed
 * on unconsumed.
 */
fun View.applyInsets(block: (view: View, insets: Insets) -> Unit) = addInsetsListener { v, insets ->
    block(v, insets.getInsets(WindowInsetsCompat.Type.systemBars()))
    insets
}

fun View.setOnApplyInsets(block: (view: View, insets: Insets) -> Unit) = applyInsets(block)

/**
 * Top padding follows the status bar height.
 */
fun View.applyStatusBarPadding() = addInsetsListener { v, insets ->
    v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
    insets
}

/**
 * Bottom padding follows the navigation bar height.
 */
fun View.applyNavigationBarPadding() = addInsetsListener { v, insets ->
    v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
    insets
}

/**
 * Function form of [AppCompatActivity.isGestureNavigation], as BaseActivity calls it.
 */
fun isGestureNavigation(activity: AppCompatActivity): Boolean = activity.isGestureNavigation()
