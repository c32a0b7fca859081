/*
 * Dispatches a tap on a live room view to one action, chosen by the fixed clickId given at
 * construction, and reads the room state it needs from the LiveInteractionManager host at click
 * time. Ids 0 to 4 open a user profile, a hot list, contribution or diamond rankings, or start an
 * IM login; any other id follows the room's user. Most branches first call
 * UserSession.ensureLoggedIn with host.context and go on only when it returns false. Ranking
 * dialogs get their inputs through a Bundle and are shown on the supportFragmentManager of
 * host.activityContext, which must be a FragmentActivity or the cast throws.
 */
package tv.velnelin.live.live.manager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import tv.velnelin.live.activity.ui.fragment.SwitchCallback
import tv.velnelin.live.common.manager.TencentIMManager
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.ui.fragment.AnchorSideDiamondRankingDialogFragment
import tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankingDialogFragment
import tv.velnelin.live.live.ui.fragment.LiveContributeListFragment
import tv.velnelin.live.live.ui.fragment.LiveHotListFragment

/** Shared click handler for several live room views; [clickId] selects the action. */
class ClickListener(val clickId: Int, val host: LiveInteractionManager) : View.OnClickListener {

    /**
     * Each instance serves one action, so every tap reaches the same branch; host fields are read
     * fresh on each tap, so changes to currentUser or liveInfo are picked up.
     */
    override fun onClick(v: View) {
        when (clickId) {
            0 -> {
                // With no currentUser the tap is silently ignored.
                host.currentUser?.let { bean -> host.showUserInfo(bean.uid) }
            }

            1 -> {
                // Checked before the login gate, so with no currentUser ensureLoggedIn is never
                // called.
                if (host.currentUser != null) {
                    val loginActivity = host.context as? FragmentActivity
                    if (!UserSession.ensureLoggedIn(loginActivity, loginActivity?.intent)) {
                        val isAnchor = host.isAnchor
                        val simpleUserBean = host.currentUser!!
                        val roomId = host.liveInfo?.roomId
                        val dialog = LiveHotListFragment()
                        val bundle = Bundle()
                        bundle.putInt("anchor_id", simpleUserBean.uid)
                        bundle.putBoolean("owner", isAnchor)
                        bundle.putString("anchor_name", simpleUserBean.name)
                        bundle.putString("anchor_avatar", simpleUserBean.avatar)
                        // room_id is put only when liveInfo exists; otherwise the key is absent
                        // from the arguments rather than set to a default.
                        if (roomId != null) {
                            bundle.putInt("room_id", roomId)
                        }
                        dialog.arguments = bundle
                        dialog.show((host.activityContext as FragmentActivity).supportFragmentManager, "LiveHotListFragment")
                    }
                }
            }

            2 -> {
                // The anchor gets the contribute list with owner true and liveId; an audience
                // member gets a different dialog, behind the login gate, that also carries VIP
                // status and the anchor name.
                if (host.isAnchor) {
                    // Requires currentUser and liveInfo to be set; the !! operators throw
                    // NullPointerException otherwise.
                    val simpleUserBean = host.currentUser!!
                    val uid = simpleUserBean.uid
                    val liveId = host.liveInfo!!.liveId
                    val liveRoomId = host.liveInfo!!.roomId
                    val dialog = LiveContributeListFragment()
                    val bundle = Bundle()
                    bundle.putInt("zhuBoId", uid)
                    bundle.putInt("liveId", liveId)
                    bundle.putInt("room_id", liveRoomId)
                    bundle.putBoolean("owner", true)
                    dialog.arguments = bundle
                    dialog.show((host.activityContext as FragmentActivity).supportFragmentManager, "LiveContributeListFragment")
                } else {
                    val loginActivity = host.context as? FragmentActivity
                    if (!UserSession.ensureLoggedIn(loginActivity, loginActivity?.intent)) {
                        val simpleUserBean = host.currentUser!!
                        val uid = simpleUserBean.uid
                        val liveRoomId = host.liveInfo!!.roomId
                        val isVIP = host.watchUser?.vipInfo?.isVIP
                        val name = host.currentUser!!.name
                        val dialog = AudienceSideContributionRankingDialogFragment()
                        val bundle = Bundle()
                        bundle.putInt("zhuBoId", uid)
                        bundle.putBoolean("owner", false)
                        bundle.putInt("room_id", liveRoomId)
                        // is_vip falls back to false when watchUser, its vipInfo or isVIP is null.
                        bundle.putBoolean("is_vip", isVIP ?: false)
                        if (name != null) {
                            bundle.putString("zhuBoName", name)
                        }
                        dialog.arguments = bundle
                        dialog.show((host.activityContext as FragmentActivity).supportFragmentManager, "AudienceSideContributionRankFragment")
                    }
                }
            }

            3 -> {
                // Only the anchor side has a diamond ranking; for an audience member this tap does
                // nothing.
                if (host.isAnchor) {
                    val simpleUserBean = host.currentUser!!
                    val uid = simpleUserBean.uid
                    val liveRoomId = host.liveInfo!!.roomId
                    val dialog = AnchorSideDiamondRankingDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt("zhuBoId", uid)
                    bundle.putBoolean("owner", true)
                    bundle.putInt("room_id", liveRoomId)
                    dialog.arguments = bundle
                    dialog.show((host.activityContext as FragmentActivity).supportFragmentManager, "DiamondRankingDialogFragment")
                }
            }
            4 ->{
                val loginActivity = host.context as? FragmentActivity
                if (!UserSession.ensureLoggedIn(loginActivity, loginActivity?.intent)) {
                    // The view is disabled before the asynchronous login starts, so repeated taps
                    // cannot begin a second one; the callback re-enables it.
                    v.isEnabled = false
                    val activity = host.activityContext as? FragmentActivity ?: return
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                    // Passes the activity's lifecycleScope, which androidx cancels when the
                    // activity is destroyed; on login, SwitchCallback with id 10 is invoked with
                    // the same view and host.
                    TencentIMManager.initLogin(
                        context = host.context,
                        coroutineScope = activity.lifecycleScope,
                        loginListener = { SwitchCallback(10, v, host)() },
                        callback = { _, _ -> v.isEnabled = true }
                    )
                }

            }

            else -> {
                val loginActivity = host.context as? FragmentActivity
                if (!UserSession.ensureLoggedIn(loginActivity, loginActivity?.intent)) {
                    // Follows the user id from liveInfo with true as the second argument; liveInfo
                    // must be non-null here.
                    host.commonViewModel.followUser(host.liveInfo!!.userId, true)
                }
            }
        }
    }

}
