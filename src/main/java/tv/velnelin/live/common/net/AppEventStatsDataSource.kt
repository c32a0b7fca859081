/*
 * Sends an app event report as a JSON body and maps the reply to a Result2. Only evt comes from
 * the request; domain and action are fixed values. Errors are folded into the Result2 instead of
 * being thrown.
 */
package tv.velnelin.live.common.net

import app.data.repository.RemoteDataSource
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import result.Result2
import result.Result2.ResultFactory
import result.Success
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors

class AppEventStatsDataSource @Inject constructor(private val mApi: AppEventStatsApiService) : RemoteDataSource {

    suspend fun reportAppEvent(path: String, request: AppEventStatsRequest): Result2<Any?> {
        return try {
            val json = JSONObject().apply {
                put("domain", "naming")
                put("evt", request.evt)
                put("action", "view")
            }
            val requestBody = json.toString().toRequestBody()
            val response = mApi.reportAppEvent(path, requestBody)
            
            val httpStatusCode = response.code()
            val errorMessage = response.message()
            
            // Success needs both a 2xx HTTP status and body code 0. HTTP 200 with body code 1001
            // gives NetworkError(1001, msg), while HTTP 500 gives NetworkError(500, status
            // message).
            if (response.isSuccessful) {
                response.body()!!.let {
                    if (it.code != 0) {
                        ResultFactory.fromException(Errors.NetworkError(it.code, it.msg))
                    } else {
                        Success(it.data)
                    }
                }
            } else {
                // 使用 HTTP 状态码创建错误
                ResultFactory.fromException(Errors.NetworkError(httpStatusCode, errorMessage))
            }
        } catch (e: Exception) {
            // Connection-level failures get a generic error code and message; any other exception
            // is wrapped unchanged.
            if (e is HttpException || e is UnknownHostException) {
                ResultFactory.fromException(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.fromException(e)
            }
        }
    }
}
