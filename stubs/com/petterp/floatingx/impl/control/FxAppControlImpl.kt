// Stand-in for FloatingX (com.petterp.floatingx), which Maven does not serve.
package com.petterp.floatingx.impl.control

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.view.FxManagerView

/** Shows, moves between activities and removes one installed floating view. */
class FxAppControlImpl internal constructor(internal val helper: FxAppHelper) {
    private var managerView: FxManagerView? = null
    private var shown = false
    private var cancelled = false

    /** Puts the floating view on activity's content and keeps it shown there until cancel(). */
    fun show(activity: Activity) {
        if (cancelled) return
        shown = true
        FloatingX.register(activity.application)
        attach(activity)
    }

    /** The installed floating view, or null before the first show(). */
    fun getManagerView(): FxManagerView? = managerView

    /** Removes the floating view for good; the control is uninstalled. */
    fun cancel() {
        if (cancelled) return
        cancelled = true
        shown = false
        detach()
        FloatingX.remove(this)
        log("cancel")
    }

    /** Takes the floating view off activity's content; the control stays installed. */
    fun detach(activity: Activity) {
        val view = managerView ?: return
        if (view.parent != null && view.rootView === activity.window.decorView.rootView) detach()
    }

    internal fun onActivityResumed(activity: Activity) {
        // enableFx(): the installed window shows in the next activity that resumes, show() or not
        if (!cancelled && helper.enableFx) attach(activity)
    }

    internal fun onActivityDestroyed(activity: Activity) {
        val view = managerView ?: return
        if (view.parent != null && view.rootView === activity.window.decorView.rootView) detach()
    }

    private fun attach(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        val container = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        val child = helper.layoutView ?: return
        val view = managerView ?: FxManagerView(activity.applicationContext, helper).also {
            it.addView(child.also { c -> (c.parent as? ViewGroup)?.removeView(c) })
            managerView = it
        }
        if (view.parent === container) return
        detach()
        container.addView(view, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        helper.viewLifecycle?.attach(view)
        log("attach to ${activity.javaClass.simpleName}")
    }

    private fun detach() {
        val view = managerView ?: return
        val parent = view.parent as? ViewGroup ?: return
        parent.removeView(view)
        helper.viewLifecycle?.detached(view)
        log("detach")
    }

    private fun log(message: String) {
        if (helper.enableLog) Log.d(helper.logTag.ifEmpty { "FloatingX" }, message)
    }
}
