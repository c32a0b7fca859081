package tv.velnelin.live.base.utils

import android.content.res.Resources
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Waits for the decor view to attach (insets exist only then), then hands [onHeight] the
 * navigation bar height: the bottom navigation-bar inset, or the system navigation_bar_height
 * dimen when that inset is 0 (0 when the dimen does not exist). Fires once.
 */
class NavigationBarHeightAttachListener(
    private val onHeight: (Int) -> Unit
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        val navHeight = ViewCompat.getRootWindowInsets(v)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        if (navHeight > 0) {
            onHeight(navHeight)
        } else {
            val res = Resources.getSystem()
            val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
            onHeight(if (id != 0) res.getDimensionPixelSize(id) else 0)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
