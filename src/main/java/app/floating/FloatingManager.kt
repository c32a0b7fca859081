/*
 * Keeps a process-wide map of floating-window controls keyed by tag, plus one activity lifecycle
 * callback on the application. context must be assigned before registerLifecycle is called, and
 * registerLifecycle installs the callback at most once. cancelAll calls cancel on every non-null
 * stored control.
 */
package app.floating

import android.annotation.SuppressLint
import android.app.Application
import com.petterp.floatingx.impl.control.FxAppControlImpl
import com.petterp.floatingx.impl.lifecycle.FxLifecycleCallbackImpl

@SuppressLint("StaticFieldLeak")
object FloatingManager {

    internal lateinit var context: Application
    private var lifecycleCallback: FxLifecycleCallbackImpl? = null
    internal val controls = HashMap<String, FxAppControlImpl?>(3)

    internal fun registerLifecycle(instance: FloatingManager) {
        if (lifecycleCallback != null) return
        val callback = FxLifecycleCallbackImpl()
        lifecycleCallback = callback
        context.registerActivityLifecycleCallbacks(callback)
    }

    fun getDefaultControl() = controls["FX_DEFAULT_TAG"]

    fun cancelAll() {
        if (controls.isEmpty()) return
        // Keys are copied first so the loop does not walk the live key set if cancel changes the
        // map.
        val allTag = controls.keys.toList()
        allTag.forEach { control ->
            val fControl = controls[control]
            fControl?.cancel()
        }
    }
}
