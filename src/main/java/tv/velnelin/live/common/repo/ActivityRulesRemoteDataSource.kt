/*
 * Fetches an activity's rules from the API and wraps the outcome in a ResultFactory. On success it
 * holds the body's data. Otherwise it holds a NetworkError built from the body's code and msg,
 * from the HTTP status and message, or from a generic network-failure code.
 */
package tv.velnelin.live.common.repo

import app.data.repository.RemoteDataSource
import result.ResultFactory
import result.Success
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.net.ActivityRulesApiService
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * 远程数据源
 * 负责具体的网络请求实现
 */
class ActivityRulesRemoteDataSource @Inject constructor(
    private val mApi: ActivityRulesApiService,
) : RemoteDataSource {
    suspend fun getActivityRulesInfo(userId: String, activityId: String): ResultFactory {
        return try {
            val response = mApi.getActivityRulesInfo(userId, activityId)
            when (response.isSuccessful) {
                true -> {
                    // A successful HTTP response can still carry a non-zero business code, and
                    // that case is reported as a failure with the server's msg.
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
                    // Any other exception, such as one from a missing body, is returned as a
                    // failure instead of propagating.
                    ResultFactory.failure(e)
                }
            }
        }
    }

}
