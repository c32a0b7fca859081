/*
 * Hides a ChatPrepareView during navigation. Once the routed-to activity has been created, it
 * stops the view's timing and hides it.
 */
package tv.velnelin.live.common.ui.widget

import android.app.Activity
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback
import tv.velnelin.live.base.ktx.hide

class ChatPrepareCloseCallback(val view: ChatPrepareView, val mode: Int) : NavigationCallback() {
    override fun onActivityCreated(navigator: Navigator, activity: Activity) {
        // Mode 0 and every other mode value run the same two steps, so mode currently has no
        // effect on the outcome.
        when (mode) {
            0 -> {
                view.stopTiming()
                view.hide()
            }

            else -> {
                view.stopTiming()
                view.hide()
            }
        }
    }
}
