/*
 * Handles a forced sign-out broadcast: it closes floating windows, resets the message center and
 * ends the user session. It then shows the optional "message" extra as a toast and routes to the
 * OAuth login screen.
 */
package tv.velnelin.live.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.therouter.TheRouter
import app.floating.FloatingManager
import app.message.MessageCenter
import tv.velnelin.live.common.repo.UserSession

class LoginBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        FloatingManager.cancelAll()
        MessageCenter.getInstance().reset(true)
        UserSession.logout()

        val message = intent?.getStringExtra("message")
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        // NEW_TASK together with CLEAR_TASK empties the existing task, so screens from the ended
        // session are not left on the back stack behind the login screen.
        TheRouter.build("/module_login/OauthLoginActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }
}
