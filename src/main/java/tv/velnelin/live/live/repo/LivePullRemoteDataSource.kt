/*
 * Calls the pull-init, live-event report and first-watch-task endpoints, and turns each reply into
 * a Result2. Every method sends the token through LivePullApiService. Each maps the reply the same
 * way: server code 0 gives Success of its data, a nonzero server code or a non-2xx status gives
 * Errors.NetworkError, and exceptions are sorted in the catch. Only livePullInit carries fields
 * chosen by the caller; the other bodies are fixed or absent.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import result.Result2
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.live.net.LivePullApiService

class LivePullRemoteDataSource @Inject constructor(private val mApi: LivePullApiService) :
    RemoteDataSource {
    suspend fun livePullInit(
        token: String,
        userId: Int,
        roomId: Int,
        liveId: Int,
        pushId: Int,
        password: String?,
    ): Result2<*> {
        try {
            val json = JSONObject().apply {
                put("user_id", userId)
                put("room_id", roomId)
                put("live_id", liveId)
                // push_id and passwd go in only when set: with pushId 0 and password null or
                // empty, the body holds just user_id, room_id and live_id.
                if (pushId > 0) {
                    put("push_id", pushId)
                }
                if (!password.isNullOrEmpty()) {
                    put("passwd", password)
                }
            }
            // No media type is given to toRequestBody, so the body carries no content type.
            val reqBody = json.toString().toRequestBody()
            val response = mApi.livePullInit(token, reqBody)
            // These are read before the success check, so a non-2xx reply keeps its HTTP status
            // and reason phrase in the error.
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful) {
                // A 2xx reply without a body throws here, and the catch returns that exception
                // itself as the failure.
                val ret = response.body()!!
                if (ret.code == 0) {
                    val result = ret.data
                    return Success(result)
                } else {
                    return Result2.failure(Errors.NetworkError(ret.code, ret.msg))
                }
            }
            return Result2.failure(Errors.NetworkError(code, message))
        } catch (throwable: Exception) {
            // Only HttpException and UnknownHostException become the generic network-failure
            // error; any other exception is returned unchanged.
            if (throwable is HttpException || throwable is UnknownHostException) {
                return Result2.failure(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE, "network failure"
                    )
                )
            } else {
                return Result2.failure(throwable)
            }
        }

    }

    /**
     * The body is always the fixed {"evt":"watch"}; only the token changes between calls.
     */
    suspend fun reportLiveWatchEvent(token: String): Result2<*> {
        try {
            val json = JSONObject().apply {
                put("evt", "watch")
            }
            val reqBody = json.toString().toRequestBody()
            val response = mApi.reportLiveEvent(token, reqBody)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful) {
                val ret = response.body()!!
                if (ret.code == 0) {
                    val result = ret.data
                    return Success(result)
                } else {
                    return Result2.failure(Errors.NetworkError(ret.code, ret.msg))
                }
            }
            return Result2.failure(Errors.NetworkError(code, message))
        } catch (throwable: Exception) {
            if (throwable is HttpException || throwable is UnknownHostException) {
                return Result2.failure(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE, "network failure"
                    )
                )
            } else {
                return Result2.failure(throwable)
            }
        }

    }

    /**
     * Unlike the other calls, this one sends no JSON body, only the token, and it maps the reply
     * the same way.
     */
    suspend fun firstWatchTaskAccomplished(token: String): Result2<*> {
        try {
            val response = mApi.firstWatchTaskAccomplished(token)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful) {
                val ret = response.body()!!
                if (ret.code == 0) {
                    val result = ret.data
                    return Success(result)
                } else {
                    return Result2.failure(Errors.NetworkError(ret.code, ret.msg))
                }
            }
            return Result2.failure(Errors.NetworkError(code, message))
        } catch (throwable: Exception) {
            if (throwable is HttpException || throwable is UnknownHostException) {
                return Result2.failure(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE, "network failure"
                    )
                )
            } else {
                return Result2.failure(throwable)
            }
        }

    }
}
