/*
 * Fetches explore data through ExploreApiService and turns every outcome into an ApiResult. A
 * success holds the payload, server and HTTP failures become a NetworkError, and other errors
 * carry the caught exception.
 */
package tv.velnelin.live.explore.repo

import app.data.repository.RemoteDataSource
import result.ApiResult
import result.Success
import retrofit2.HttpException
import java.net.UnknownHostException
import javax.inject.Inject
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.explore.bean.ExploreResult
import tv.velnelin.live.explore.net.ExploreApiService

class ExploreRemoteDataSource @Inject constructor(private val mApi: ExploreApiService) :
    RemoteDataSource {
    suspend fun getExploreData(lang: String): ApiResult<ExploreResult> {
        return try {
            val response = mApi.getExploreData(lang)
            val msg = response.message()
            val code = response.code()
            if (response.isSuccessful) {
                val body = response.body()
                // Server-level success is code 0 in the body, separate from the HTTP status; any
                // other code is passed on with the server's message.
                if (body!!.code == 0) {
                    return Success(body.data)
                }
                return ApiResult.error(Errors.NetworkError(body.code, body.msg))
            }
            // Non-2xx responses reuse the HTTP status code and reason phrase.
            ApiResult.error(Errors.NetworkError(code, msg!!))
        } catch (e: Exception) {
            // HTTP and unknown-host failures share one generic code and message; any other
            // exception, including one thrown by the !! checks above, is returned as is.
            if (e is HttpException || e is UnknownHostException) {
                ApiResult.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else ApiResult.error(e)
        }
    }
}
