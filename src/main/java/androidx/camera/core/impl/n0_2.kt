package androidx.camera.core.impl

import android.view.View
import com.tencent.rtmp.ui.TXCloudVideoView
import java.util.HashMap
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.rtc.TCVideoView
import tv.velnelin.live.live.manager.EmptyListenerMarker

/**
 * Manages the video view list of an RTC room (the guests' video slots); the list serves as both
 * lock and listeners. R8 merged CameraX's state observable into this class as a second role (an
 * observer registry); the served camera-core holds that one, so only the view-list role is kept.
 */
class n0_2 : EmptyListenerMarker {

    // Lock object; the list constructor stores the video view list here.
    val lock: Any
    /**
     * Counter kept by playVideo, removeUser and resetAll rather than recomputed from isUsed, so
     * those three must stay in step.
     */
    var usedViewCount = 0
    var hideNewViews = false

    // Observer registrations, or user info keyed by uid.
    val userInfoMap: HashMap<Any?, Any?>

    val listeners: Collection<Any?>

    // Cached first used view.
    var cachedState: Any? = null

    constructor(mVideoViewList: List<TCVideoView>) {
        lock = mVideoViewList
        userInfoMap = HashMap()
        listeners = mVideoViewList
    }

    fun updateUserInfo(bean: SimpleUserBean?) {
        if (bean == null) return
        val uid = bean.uid.toString()
        userInfoMap[uid] = bean
        val videoViewList = lock as List<TCVideoView>
        videoViewList.filter {
            it.isUsed && it.getUserId() == uid
        }.forEach {
            it.userInfo = bean
        }
    }

    fun playVideo(uid: String, renderView: TXCloudVideoView?, showControlButtons: Boolean) {
        val videoViewList = lock as List<TCVideoView>
        // No free view is left when every view is counted as used.
        if (usedViewCount == videoViewList.size) return
        for (view in videoViewList) {
            if (!view.isUsed) {
                view.setPlayVideo(uid, renderView)
                // Null when updateUserInfo has not yet been given this uid.
                view.userInfo = userInfoMap[uid] as SimpleUserBean?
                view.showControlButtons(showControlButtons)
                usedViewCount++
                if (hideNewViews)
                    view.visibility = View.GONE
                break
            }
        }
    }

    fun isUserShowing(uid: String): Boolean {
        if (usedViewCount == 0) return false
        val videoViewList = lock as List<TCVideoView>
        return videoViewList.any {
            it.isUsed && it.getUserId() == uid
        }
    }

    fun getFirstUsedView(): tv.velnelin.live.live.rtc.TCVideoView {
        // Locks on this, not on lock. Once cached, the view is returned even if it is later
        // released. With no used view it falls back to the first slot, and an empty list throws
        // IndexOutOfBoundsException.
        synchronized(this) {
            val cached = cachedState as TCVideoView?
            if (cached != null) {
                return cached
            }
            val videoViewList = lock as List<TCVideoView>
            val view = videoViewList.firstOrNull {
                it.isUsed
            } ?: videoViewList[0]
            cachedState = view
            return view
        }
    }

    fun resetAll(clearUserData: Boolean) {
        if (clearUserData) {
            userInfoMap.clear()
        }
        val videoViewList = lock as List<TCVideoView>
        for (view in videoViewList) {
            view.resetAndHide()
        }
        usedViewCount = 0
    }

    fun removeUser(uid: String) {
        userInfoMap.remove(uid)
        val videoViewList = lock as List<TCVideoView>
        // Matches used and unused views alike.
        val index = videoViewList.indexOfFirst { it.getUserId() == uid }
        if (index != -1) {
            usedViewCount--
            if (index == videoViewList.lastIndex) {
                videoViewList[index].resetAndHide()
                return
            }
            // Shift the following views one slot forward.
            for (i in index until videoViewList.lastIndex) {
                val view = videoViewList[i]
                val nextView = videoViewList[i + 1]
                // An unused successor means this slot was the last used one, so it is cleared and
                // the shift stops.
                if (!nextView.isUsed) {
                    view.resetAndHide()
                    return
                }
                view.setPlayVideo(nextView.getUserId(), nextView.playVideo)
                view.userInfo = nextView.userInfo
                view.showControlButtons(nextView.isShowControlButtons)
                updateDurBalance(view, nextView.getDurBalance())
                // The final view's content has moved one slot forward, so its own slot is cleared.
                if (i == videoViewList.lastIndex - 1) {
                    nextView.resetAndHide()
                }
            }
        }
    }

    companion object {
        // Shows the remind view for balances in 240..300 or 1..120.
        @JvmStatic
        fun updateDurBalance(videoView: tv.velnelin.live.live.rtc.TCVideoView, durBalance: Int) {
            // For example, 250 shows remind level 5, 100 shows level 1, and 0 or 200 hides the
            // remind view.
            videoView.durBalance = durBalance
            if (durBalance in 240..300) {
                videoView.updateRemindView(true, 5)
            } else if (durBalance in 1..120) {
                videoView.updateRemindView(true, 1)
            } else {
                videoView.updateRemindView(false, 0)
            }
        }
    }

}
