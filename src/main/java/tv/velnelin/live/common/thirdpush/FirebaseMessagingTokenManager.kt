/*
 * Uploads the push token for the signed-in user once per user and token pair. setPuchToken filters
 * out an empty token, a missing user and role 2, then compares against the userId and fcmToken
 * stored in MMKV. setPushTokenBlock sends the token on the IO dispatcher and stores the pair only
 * on Result.Success, so a failed upload is retried on the next call.
 */
package tv.velnelin.live.common.thirdpush

import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import result.Result
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.home.repo.PushRemoteDataSource
import tv.velnelin.live.home.repo.PushRepository

object FirebaseMessagingTokenManager {

    /**
     * SupervisorJob keeps one failed upload from cancelling later ones.
     */
    private val scope = CoroutineScope(SupervisorJob())
    var pushToken: String? = null
    private val homeRepository: PushRepository? get() = PushTokenManager.repository

    fun setPuchToken() {
        if (TextUtils.isEmpty(pushToken)) return
        val localUser = UserSession.getCurrentUser()
        if (localUser == null || localUser.role == 2) return
        val uid = localUser.uid
        val localUserId = MmkvUtils.getInt(-1, "userId")
        val localFcmToken = MmkvUtils.getString("fcmToken", null)
        if (localUserId == uid && localFcmToken == pushToken) {
            // 上传过相同的token，无需上传
            return
        }
        scope.launch(Dispatchers.IO) {
            setPushTokenBlock(localUser)
        }
    }

    /** Sends the token for [user] and remembers the pair once the server took it. */
    private suspend fun setPushTokenBlock(user: User) {
        // pushToken is read once so the stored token is exactly the one sent.
        val token = pushToken ?: return
        val dataSource = homeRepository?.remoteDataSource as? PushRemoteDataSource ?: return
        if (dataSource.setFcmToken(user.token, token) is Result.Success) {
            MmkvUtils.putInt(user.uid, "userId")
            MmkvUtils.putString("fcmToken", token)
        }
    }
}
