/*
 * Tracks the soft keyboard height for an activity and reports changes to a KeyboardHeightCallback.
 * On API 30 and later, observeKeyboard listens to IME inset animations. Below that, it registers a
 * KeyboardLayoutListener once the navigation bar height is known, and heights come from
 * getKeyboardHeight, which compares the decor view with the visible frame. All state lives in the
 * object's fields and is shared by every caller, so each observeKeyboard call resets the values an
 * earlier one left.
 */
package tv.velnelin.live.base.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.abs

object KeyboardUtil {

    /**
     * Holds the last height sent to a callback; it is compared before each notification so an
     * unchanged height is not sent again.
     */
    @JvmField
    var keyboardHeight = 0
    @JvmField
    var lastChangeTime = 0L
    /**
     * Holds the gap seen while the keyboard is hidden, such as a navigation bar, and is subtracted
     * from later measurements.
     */
    var baseOffset = 0
    @JvmField
    var initialOffset = 0
    /**
     * Gaps up to this many pixels count as no keyboard. observeKeyboard sets it to the navigation
     * bar height; it is 0 until then.
     */
    var threshold: Int = 0
    var layoutListener: KeyboardLayoutListener? = null

    // 计算键盘高度
    @JvmStatic
    fun getKeyboardHeight(activity: Activity): Int {
        val rootView = activity.window.decorView
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val screenHeight = rootView.bottom
        // Example: with a decor bottom of 2400, a visible bottom of 2274 and a threshold of 126,
        // the gap of 126 becomes baseOffset and 0 is returned. With the keyboard up and a visible
        // bottom of 1400, the result is 1000 - 126 = 874.
        val heightDiff = abs(screenHeight - visibleFrame.bottom)

        if (heightDiff <= threshold) {
            baseOffset = heightDiff
            return 0
        }
        return heightDiff - baseOffset
    }

    fun observeKeyboard(callback: KeyboardHeightCallback, activity: Activity) {
        // Reset so the first non-zero height after a new observation is reported.
        keyboardHeight = 0
        lastChangeTime = 0L

        // 1. API 30+ (Android 11+) 通过 WindowInsetsAnimation 监听键盘高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val rootView = activity.window.decorView

            rootView.setWindowInsetsAnimationCallback(
                object : WindowInsetsAnimation.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                    override fun onProgress(
                        insets: WindowInsets,
                        runningAnimations: MutableList<WindowInsetsAnimation>
                    ): WindowInsets {
                        val newHeight = insets.getInsets(WindowInsets.Type.ime()).bottom

                        if (keyboardHeight != newHeight) {
                            keyboardHeight = newHeight
                            lastChangeTime = System.currentTimeMillis()
                            callback.onHeightChanged(keyboardHeight)
                        }

                        return insets
                    }
                }
            )
            // On API 30 and later nothing below runs, so threshold, initialOffset and
            // layoutListener keep their previous values.
            return
        }

        // 2. API 21-29 (Android 5.0 - 10) 使用 GlobalLayoutListener
        // 移除 FLAG_LAYOUT_NO_LIMITS
        if ((activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        val contentView = activity.findViewById<View>(android.R.id.content)

        // 初始化 base 值
        initialOffset = getKeyboardHeight(activity)

        // A listener left by an earlier call is removed from this content view before it is
        // replaced.
        layoutListener?.let { contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = KeyboardLayoutListener(activity, callback, contentView)

        // 导航栏高度处理：以导航栏高度作为阈值，并开始监听布局变化
        val listener: (Int) -> Unit = { navigationBarHeight ->
            threshold = navigationBarHeight
            contentView!!.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }

        val rootView = activity.window.decorView

        // When the decor view is attached, the navigation bar inset bottom is used if positive,
        // otherwise the framework navigation_bar_height dimension, otherwise 0.
        if (rootView.isAttachedToWindow) {
            val rootInsets =
                ViewCompat.getRootWindowInsets(rootView)!!

            val navInsets =
                rootInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val navHeightCompat = navInsets.bottom

            // 检查导航栏可见性
            val isNavVisible =
                rootInsets.isVisible(WindowInsetsCompat.Type.navigationBars())

            val navHeight = if (isNavVisible) navInsets.bottom else 0

            if (navHeightCompat > 0) {
                listener(navHeightCompat)
            } else {
                // 从系统资源获取导航栏高度
                val systemResources = Resources.getSystem()
                val resourceId = systemResources.getIdentifier("navigation_bar_height", "dimen", "android")
                listener(if (resourceId != 0) systemResources.getDimensionPixelSize(resourceId) else 0)
            }

        } else {
            // Before attachment, the same lambda goes to a NavigationBarHeightAttachListener.
            // Until it invokes the lambda, threshold is unchanged and no layout listener is
            // registered.
            rootView.addOnAttachStateChangeListener(
                NavigationBarHeightAttachListener(listener)
            )
        }
    }

    /** The name one input view calls [observeKeyboard] by. */
    fun addKeyboardListener(callback: KeyboardHeightCallback, activity: Activity) =
        observeKeyboard(callback, activity)

    /**
     * 移除键盘监听器 (防止内存泄漏)
     */
    fun removeKeyboardListener(activity: Activity) {
        val contentView =
            activity.window.decorView.findViewById<View>(android.R.id.content)
        contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            layoutListener
        )
        layoutListener = null
    }

    fun hideKeyboard(
        context: Context,
        view: View
    ) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's own window token is used, so the view may belong to any window of this app.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
