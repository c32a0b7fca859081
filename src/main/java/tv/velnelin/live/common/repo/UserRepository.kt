package tv.velnelin.live.common.repo

import androidx.fragment.app.FragmentActivity
import tv.velnelin.live.common.bean.User

/**
 * The session calls under the names some callers use: the token, the signed-in user and the guest
 * gate, all read from [UserSession].
 */
object UserRepository {

    @JvmStatic
    fun token(): String = UserSession.getToken()

    @JvmStatic
    fun currentUser(): User? = UserSession.getCurrentUser()

    /** The signed-in user's id, 0 with nobody signed in. */
    @JvmStatic
    fun getUserId(): Int = UserSession.getCurrentUser()?.uid ?: 0

    @JvmStatic
    fun isLoggedIn(): Boolean = UserSession.isLoggedIn()

    /** True for a guest, who is shown the login sheet instead. */
    @JvmStatic
    fun checkGuestLogin(activity: FragmentActivity?): Boolean = UserSession.ensureLoggedIn(activity)
}
