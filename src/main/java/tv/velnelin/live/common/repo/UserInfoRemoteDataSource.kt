/*
 * Calls the social-info API for profile data and for a room-scoped user refresh. Both map the
 * response to a ResultFactory the same way. They return the body data when the HTTP call succeeds
 * and the body code is 0. Otherwise they return a NetworkError with the body's code and msg or
 * with the HTTP status, and a generic network-failure error for HTTP or unknown-host exceptions.
 * The typealias lets callers use the UserInfoRemoteDataSource name for this same class.
 */
package tv.velnelin.live.common.repo

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.data.repository.RemoteDataSource
import result.ResultFactory
import result.Success
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.net.UserSocialInfoApiService
import java.net.UnknownHostException
import javax.inject.Inject

/** The repository's name for [UserSocialInfoRemoteDataSource]. */
typealias UserInfoRemoteDataSource = UserSocialInfoRemoteDataSource

/**
 * 远程数据源
 * 负责具体的网络请求实现
 */
class UserSocialInfoRemoteDataSource @Inject constructor(
    private val mApi: UserSocialInfoApiService,
) : RemoteDataSource {
    
    /**
     * 获取用户社交信息
     */
    suspend fun getUserSocialInfo(userId: String, body: RequestBody): ResultFactory {
        return try {
            // The body is sent exactly as the caller built it. UserSocialInfoRepository fills it
            // with user_id and source as JSON.
            val response = mApi.getUserSocialInfo(userId, body)
            when (response.isSuccessful) {
                true -> {
                    if (response.body()!!.code == 0) {
                        Success(response.body()!!.data)
                    } else {
                        ResultFactory.failure(Errors.NetworkError(response.body()!!.code, response.body()!!.msg))
                    }
                }
                false -> {
                    ResultFactory.failure(Errors.NetworkError(response.code(), response.message()))
                }
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> {
                    ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                }
                else -> {
                    ResultFactory.failure(e)
                }
            }
        }
    }
    
    /**
     * 刷新用户信息
     */
    suspend fun refreshUserInfo(userId: String, roomId: Int): ResultFactory {
        return try {
            // The request body is a JSON object holding only room_id; for room 12 it is
            // {"room_id":12}.
            val jsonObject = JSONObject()
            jsonObject.put("room_id", roomId)
            val body = jsonObject.toString().toRequestBody()
            val response = mApi.refreshUserInfo(userId, body)
            when (response.isSuccessful) {
                true -> {
                    if (response.body()!!.code == 0) {
                        // The data is returned untyped. UserSocialInfoRepository casts it to User
                        // and saves it into the session.
                        Success(response.body()!!.data)
                    } else {
                        ResultFactory.failure(Errors.NetworkError(response.body()!!.code, response.body()!!.msg))
                    }
                }
                false -> {
                    ResultFactory.failure(Errors.NetworkError(response.code(), response.message()))
                }
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> {
                    ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                }
                else -> {
                    // Other exceptions come back as failures carrying the original exception, not
                    // wrapped in a NetworkError.
                    ResultFactory.failure(e)
                }
            }
        }
    }

}
