// Stand-in for FloatingX (com.petterp.floatingx), which Maven does not serve.
package com.petterp.floatingx

import android.app.Activity
import android.app.Application
import app.floating.FloatingManager
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.impl.control.FxAppControlImpl
import com.petterp.floatingx.impl.lifecycle.FxLifecycleCallbackImpl

/**
 * App-wide floating views, one per tag. install() builds one (replacing an earlier one with the same
 * tag) without showing it; control.show(activity) shows it; with enableFx() it shows in the next
 * activity that resumes (shown or not) and follows the user from activity to activity until cancel().
 */
object FloatingX {
    /** The app's own copy of this registry (app.floating.FloatingManager) holds the controls, so its cancelAll and getDefaultControl see them. */
    private val controls get() = FloatingManager.controls
    private var lifecycleRegistered = false

    fun install(block: FxAppHelper.Builder.() -> Unit): FxAppControlImpl {
        val helper = FxAppHelper.Builder().apply(block).build()
        controls.remove(helper.tag)?.cancel()
        val control = FxAppControlImpl(helper)
        controls[helper.tag] = control
        (helper.layoutView?.context?.applicationContext as? Application)?.let { register(it) }
        return control
    }

    fun controlOrNull(tag: String = FxAppHelper.DEFAULT_TAG): FxAppControlImpl? = controls[tag]

    fun uninstallAll() {
        controls.values.toList().forEach { it?.cancel() }
        controls.clear()
    }

    internal fun register(application: Application) {
        if (lifecycleRegistered) return
        lifecycleRegistered = true
        application.registerActivityLifecycleCallbacks(FxLifecycleCallbackImpl())
    }

    internal fun remove(control: FxAppControlImpl) {
        if (controls[control.helper.tag] === control) controls.remove(control.helper.tag)
    }

    internal fun onActivityResumed(activity: Activity) {
        controls.values.toList().forEach { it?.onActivityResumed(activity) }
    }

    internal fun onActivityDestroyed(activity: Activity) {
        controls.values.toList().forEach { it?.onActivityDestroyed(activity) }
    }
}
