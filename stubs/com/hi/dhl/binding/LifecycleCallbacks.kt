// Stand-in for the Binding library (com.hi-dhl:binding), which Maven does not serve.
package com.hi.dhl.binding

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

/** Activity callbacks that run [destroyed] once, on the first onActivityDestroyed, then unregister. */
class LifecycleCallbacks(var destroyed: (() -> Any?)? = null) : Application.ActivityLifecycleCallbacks {

    override fun onActivityDestroyed(activity: Activity) {
        val callback = destroyed
        destroyed = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) activity.unregisterActivityLifecycleCallbacks(this)
        callback?.invoke()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
