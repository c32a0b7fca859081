/*
 * After the floating live view detaches, checks whether the floating window is gone and, if so,
 * releases the view and may re-enter the user's IM room when no LiveWatchActivity is on the
 * activity stack.
 */
package tv.velnelin.live.live.manager

import android.view.View
import com.petterp.floatingx.FloatingX
import app.message.MessageCenter
import com.petterp.floatingx.listener.IFxViewLifecycle
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.ui.view.LiveFloatLayout

class FloatViewLifecycle(private val floatView: LiveFloatLayout) : IFxViewLifecycle {
    override fun detached(view: View) {
        super.detached(view)
        // The check runs at least 100 ms later on the view's queue, not inside the detach
        // callback.
        floatView.postDelayed(createDetachedRunnable(), 100)
    }

    private fun createDetachedRunnable(): () -> Unit = {
        val flMask = FloatingX.controlOrNull()?.getManagerView()
        if (flMask == null) {
            floatView.release()
            try {
                // The activity class is looked up by name; a missing class or a failed subclass
                // cast is caught below.
                val baseActivity = Class.forName("tv.velnelin.live.live.ui.activity.LiveWatchActivity")
                if (!ActivityStack.containsActivity(baseActivity.asSubclass(android.app.Activity::class.java))) {
                    // enterRoom is called only with a connected, authenticated MessageCenter and a
                    // room id on the session.
                    if (MessageCenter.getInstance().isConnected() && MessageCenter.getInstance().isAuthenticated()) {
                        val session = UserSession.getUser()
                        session?.im?.roomId?.toInt()?.let { MessageCenter.getInstance().enterRoom(it) }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from this block are printed and dropped.
                e.printStackTrace()
            }
        }
    }
}
