/*
 * Fetches income-bill data through the injected API service and turns each reply into an
 * ApiResult. Each reply is judged in three steps: a thrown exception, then a non-2xx HTTP status,
 * then the code field inside the response body. Only body code 0 yields Success, which carries
 * just the body's data.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteDataSource
import result.ApiResult
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.me.net.IncomeBillApiService

class IncomeBillRemoteDataSource @Inject constructor(private val apiService: IncomeBillApiService): RemoteDataSource {
    /**
     * 拉取收益账单列表
     *
     */
    suspend fun getIncomeBillList(page: Int, profit_kind: Int, token: String, date: String): ApiResult<*> {
        try {
            // zoneOffset is always sent as 0 whatever the caller wants; page, profit_kind and date
            // go in exactly as passed.
            val params = JSONObject().apply {
                put("page_id", page)
                put("date", date)
                put("zoneOffset", 0)
                put("profit_kind", profit_kind)
            }
            // toRequestBody is called without a media type, so the JSON text is sent with none
            // set.
            val body = params.toString().toRequestBody()
            val response = apiService.getIncomeBillList(token, body)

            return if (response.isSuccessful) {
                // A 2xx reply with an empty body makes !! throw, and the catch below returns that
                // as ApiResult.failure(e).
                val newsResponse = response.body()!!
                // A body code other than 0, say 1001, becomes NetworkError(1001, msg) even though
                // HTTP itself succeeded.
                if (newsResponse.code == 0) {
                    Success(newsResponse.data)
                } else {
                    ApiResult.failure(Errors.NetworkError(newsResponse.code, newsResponse.msg))
                }

            } else {
                ApiResult.failure(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            // HttpException and UnknownHostException both become the same ERROR_CODE error with a
            // fixed message; any other exception is returned wrapped, never rethrown.
            return when (e) {
                is HttpException -> ApiResult.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> ApiResult.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> ApiResult.failure(e)
            }
        }
    }

    /**
     * 拉取收益账单标签列表
     *
     */
    suspend fun getIncomeBillTabList(token: String): ApiResult<*> {
        try {
            val params = JSONObject().apply {
            }
            // Only the token is passed; no request body is sent.
            val response = apiService.getIncomeBillTabList(token)

            return if (response.isSuccessful) {
                val newsResponse = response.body()!!
                if (newsResponse.code == 0) {
                    Success(newsResponse.data)
                } else {
                    ApiResult.failure(Errors.NetworkError(newsResponse.code, newsResponse.msg))
                }

            } else {
                ApiResult.failure(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException -> ApiResult.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> ApiResult.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> ApiResult.failure(e)
            }
        }
    }
}
