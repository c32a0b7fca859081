/*
 * Provides the chat kit's user-management service through TheRouter. It checks the cached session
 * to decide whether the user may send messages, passes level-lock popups to the recharge service,
 * and opens the user manager dialog. Role 1 always passes the level checks.
 */
package tv.velnelin.live.common.provider

import androidx.fragment.app.FragmentActivity
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.IUserManagementService
import com.therouter.TheRouter
import com.therouter.inject.ServiceProvider
import tv.velnelin.live.common.interfaces.IRechareService
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.fragment.UserManagerDialogFragment

@ServiceProvider
fun userManagementServiceCreate(): IUserManagementService = object : IUserManagementService {
    override fun canSendMessage(): Boolean {
        if (UserSession.getCurrentUser()?.role == 1) return true
        // A missing user or level counts as level 1. With minSendLevel at its default of 5, such a
        // user cannot send.
        if (UserSession.minSendLevel > (UserSession.getCurrentUser()?.level
                ?: 1)
        ) return false
        return true
    }

    override fun canSendMessage(level: Int): Boolean {
        if (UserSession.getCurrentUser()?.role == 1) return true
        // Equal levels pass: a required level of 5 against user level 5 returns true, and 6
        // returns false.
        if (level > (UserSession.getCurrentUser()?.level ?: 1)) return false
        return true
    }

    override fun showUserLevelLockPopup(activity: FragmentActivity) {
    }

    override fun showUserLevelLockPopup(activity: FragmentActivity, level: Int) {
        // Nothing is shown when no recharge service is registered.
        TheRouter.get(IRechareService::class.java)?.showUserLevelLockPopup(activity, level, true)
    }

    override fun showUserManagerDialog(
        activity: FragmentActivity,
        roomId: Int,
        roleType: Int
    ) {
        UserManagerDialogFragment.create(
            0,
            roomId,
            roleType,
            "come_from_chat",
            false
        ).show(activity.supportFragmentManager, "UserManagerDialogFragment")
    }
}
