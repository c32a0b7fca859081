/*
 * Listens for command 51 messages and, when the reported level is above the session user's level,
 * shows an upgrade dialog on the top activity. It then refreshes user info for any message with
 * args. Delivery runs between register and unregister.
 */
package tv.velnelin.live.common.repo

import androidx.fragment.app.FragmentActivity
import app.message.MessageCenter
import org.json.JSONObject
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.HandlerUtil
import tv.velnelin.live.common.ui.fragment.UserUpgradeDialogFragment

object UserUpgradeBroadcast : MessageCenter.MessageListener {

    // 51: message command that carries the user's new level
    fun register() {
        MessageCenter.getInstance().register(51, this)
    }

    fun unregister() {
        MessageCenter.getInstance().unregister(51, this)
    }

    fun showUpgradeDialog(newLevel: Int, oldLevel: Int) {
        val top = ActivityStack.getTop() ?: return
        // Skips an activity that is going away.
        if (top.isFinishing || top.isDestroyed) return
        // Activities that are not FragmentActivity get no dialog.
        val manager = (top as? FragmentActivity)?.supportFragmentManager ?: return
        val dialog = UserUpgradeDialogFragment.newInstance(newLevel, oldLevel)
        dialog.show(manager, "userUpgradeDialog")
    }

    override fun onMessage(command: Int, request: Any?) {
        if (request is JSONObject) {
            val args = request.optJSONObject("args")
            if (args != null) {
                // A missing level reads as 0. For example, a current level of 5 and a level of 7
                // shows the dialog as 7 from 5.
                val newLevel = args.optInt("level", 0)
                val user = UserSession.user
                if (user != null && user.level < newLevel) {
                    HandlerUtil.postBlock {
                        showUpgradeDialog(newLevel, user.level)
                    }
                }
                // Refresh runs even when no dialog is shown.
                RefreshUserInfoBroadcast.refreshUserInfo()
            }
        }
    }
}
