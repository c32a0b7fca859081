/*
 * Measures screen and system bar sizes in pixels. getStatusBarHeight tries window insets first,
 * then the framework dimension, then a density estimate. Only an insets result is kept in the two
 * process-wide fields.
 */
package tv.velnelin.live.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object DisplayUtils {

    // 内存缓存
    var statusBarHeight = 0
    /**
     * Set to true only together with a positive statusBarHeight from the insets path.
     */
    var hasCachedStatusBarHeight = false // 标记是否已缓存

    /**
     * getRealSize reports the full display, including areas covered by system bars.
     */
    fun getRealScreenSize(context: Context): Point {
        val point = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealSize(point)
        return point
    }

    fun getNavigationBarHeight(context: Context): Int {
        if (context is Activity) {
            // 从 Activity 的 Insets 获取导航栏高度
            val rootView = context.window.decorView
            val insets = ViewCompat.getRootWindowInsets(rootView)

            // Insets are null before the decor view is attached, so early calls return 0.
            return insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        } else {
            // 非 Activity 时从系统资源获取
            val resources = context.resources
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return resources.getDimensionPixelSize(resourceId)
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        if (hasCachedStatusBarHeight && statusBarHeight > 0) {
            return statusBarHeight
        }

        // 尝试从 Activity 的 Insets 获取高度
        var insetHeight = 0
        val activity = context as? Activity
        if (activity != null) {
            val rootView = activity.window.decorView
            val insets = ViewCompat.getRootWindowInsets(rootView)
            insetHeight = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0

            // Only this path caches; the resource and density results are recomputed on every
            // call.
            if (insetHeight > 0) {
                statusBarHeight = insetHeight
                hasCachedStatusBarHeight = true
                return insetHeight
            }
        }

        // 从 Resources 获取高度（Context 环境或 Insets 未就绪时的回退方案）
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val resourceHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }

        // 优先使用 Resources 获取的值
        if (resourceHeight > 0) {
            return resourceHeight
        }

        // Fallback 逻辑：根据屏幕密度计算默认值，并限制在 80..132 之间
        val density = context.resources.displayMetrics.density
        val defaultHeight = when {
            // Example: density 3.0 gives 91, density 4.0 gives 122, and density 2.0 gives 76,
            // which coerceIn raises to 80.
            density >= 3.0f -> (density * 30.5f).toInt()
            density >= 2.6f -> (density * 37.0f).toInt()
            else -> (density * 38.0f).toInt()
        }

        return defaultHeight.coerceIn(80, 132)
    }
}
