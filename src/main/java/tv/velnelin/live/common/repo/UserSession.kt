package tv.velnelin.live.common.repo

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import app.live.AppState
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.interfaces.ILoginService

object UserSession {
    var pendingLogin: Boolean = false

    var loginRequired = false

    var autoLogin: Boolean = false

    /** 发送消息所需的最低等级 */
    var minSendLevel: Int = 5

    var sessionEnabled: Boolean = true

    /**
     * Fresh LiveData instances replace the old ones, so anything still observing the previous
     * instances stops receiving updates.
     */
    fun logout() {
        AppState.currentUser = null
        AppState.liveStatus = MutableLiveData()
        AppState.liveResult = MutableLiveData()
        AppState.errorEvent = MutableLiveData()
        MmkvUtils.remove("user")
    }

    /** 内存中没有时从 MMKV 读取并缓存 */
    fun getCurrentUser(): User? {
        // A null result is stored as null, so the next call reads MMKV again.
        AppState.currentUser?.let { return it }
        val user = MMKV.defaultMMKV()?.decodeParcelable("user", User::class.java)
        AppState.currentUser = user
        return user
    }

    /**
     * Callers must be logged in. With no stored user this throws a NullPointerException.
     */
    fun getToken(): String {
        return getCurrentUser()?.token!!
    }

    fun isLoggedIn(): Boolean {
        val user = getCurrentUser()
        // A stored user with role 2 counts as not logged in.
        return user != null && user.role != 2
    }

    fun isCurrentUser(uid: Int): Boolean {
        return getCurrentUser()?.uid == uid
    }

    /**
     * 确保已登录，如果未登录则弹出oauth登录页面
     * @param activity 当前Activity，如果为null则不弹出登录页面
     * @param intent 传给登录页面的Intent
     * @return 是否未登录（true表示未登录，false表示已登录）
     */
    fun ensureLoggedIn(activity: FragmentActivity?, intent: Intent? = null): Boolean {
        return if (!isLoggedIn()) {
            //弹出oauth登录页面
            if (activity != null) {
                TheRouter.get(ILoginService::class.java)?.showOauthLoginFragment(
                    activity,
                    intent,
                )
            }
            true
        } else {
            false
        }
    }

    /** 保存集合并以 JSON 持久化 */
    fun saveGiftedLiveSet(setData: Set<*>) {
        AppState.observers = setData
        val jsonString = Gson().toJson(setData)
        MmkvUtils.put(jsonString, "already_gave_gift_live")
    }

    fun saveUser(user: User) {
        AppState.currentUser = user
        MmkvUtils.put(user, "user")
        // Role 2 users are stored but do not clear pendingLogin or update the remembered avatar.
        if (user.role != 2) {
            if (pendingLogin) pendingLogin = false
            user.avatar?.let { MmkvUtils.put(it, "last_login_user_avatar") }
        }
    }

}
