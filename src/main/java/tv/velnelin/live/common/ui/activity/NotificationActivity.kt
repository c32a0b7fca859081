/*
 * Trampoline for notification taps that forwards the notification extras and then finishes itself.
 * With more than one activity in ActivityStack and a user holding a token, it routes to the main
 * activity; otherwise it relaunches the app.
 */
package tv.velnelin.live.common.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.therouter.TheRouter
import tv.velnelin.live.R
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.common.repo.UserSession

class NotificationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_notification)
        val user = UserSession.getCurrentUser()
        if (ActivityStack.activitys.size > 1 && user != null && !TextUtils.isEmpty(user.token)) {
            TheRouter.build("/module_main/MainActivity")
                .with(intent.extras)
                .navigation()
        } else {
            val launchIntent = packageManager.getLaunchIntentForPackage("tv.velnelin.live")
            // Without extras, the launch intent carries no notification flag.
            intent.extras?.let {
                it.putBoolean("notification", true)
                launchIntent?.putExtras(it)
            }
            // Clearing the task makes the relaunch start from a fresh task.
            launchIntent?.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(launchIntent)
        }
        finish()
    }
}
