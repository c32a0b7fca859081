// Stand-in for FloatingX (com.petterp.floatingx), which Maven does not serve.
package com.petterp.floatingx.impl.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.petterp.floatingx.FloatingX
import java.lang.ref.WeakReference

/** Tracks the front activity and moves enabled floating views onto it. */
class FxLifecycleCallbackImpl : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        topActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        topActivity = WeakReference(activity)
        FloatingX.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (topActivity?.get() === activity) topActivity = null
        FloatingX.onActivityDestroyed(activity)
    }

    companion object {
        /** The activity most recently created or resumed, while it lives. */
        var topActivity: WeakReference<Activity>? = null
    }
}
