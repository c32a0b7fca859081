/*
 * Fetches summer and Christmas activity info from XmasActivityApiService and wraps each reply in a
 * Result2. Both methods follow the same steps. A reply counts as success only when the HTTP call
 * succeeds and the payload code is 0. Otherwise the result is a NetworkError built from the
 * payload or from the HTTP status. Any exception is returned as an error result instead of being
 * thrown.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import result.ResultFactory
import result.Result2
import result.Success
import javax.inject.Inject
import java.net.UnknownHostException
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.live.net.XmasActivityApiService

class XmasActivityRemoteDataSource @Inject constructor(private val apiService: XmasActivityApiService) :
    RemoteDataSource {

    /**
     * Sends only the token; no request body is built.
     */
    suspend fun getSummerActivityInfo(token: String): Result2<*> {
        return try {
            val response = apiService.getSummerActivityInfo(token)
            if (response.isSuccessful) {
                // An empty body throws at !! and ends up in the last branch of the catch, wrapped
                // as it is.
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else ResultFactory.error(Errors.NetworkError(result.code, result.msg))
            } else {
                // A non-2xx status becomes a NetworkError with the HTTP code and reason phrase.
                ResultFactory.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            // Transport failures are reported as a generic network error
            if (e is HttpException || e is UnknownHostException) {
                ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.error(e)
            }
        }
    }

    suspend fun getXmasActivityInfo(token: String): Result2<*> {
        return try {
            val json = JSONObject()
            // The request always carries activityId 0, and callers have no way to choose another.
            json.put("activityId", 0)
            val body = json.toString().toRequestBody()
            val response = apiService.getXmasActivityInfo(token, body)
            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else ResultFactory.error(Errors.NetworkError(result.code, result.msg))
            } else {
                ResultFactory.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            // Transport failures are reported as a generic network error
            if (e is HttpException || e is UnknownHostException) {
                ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.error(e)
            }
        }
    }
}
