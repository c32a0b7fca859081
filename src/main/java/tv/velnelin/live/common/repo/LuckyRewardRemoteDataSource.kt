/*
 * Fetches lucky reward info for a token and turns every outcome into an ApiResult: success with
 * the body data, a network failure with a code, or an error.
 */
package tv.velnelin.live.common.repo

import app.data.repository.RemoteDataSource
import java.net.UnknownHostException
import javax.inject.Inject
import result.ApiResult
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.LuckyRewardInfo
import tv.velnelin.live.common.net.LuckyRewardAPiService

class LuckyRewardRemoteDataSource @Inject constructor(
    private val mApi: LuckyRewardAPiService
) : RemoteDataSource {

    suspend fun getLuckyRewardInfo(token: String): ApiResult<LuckyRewardInfo>? {
        return try {
            // A null response or body makes these !! assertions throw NullPointerException, which
            // the catch below returns as ApiResult.error, not as a network failure.
            val response = mApi.getLuckyRewardInfo(token)!!
            if (response.isSuccessful) {
                val body = response.body()!!
                // Only code 0 counts as success; any other code goes back with the body's message.
                if (body.code == 0) ApiResult.success(body.data)
                else ApiResult.failure(Errors.NetworkError(body.code,body.msg))
            } else ApiResult.failure(Errors.NetworkError(response.code(),response.message()!!))
        } catch (ex: Exception) {
            // HTTP and host-resolution failures map to a generic network error
            if (ex is HttpException || ex is UnknownHostException)
                ApiResult.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE,"network failure"))
            else ApiResult.error(ex)
        }
    }
}
