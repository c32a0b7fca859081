package tv.velnelin.live.common.repo

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import app.live.AppState
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.LiveIdMMKVInfo
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.interfaces.ILoginService

object UserSession {
    var pendingLogin: Boolean = false

    @JvmField
    var loginRequired = false

    var autoLogin: Boolean = false

    /** 发送消息所需的最低等级 */
    var minSendLevel: Int = 5

    var sessionEnabled: Boolean = true

    /**
     * Fresh LiveData instances replace the old ones, so anything still observing the previous
     * instances stops receiving updates.
     */
    @JvmStatic
    fun logout() {
        AppState.currentUser = null
        AppState.liveStatus = MutableLiveData<Any?>()
        AppState.liveResult = MutableLiveData<Any?>()
        AppState.errorEvent = MutableLiveData<Any?>()
        MmkvUtils.remove("user")
    }

    /** 内存中没有时从 MMKV 读取并缓存 */
    @JvmStatic
    fun getCurrentUser(): User? {
        // A null result is stored as null, so the next call reads MMKV again.
        AppState.currentUser?.let { return it }
        val user = MMKV.defaultMMKV()?.decodeParcelable("user", User::class.java)
        AppState.currentUser = user
        // The session's token LiveData (reset by logout): the uploads send it as Authorization.
        user?.token?.let { AppState.liveResult.postValue(it) }
        return user
    }

    /**
     * Callers must be logged in. With no stored user this throws a NullPointerException.
     */
    fun getToken(): String {
        return getCurrentUser()?.token!!
    }

    @JvmStatic
    fun isLoggedIn(): Boolean {
        val user = getCurrentUser()
        // A stored user with role 2 counts as not logged in.
        return user != null && user.role != 2
    }

    @JvmStatic
    fun isCurrentUser(uid: Int): Boolean {
        return getCurrentUser()?.uid == uid
    }

    /**
     * 确保已登录，如果未登录则弹出oauth登录页面
     * @param activity 当前Activity，如果为null则不弹出登录页面
     * @param intent 传给登录页面的Intent
     * @return 是否未登录（true表示未登录，false表示已登录）
     */
    @JvmStatic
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
    fun saveGiftedLiveSet(setData: Set<LiveIdMMKVInfo>) {
        AppState.giftedLiveSet = setData
        val jsonString = Gson().toJson(setData)
        MmkvUtils.put(jsonString, "already_gave_gift_live")
    }

    fun saveUser(user: User) {
        AppState.currentUser = user
        AppState.liveResult.postValue(user.token)
        MmkvUtils.put(user, "user")
        // Role 2 users are stored but do not clear pendingLogin or update the remembered avatar.
        if (user.role != 2) {
            if (pendingLogin) pendingLogin = false
            user.avatar?.let { MmkvUtils.put(it, "last_login_user_avatar") }
        }
    }

    // The members below are the other names callers use for the state and checks above.

    /** Set from init data's chatLevelLimit; the same value as [minSendLevel]. */
    var chatLevelLimit: Int
        get() = minSendLevel
        set(value) {
            minSendLevel = value
        }

    /** Set from init data (server says not logged in); saveUser clears it as [pendingLogin]. */
    var isGuest: Boolean
        get() = pendingLogin
        set(value) {
            pendingLogin = value
        }

    /** Set once init data has arrived; read as [loginRequired] by the guest watch limit. */
    var initDataLoaded: Boolean
        get() = loginRequired
        set(value) {
            loginRequired = value
        }

    val currentUser: User?
        @JvmName("currentUserProperty") get() = getCurrentUser()

    fun currentUser(): User? = getCurrentUser()

    val user: User?
        @JvmName("userProperty") get() = getCurrentUser()

    fun getUser(): User? = getCurrentUser()

    fun getUserInfo(): User? = getCurrentUser()

    fun getCurrentUserOrNull(): User? = getCurrentUser()

    val token: String
        @JvmName("tokenProperty") get() = getToken()

    /** A user whose account was created by the last login. */
    fun isNewUser(): Boolean = getCurrentUser()?.register == true

    /** Keeps [user] in memory only; saving it is the caller's next step. */
    fun setUser(user: User) {
        AppState.currentUser = user
    }

    fun saveLiveIds(setData: Set<LiveIdMMKVInfo>) = saveGiftedLiveSet(setData)

    fun setSavedGiftedLiveSet(setData: Set<LiveIdMMKVInfo>) = saveGiftedLiveSet(setData)

    fun needLogin(activity: FragmentActivity?, intent: Intent? = null) = ensureLoggedIn(activity, intent)

    fun ensureLoggedInWith(activity: FragmentActivity?, intent: Intent? = null) = ensureLoggedIn(activity, intent)

    fun ensureLoggedInReturning(activity: FragmentActivity?, intent: Intent? = null) = ensureLoggedIn(activity, intent)

    fun redirectIfNotLogin(activity: FragmentActivity?, intent: Intent? = null) = ensureLoggedIn(activity, intent)

    fun interceptIfNotLogin(activity: FragmentActivity?, intent: Intent? = null) = ensureLoggedIn(activity, intent)

    fun interceptIfGuest(activity: FragmentActivity?, intent: Intent? = null) = ensureLoggedIn(activity, intent)
}
