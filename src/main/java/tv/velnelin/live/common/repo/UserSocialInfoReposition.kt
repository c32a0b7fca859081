package tv.velnelin.live.common.repo

import app.message.MessageCenter
import app.data.repository.RemoteSourceRepository
import result.Failure
import result.ResultFactory
import result.Success
import javax.inject.Inject
import tv.velnelin.live.common.bean.User

class UserSocialInfoReposition @Inject constructor(
    remoteDataSource: UserInfoRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {

    /**
     * 刷新用户信息，成功时保存到本地会话
     * @param roomId 当前房间ID
     */
    suspend fun refreshUserInfo(userId: String, roomId: Int): ResultFactory {
        val resultFactory = (remoteDataSource as UserInfoRemoteDataSource).refreshUserInfo(userId, roomId)
        when (resultFactory) {
            is Failure -> {}
            is Success -> {
                // Success data is assumed to be a User. Anything else throws ClassCastException
                // out of this call.
                val user = resultFactory.data as User
                UserSession.saveUser(user)
                // Set after the user is saved. A missing im sets the token to null.
                MessageCenter.getInstance().token = user.im?.token
            }
        }
        return resultFactory
    }
}
