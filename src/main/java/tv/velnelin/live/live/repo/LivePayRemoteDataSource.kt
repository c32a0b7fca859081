/*
 * Sends the paid-live requests that buy a live's ticket or spend a trial ticket on it, and turns
 * each reply into a Result2. Both methods build a JSON body holding only live_id and send it with
 * the token. They map the reply the same way: server code 0 gives Success of its data, a nonzero
 * server code or a non-2xx status gives Errors.NetworkError, and exceptions are sorted in the
 * catch.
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
import tv.velnelin.live.live.net.LivePayApiService

class LivePayRemoteDataSource @Inject constructor(private val mApi: LivePayApiService) :
    RemoteDataSource {
    /**
     * Success comes only from an HTTP 2xx reply with server code 0, and the data it carries may be
     * null.
     */
    suspend fun buyLiveTicket(token: String, liveId: Int): Result2<*> {
        try {
            val json = JSONObject().apply {
                put("live_id", liveId)
            }
            val reqBody = json.toString().toRequestBody()
            val response = mApi.buyLiveTicket(token, reqBody)
            // Status and reason phrase are read before the success check, so a non-2xx reply such
            // as HTTP 500 ends as NetworkError(500, its message).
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
            // Only these two exception types become the generic network-failure error; any other
            // exception is returned as is.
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
     * Mirrors buyLiveTicket, but sends the request to the trial-ticket endpoint.
     */
    suspend fun useTrialTicket(token: String, liveId: Int): Result2<*> {
        try {
            val json = JSONObject().apply {
                put("live_id", liveId)
            }
            val reqBody = json.toString().toRequestBody()
            val response = mApi.useTrialTicket(token, reqBody)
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
