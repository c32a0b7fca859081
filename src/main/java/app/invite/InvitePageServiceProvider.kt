/*
 * Supplies the IInvitePageService that TheRouter finds through @ServiceProvider; showInvitePage
 * posts a kind-0 ActionLambda, with inviteType as value and the activity as target, to the main
 * thread, where it opens the invite dialog.
 */
package app.invite

import androidx.fragment.app.FragmentActivity
import com.therouter.inject.ServiceProvider
import tv.velnelin.live.base.utils.MainThread
import tv.velnelin.live.common.interfaces.IInvitePageService

object InvitePageServiceProvider {
    @JvmStatic
    @ServiceProvider
    fun inviteServiceCreate(): IInvitePageService {
        return object : IInvitePageService {
            override fun showInvitePage(activity: FragmentActivity, inviteType: Int) {
                MainThread.runOnMainThread(
                    ActionLambda(
                        inviteType,
                        activity,
                        0,
                    )
                );
            }
        }
    }
}
