package androidx.camera.core.impl

import android.view.View
import com.tencent.rtmp.ui.TXCloudVideoView
import app.task2.FailedFuture
import futures.FutureUtils
import futures.TaskFuture
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import tv.velnelin.live.common.bean.SimpleUserBean
import androidx.camera.core.impl.VideoViewManager
import tv.velnelin.live.live.rtc.TCVideoView

/**
 * The two constructors give this class two separate roles. One is an observer registry with a
 * private lock, a CopyOnWriteArraySet and an AtomicReference. The other manages a video view list,
 * which serves as both lock and listeners. Each role's methods cast these fields, so calling them
 * on the other kind of instance throws ClassCastException.
 */
class n0_2 : q0_2, VideoViewManager {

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

    // State reference for the observer constructor, cached first used view for the list constructor.
    var cachedState: Any? = null

    constructor(initialState: Any?) {
        lock = Any()
        userInfoMap = HashMap()
        listeners = CopyOnWriteArraySet<Any?>()
        cachedState = AtomicReference(initialState)
    }

    constructor(mVideoViewList: List<TCVideoView>) {
        lock = mVideoViewList
        userInfoMap = HashMap()
        listeners = mVideoViewList
    }

    /**
     * Registering the same listener again deactivates its old registration before the new one
     * replaces it, so only one registration per listener stays active.
     */
    override fun a(executor: Executor, listener: p0_2) {
        val registration = synchronized(lock) {
            val oldRegistration = userInfoMap.remove(listener) as O0_2?
            if (oldRegistration != null) {
                oldRegistration.c.set(false)
                (listeners as CopyOnWriteArraySet<Any?>).remove(oldRegistration)
            }
            O0_2(cachedState as AtomicReference<Any?>, executor, listener).also {
                userInfoMap[listener] = it
                (listeners as CopyOnWriteArraySet<Any?>).add(it)
            }
        }
        // Runs after the lock is released, so the new listener's first call does not happen while
        // lock is held.
        registration.a(0)
    }

    override fun b(listener: p0_2) {
        synchronized(lock) {
            val oldRegistration = userInfoMap.remove(listener) as O0_2?
            if (oldRegistration != null) {
                oldRegistration.c.set(false)
                (listeners as CopyOnWriteArraySet<Any?>).remove(oldRegistration)
            }
        }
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

    fun getResult(): TaskFuture<*> {
        return when (val state = (cachedState as AtomicReference<*>).get()) {
            is N0_2 -> FailedFuture(state.a())
            else -> FutureUtils.immediate(state)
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
