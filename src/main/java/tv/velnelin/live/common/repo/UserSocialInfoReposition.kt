/*
 * Wraps the social-info data source. A successful user refresh is saved into UserSession and its
 * IM token is handed to MessageCenter. Profile-card lookups are converted into Kotlin Results.
 */
package tv.velnelin.live.common.repo

import app.message.MessageCenter
import app.data.repository.RemoteSourceRepository
import result.Failure
import result.ResultFactory
import result.Success
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tv.velnelin.live.common.bean.User

class UserSocialInfoRepository @Inject constructor(
    remoteDataSource: UserSocialInfoRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {

    /**
     * 刷新用户信息，成功时保存到本地会话
     * @param roomId 当前房间ID
     */
    suspend fun refreshUserInfo(userId: String, roomId: Int): ResultFactory {
        val resultFactory = (remoteDataSource as UserSocialInfoRemoteDataSource).refreshUserInfo(userId, roomId)
        when (resultFactory) {
            is Failure -> {}
            is Success<*> -> {
                // The refresh data is cast to User. The session is saved before the IM token is
                // set, and a Failure leaves both untouched.
                val user = resultFactory.data as User
                UserSession.saveUser(user)
                MessageCenter.getInstance().token = user.im?.token
            }
        }
        return resultFactory
    }

    /**
     * Another user's profile card; [source] tells the server where it is opened from. The signed-in
     * user's token authorises the call.
     */
    suspend fun getUserSocialInfo(userId: Int, source: Int): kotlin.Result<Any?> {
        // The target user and source go in the JSON body; user 42 opened from source 1 sends
        // {"user_id":42,"source":1}.
        val body = JSONObject().apply {
            put("user_id", userId)
            put("source", source)
        }.toString().toRequestBody()
        // This token is what the data source receives as its userId argument.
        val token = UserSession.getCurrentUser()?.token.orEmpty()
        return when (val result = (remoteDataSource as UserSocialInfoRemoteDataSource).getUserSocialInfo(token, body)) {
            is Success<*> -> kotlin.Result.success(result.data)
            is Failure -> kotlin.Result.failure(result.error)
            else -> kotlin.Result.failure(IllegalStateException("unexpected result $result"))
        }
    }
}
