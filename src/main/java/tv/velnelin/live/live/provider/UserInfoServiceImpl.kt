/*
 * Opens a user's info card as a dialog fragment, choosing the anchor or audience variant by
 * isAnchor and passing only the user's uid. The fragment is created and shown inside
 * MainThread.runOnMainThread.
 */
package tv.velnelin.live.live.provider

import androidx.fragment.app.FragmentActivity

import com.therouter.inject.ServiceProvider

import tv.velnelin.live.base.utils.MainThread
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.interfaces.IUserInfoPageService
import tv.velnelin.live.live.ui.fragment.AnchorUserInfoFragment
import tv.velnelin.live.live.ui.fragment.AudienceUserInfoFragment

@ServiceProvider
fun userInfoPageServiceCreate(): IUserInfoPageService {

    return object : IUserInfoPageService {
        override fun showUserInfoPage(activity: FragmentActivity, user: SimpleUserBean, isAnchor: Boolean) {
            //启动
            MainThread.runOnMainThread {
                user?.let {
                    if (isAnchor) {
                        // 主播用户信息卡片
                        val dlg = AnchorUserInfoFragment.newInstance(it.uid)

                        // Both variants use the tag "OnlineUserFragment", so a lookup by that tag
                        // cannot tell them apart.
                        dlg.show(activity.supportFragmentManager, "OnlineUserFragment")

                    } else {
                        // 观众用户信息卡片
                        val dlg = AudienceUserInfoFragment.newInstance(it.uid)

                        dlg.show(activity.supportFragmentManager, "OnlineUserFragment")
                    }
                }
            }
        }
    }
}
