package tv.velnelin.live.base.ktx

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

fun View.visible() = show()

fun View.gone() = hide()

@JvmName("visibleOf")
fun visible(view: View) = view.show()

@JvmName("goneOf")
fun gone(view: View) = view.hide()

fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

fun View.isViewVisible(): Boolean = isVisible()

fun View.click(block: () -> Unit) = setOnClick(block)

fun View.onClick(block: () -> Unit) = setOnClick(block)

fun View.setOnClickAction(block: () -> Unit) = setOnClick(block)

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
