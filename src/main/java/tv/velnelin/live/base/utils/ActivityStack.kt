/*
 * Tracks activities in a lazily created shared stack whose last element is the top. The helpers
 * read the top, remove entries and finish activities by identity or by exact class, walking either
 * a snapshot or the stack itself.
 */
package tv.velnelin.live.base.utils

import android.app.Activity
import java.util.Stack

object ActivityStack {
    val activitys by lazy { Stack<Activity>() }

    private fun getStack(): Stack<Activity> {
        return activitys
    }

    @JvmStatic
    fun getTop(): Activity? {
        return if (!getStack().empty()) {
            getStack().lastElement()
        } else null
    }

    fun remove(activity: Activity) {
        if (!getStack().empty()) {
            for (item in getStack()) {
                if (item == activity) {
                    getStack().remove(activity)
                    break
                }
            }
        }
    }

    @JvmStatic
    fun finishOthers() {
        // Iterates a copy so that removing from the stack inside the loop cannot disturb the
        // iteration. Every entry but the top is removed and finished, and an empty stack is left
        // alone.
        val list = getStack().toList()
        val top = getTop()
        if (top != null) {
            for (item in list) {
                if (top != item) {
                    getStack().remove(item)
                    item.finish()
                }
            }
        }
    }

    /**
     * 栈中是否存在指定的 Activity
     * @param clazz
     * @return true->存在，false->不存在
     */
    fun containsActivity(clazz: Class<out Activity?>?): Boolean {
        for (activity in getStack().toList().reversed()) {
            // Compares exact classes, so a subclass of clazz does not count.
            if (activity.javaClass == clazz) {
                return true
            }
        }
        return false
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(cls: Class<out Activity?>?) {
        // Finishes only the first match counted from the bottom and leaves the stack itself
        // unchanged.
        for (item in getStack()) {
            if (item.javaClass == cls) {
                if (!item.isFinishing) {
                    item.finish()
                }
                break
            }
        }
    }

    // 出栈到指定的Activity
    fun finishAbove(cls: Class<out Activity?>?) {
        // Walks a top-first snapshot, popping and finishing until an instance of cls is reached.
        // For [A, B, C] with cls A, C and then B are finished; if cls is absent, every entry is.
        val list = getStack().toList().asReversed()
        for (item in list) {
            if (item.javaClass == cls) {
                break
            }
            getStack().pop()
            item.finish()
        }
    }
}
