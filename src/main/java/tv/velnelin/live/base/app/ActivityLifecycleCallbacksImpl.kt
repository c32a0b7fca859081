/*
 * Tracks how many activities exist and how many are started. It pushes each new activity onto
 * ActivityStack, removes it on destroy, and forwards every callback to the optional proxy. When
 * the started count falls to zero it posts true on the "app_in_background_update" event, and it
 * posts false when an activity starts again. When the created count falls to zero it calls
 * onExitCallback.
 */
package tv.velnelin.live.base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import tv.velnelin.live.base.utils.ActivityStack

class ActivityLifecycleCallbacksImpl(
    val proxy: ActivityLifecycleCallbacksProxy? = null,
    val onExitCallback: (() -> Unit)? = null,
) : Application.ActivityLifecycleCallbacks {
    /**
     * Rises in onActivityCreated and falls in onActivityDestroyed; zero after a destroy triggers
     * onAppExit.
     */
    private var createdCounter = 0
    private var startedCounter = 0
    /**
     * Starts false, so the first start after launch posts nothing; only onActivityStopped can set
     * it to true.
     */
    private var isAppBackground = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.activitys.push(activity)
        proxy?.onActivityCreated(activity, savedInstanceState)
        ++createdCounter;
    }

    override fun onActivityStarted(activity: Activity) {
        proxy?.onActivityStarted(activity)
        ++startedCounter;
        if (startedCounter > 0 && isAppBackground) {
            isAppBackground = false;
            LiveEventBus.get<Boolean>("app_in_background_update")
                .post(isAppBackground);
        }
    }

    override fun onActivityResumed(activity: Activity) {
        proxy?.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        proxy?.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        proxy?.onActivityStopped(activity)
        --startedCounter;
        // Example: with two started activities, stopping both takes the count from 2 to 1 to 0;
        // only the second stop posts, and not while that activity is changing configuration or
        // finishing.
        if (startedCounter == 0 && !activity.isChangingConfigurations && !activity.isFinishing) {
            isAppBackground = true;
            LiveEventBus.get<Boolean>("app_in_background_update")
                .post(isAppBackground);
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        proxy?.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.remove(activity)
        proxy?.onActivityDestroyed(activity)
        //如果当前的Activity是最后一个销毁的,那么整个App也该退出了
        --createdCounter
        if (createdCounter == 0 && !activity.isChangingConfigurations) {
            onAppExit()
        }
    }

    fun onAppExit() {
        this.onExitCallback?.invoke()
    }

    companion object {
        private const val TAG = "ActivityLifecycle"
    }
}
