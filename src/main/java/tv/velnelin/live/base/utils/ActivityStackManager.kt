/*
 * Keeps one process-wide stack of Activity instances, where push2 appends and the most recently
 * pushed entry is the top (the last element). The finish methods close activities found in that
 * stack. finishTop, finishAllExcept and finishOthers also remove them, while finishActivity only
 * calls finish. removeActivity drops an entry without finishing it.
 */
package tv.velnelin.live.base.utils

import android.app.Activity
import java.util.Stack

/**
 * Activity 栈管理类
 */
object ActivityStackManager {
    @get:JvmName("lazyActivityStack")
    private val activityStack: Stack<Activity> by lazy {
        Stack<Activity>()
    }

    fun push2(activity: Activity) {
        activityStack.push(activity)
    }

    /**
     * Pops the entry even when it is already finishing, and does nothing on an empty stack.
     */
    fun finishTop() {
        if (!activityStack.empty()) {
            val currentActivity = activityStack.pop()
            if (!currentActivity.isFinishing) {
                currentActivity.finish()
            }
        }
    }

    /**
     * 从栈顶开始依次关闭 Activity，直到遇到指定类型的 Activity 为止（该 Activity 及其下方的不关闭）。
     *
     * @param activityClass 需要保留的 Activity 类型
     */
    fun finishAllExcept(activityClass: Class<*>) {
        // Walks a copy from top to bottom so that popping the real stack does not disturb the
        // loop. Matching uses exact class equality, so a subclass of activityClass is still
        // finished. If no entry matches, the whole stack is emptied.
        val activitiesToKeep = activityStack.toList() // 获取当前栈的副本
        for (activity in activitiesToKeep.reversed()) {
            // 从栈顶开始向下遍历
            if (activity.javaClass != activityClass) {
                // 如果当前 Activity 不是指定类型，则关闭它
                activityStack.pop() // 从栈中移除
                activity.finish()
            } else {
                // 遇到指定类型的 Activity，停止遍历
                break
            }
        }
    }

    fun containsActivity(activityClass: Class<*>): Boolean {
        val activitiesToKeep = activityStack.toList() // 获取当前栈的副本
        for (activity in activitiesToKeep.reversed()) {
            if (activity.javaClass == activityClass) {
                return true
            }
        }
        return false
    }

    /**
     * Scans from the bottom, so with duplicates the oldest instance is finished; its entry stays
     * in the stack.
     */
    fun finishActivity(cls: Class<*>) {
        for (activity in activityStack) {
            if (activity::class.java == cls) {
                if (!activity.isFinishing) {
                    activity.finish()
                }
                break
            }
        }
    }

    fun getActivityStack(): Stack<Activity> {
        return activityStack
    }

    fun getTopActivity(): Activity? {
        return if (activityStack.empty()) null else activityStack.lastElement()
    }

    fun isTopActivity(cls: Class<*>): Boolean {
        val topActivity = getTopActivity()
        return topActivity?.javaClass == cls
    }

    fun removeActivity(activity: Activity) {
        if (activityStack.empty()) {
            return
        }
        for (node in activityStack) {
            if (node == activity) {
                activityStack.remove(activity)
                break
            }
        }
    }

    /**
     * Finishes and removes every entry except the current top; an empty stack is left untouched.
     */
    fun finishOthers() {
        val activities = activityStack.toList()
        val top = getTopActivity()
        if (top != null) {
            for (activity in activities) {
                if (top != activity) {
                    activityStack.remove(activity)
                    activity.finish()
                }
            }
        }
    }
}
