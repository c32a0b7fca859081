/*
 * Fetches live-room audience data from LiveOnlineUserApiService and turns each reply into an
 * ApiResult. Each method builds its request, awaits the suspend API call, then checks outcomes in
 * a fixed order. A non-2xx HTTP reply becomes a NetworkError carrying the HTTP status and message.
 * A 2xx reply whose body code is non-zero becomes a NetworkError carrying the server code and
 * message, and code 0 yields Success wrapping the body's data. A thrown HttpException or
 * UnknownHostException becomes one generic network failure, and any other Exception is wrapped as
 * a failure unchanged.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import result.ApiResult
import result.ResultFactory
import result.Success
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.live.net.LiveOnlineUserApiService

class LiveOnlineUserRemoteDataSource @Inject constructor(
    private val mApi: LiveOnlineUserApiService,
) : RemoteDataSource {

    /**
     * Sends the same body as getOnlineList to the same service call, differing only by the
     * getNobility flag set to true.
     */
    suspend fun getAristocratList(token: String, roomId: Int, pageId: Int, pageSize: Int): ApiResult<*> {
        return try {
            val params = JSONObject().apply {
                put("room_id", roomId)
                put("page_id", pageId)
                put("page_size", pageSize)
                put("getNobility",true)
            }
            // toRequestBody is called with no media type, so the body itself carries no
            // Content-Type; any header must come from the service declaration.
            val body: RequestBody = params.toString()
                .toRequestBody()
            val response = mApi.getOnlineList(token, body)
            // Code and message are read before the success check so the HTTP-level failure branch
            // can report them.
            val httpCode = response.code()
            val httpMsg = response.message()
            if (response.isSuccessful) {
                val baseResp = response.body()!!
                // Success needs both checks to pass: for example, HTTP 200 with body code 1001
                // still returns NetworkError(1001, msg).
                if (baseResp.code == 0) {
                    Success(baseResp.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(baseResp.code, baseResp.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(httpCode, httpMsg))
            }
        } catch (throwable: Exception) {
            // Coroutine cancellation throws CancellationException, which is an Exception, so it
            // also lands here and comes back through the else branch as a failure result.
            when (throwable) {
                // 网络异常，被地址解析错误
                is HttpException, is UnknownHostException -> ResultFactory.failure(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )

                else -> ResultFactory.failure(throwable)
            }
        }
    }

    suspend fun getAristocratSlideShow(token: String): ApiResult<*> {
        return try {
            // The second argument is fixed at 7 for every call; callers have no way to change it.
            val response = mApi.getAristocratSlideShow(token,7)
            val httpCode = response.code()
            val httpMsg = response.message()
            if (response.isSuccessful) {
                val baseResp = response.body()!!
                if (baseResp.code == 0) {
                    Success(baseResp.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(baseResp.code, baseResp.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(httpCode, httpMsg))
            }
        } catch (throwable: Exception) {
            when (throwable) {
                // 网络异常，被地址解析错误
                is HttpException, is UnknownHostException -> ResultFactory.failure(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )

                else -> ResultFactory.failure(throwable)
            }
        }
    }

    /**
     * pageId and pageSize are forwarded unchanged, with no range checks; the server decides what
     * out-of-range pages return.
     */
    suspend fun getOnlineList(token: String, roomId: Int, pageId: Int, pageSize: Int): ApiResult<*> {
        return try {
            val params = JSONObject().apply {
                put("room_id", roomId)
                put("page_id", pageId)
                put("page_size", pageSize)
            }
            val body: RequestBody = params.toString()
                .toRequestBody()
            val response = mApi.getOnlineList(token, body)
            val httpCode = response.code()
            val httpMsg = response.message()
            if (response.isSuccessful) {
                val baseResp = response.body()!!
                if (baseResp.code == 0) {
                    Success(baseResp.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(baseResp.code, baseResp.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(httpCode, httpMsg))
            }
        } catch (throwable: Exception) {
            when (throwable) {
                // 网络异常，被地址解析错误
                is HttpException, is UnknownHostException -> ResultFactory.failure(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )

                else -> ResultFactory.failure(throwable)
            }
        }
    }



}
