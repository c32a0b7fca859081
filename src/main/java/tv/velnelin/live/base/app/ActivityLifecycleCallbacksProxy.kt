/*
 * Injected singleton that passes each activity lifecycle callback to every callback in the
 * injected set, in the set's iteration order, while keeping ActivityStack in step with created and
 * destroyed activities. It counts created and started activities itself and posts background state
 * on the "app_in_background_update" event as started activities reach zero and then come back.
 * When the last created activity is destroyed without a configuration change, it hands app exit to
 * LoadModuleProxy, which notifies the application-level modules.
 */
package tv.velnelin.live.base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import javax.inject.Inject
import javax.inject.Singleton
import tv.velnelin.live.base.utils.ActivityStack

@Singleton
class ActivityLifecycleCallbacksProxy @Inject constructor(
    @JvmSuppressWildcards
    private val activityLifecycleCallbacks: Set<Application.ActivityLifecycleCallbacks>,
    private val loadModuleProxy: LoadModuleProxy,
) : Application.ActivityLifecycleCallbacks {

    private var createdCounter = 0
    private var startedCounter = 0
    private var isAppBackground = false


    private fun onAppExit() {
        loadModuleProxy.onAppExit()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Pushed before the registered callbacks run, so they already find the new activity on
        // ActivityStack.
        ActivityStack.activitys.push(activity)
        for (activityLifecycleCallback in activityLifecycleCallbacks) {
            activityLifecycleCallback.onActivityCreated(activity, savedInstanceState)
        }
        ++createdCounter;
    }

    override fun onActivityStarted(activity: Activity) {
        for (activityLifecycleCallback in activityLifecycleCallbacks) {
            activityLifecycleCallback.onActivityStarted(activity)
        }
        // Counted after the callbacks, so any background-to-foreground post follows their
        // onActivityStarted calls.
        ++startedCounter;
        if (startedCounter > 0 && isAppBackground) {
            isAppBackground = false;
            LiveEventBus.get<Boolean>("app_in_background_update")
                .post(isAppBackground);
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (activityLifecycleCallback in activityLifecycleCallbacks) {
            activityLifecycleCallback.onActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (activityLifecycleCallback in activityLifecycleCallbacks) {
            activityLifecycleCallback.onActivityPaused(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (activityLifecycleCallback in activityLifecycleCallbacks) {
            activityLifecycleCallback.onActivityStopped(activity)
        }
        --startedCounter;
        // A stop caused by a configuration change or by finishing does not count as going to the
        // background, even when the started count reaches zero.
        if (startedCounter == 0 && !activity.isChangingConfigurations && !activity.isFinishing) {
            isAppBackground = true;
            LiveEventBus.get<Boolean>("app_in_background_update")
                .post(isAppBackground);
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (activityLifecycleCallback in activityLifecycleCallbacks) {
            activityLifecycleCallback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removed before the callbacks run, so they no longer find this activity on ActivityStack.
        ActivityStack.remove(activity)
        for (activityLifecycleCallback in activityLifecycleCallbacks) {
            activityLifecycleCallback.onActivityDestroyed(activity)
        }
        //如果当前的Activity是最后一个销毁的,那么整个App也该退出了
        --createdCounter
        // Example: with one activity left, destroying it takes the count from 1 to 0 and triggers
        // exit, unless it is being recreated for a configuration change.
        if (createdCounter == 0 && !activity.isChangingConfigurations) {
            onAppExit()
        }
    }

    companion object {
        private const val TAG = "ActivityLifecycle"
    }
}
