package tv.velnelin.live.common.thirdpush

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import result.Result
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.home.repo.PushRemoteDataSource
import tv.velnelin.live.home.repo.PushRepository

/**
 * Sends the FCM token to the server (`Push.setFcmToken`) for the signed-in user. A pair of user id
 * and token already sent (MMKV `userId` / `fcmToken`) is not sent again; role 2 never sends.
 */
object PushTokenManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    var pushToken: String? = null
    internal var repository: PushRepository? = null

    fun uploadToken() {
        val token = pushToken
        if (token.isNullOrEmpty()) return
        val user = UserSession.getCurrentUser() ?: return
        if (user.role == 2) return
        if (MmkvUtils.getInt(-1, "userId") == user.uid && MmkvUtils.getString("fcmToken", null) == token) return
        val dataSource = repository?.remoteDataSource as? PushRemoteDataSource ?: return
        scope.launch {
            val result = dataSource.setFcmToken(user.token, token)
            if (result is Result.Success) {
                MmkvUtils.putInt(user.uid, "userId")
                MmkvUtils.putString("fcmToken", token)
            }
        }
    }
}
