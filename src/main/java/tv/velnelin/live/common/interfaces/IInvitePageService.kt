/*
 * Service contract for opening the invite page from an activity.
 */
package tv.velnelin.live.common.interfaces

import androidx.fragment.app.FragmentActivity

interface IInvitePageService {

    /**
     * 显示邀请页面
     */
    fun showInvitePage(activity: FragmentActivity, invite_type: Int = 1)
}
