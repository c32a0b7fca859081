package tv.velnelin.live.common

import app.live.AppState
import tv.velnelin.live.common.bean.LiveIdMMKVInfo
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.repo.UserSession

/**
 * The saved user and the lives the user has already sent a gift in, as the start-up and gift code
 * reach them.
 */
object LiveIdStore {
    /** The set held in [AppState.giftedLiveSet]; save it back with [UserSession.saveLiveIds]. */
    val liveIds: MutableSet<LiveIdMMKVInfo>
        get() = AppState.giftedLiveSet

    fun saveUser(user: User) = UserSession.saveUser(user)
}
