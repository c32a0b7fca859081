/*
 * Wraps the live push service in suspend calls that each return a Result. Every public method
 * builds a small JSON body, sends it with the caller's token through mApi, then unwraps the
 * Retrofit response. A success status with body code 0 gives Success carrying the body's data. A
 * nonzero body code or a non-success status gives an Errors.NetworkError failure. All calls run
 * inside reqApi, and no state is kept between calls apart from the injected service.
 */
package tv.velnelin.live.live.repo

import result.Result
import result.Success
import app.data.repository.RemoteDataSource
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.live.net.LivePushApiService

class LivePushRemoteDataSourceImpl @Inject constructor(val mApi: LivePushApiService) :
    RemoteDataSource {

    /**
     * Runs a request; HTTP and unknown-host failures become a generic network error,
     * cancellation is rethrown, and any other exception is passed on as a failure.
     */
    private inline fun reqApi(block: () -> Result): Result {
        // Because reqApi is inline, the block's value, including any value given by return@reqApi
        // inside it, becomes the value of this try.
        return try {
            block()
        } catch (e: Exception) {
            // Rethrowing cancellation lets coroutine cancellation keep propagating; otherwise a
            // cancelled call would come back as an ordinary failure Result.
            if (e is CancellationException) throw e
            // The caught exception's details are dropped here: both cases map to the same
            // ERROR_CODE and fixed text.
            if (e is HttpException || e is UnknownHostException) {
                Result.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                // Any other exception is returned as the failure's cause. This includes the
                // NullPointerException that `!!` throws when a success response has no body.
                Result.failure(e)
            }
        }
    }

    /**
     * Sends {"status": status}; for example, status 1 gives the body {"status":1}.
     */
    suspend fun liveHeartbeat(token: String, status: Int): Result = reqApi {
        val jb = JSONObject()
        jb.put("status", status)
        // toRequestBody is called without a media type, so the body itself declares no content
        // type.
        val requestBody = jb.toString().toRequestBody();
        val response = mApi.liveHeartbeat(token = token,
            requestBody = requestBody)

        // The HTTP status and reason phrase are read up front, so the non-success branch can
        // report them.
        val code = response.code()
        val message = response.message()

        if (response.isSuccessful) {
            val result = response.body()

            // Body code 0 is the only value treated as success; the body's data is wrapped
            // unchanged.
            if (result!!.code == 0) {
                Success(result.data)
            } else {
                // return@reqApi ends the lambda with this value, so reqApi returns it as the
                // call's result.
                return@reqApi Result.failure(
                    Errors.NetworkError(
                        result.code,
                        result.msg
                    )
                )
            }
        } else {
            // A non-success status such as 500 becomes NetworkError(500, reason phrase), and the
            // body is not read.
            return@reqApi Result.failure(Errors.NetworkError(code, message))
        }
    }

    /**
     * Sends {"room_id": roomId}, then unwraps the response the same way as liveHeartbeat.
     */
    suspend fun liveInit(token: String, roomId: Int): Result = reqApi {
        val jb = JSONObject()
        jb.put("room_id", roomId)
        val requestBody = jb.toString().toRequestBody();
        val response = mApi.liveInit(token = token,
            requestBody = requestBody)

        val code = response.code()
        val message = response.message()

        if (response.isSuccessful) {
            val result = response.body()

            if (result!!.code == 0) {
                Success(result.data)
            } else {
                return@reqApi Result.failure(
                    Errors.NetworkError(
                        result.code,
                        result.msg
                    )
                )
            }
        } else {
            return@reqApi Result.failure(Errors.NetworkError(code, message))
        }
    }

    /**
     * livePause and liveResume build the same {"live_id": liveId} body and differ only in the
     * endpoint they call.
     */
    suspend fun livePause(token: String, liveId: Int): Result = reqApi {
        val jb = JSONObject()
        jb.put("live_id", liveId)
        val requestBody = jb.toString().toRequestBody();
        val response = mApi.livePause(token = token,
            requestBody = requestBody)

        val code = response.code()
        val message = response.message()

        if (response.isSuccessful) {
            val result = response.body()

            if (result!!.code == 0) {
                Success(result.data)
            } else {
                return@reqApi Result.failure(
                    Errors.NetworkError(
                        result.code,
                        result.msg
                    )
                )
            }
        } else {
            return@reqApi Result.failure(Errors.NetworkError(code, message))
        }
    }

    suspend fun liveResume(token: String, liveId: Int): Result = reqApi {
        val jb = JSONObject()
        jb.put("live_id", liveId)
        val requestBody = jb.toString().toRequestBody();
        val response = mApi.liveResume(token = token,
            requestBody = requestBody)

        val code = response.code()
        val message = response.message()

        if (response.isSuccessful) {
            val result = response.body()

            if (result!!.code == 0) {
                Success(result.data)
            } else {
                return@reqApi Result.failure(
                    Errors.NetworkError(
                        result.code,
                        result.msg
                    )
                )
            }
        } else {
            return@reqApi Result.failure(Errors.NetworkError(code, message))
        }
    }

    /**
     * Builds the start request from the optional settings below, then chooses the endpoint from
     * source.
     */
    suspend fun liveStart(
        token: String,
        title: String,
        ticketPrice: Int?,
        tag: Int?,
        liveType: Int?,
        passwd: String,
        source: String,
        callAndPK: Int?,
        broadcastType: Int?
    ): Result = reqApi {
        val jb = JSONObject()
        jb.put("title", title)
        // ticket_price is sent only when it is positive. A null or 0 price leaves the key out
        // entirely.
        if (ticketPrice != null && ticketPrice > 0) {
            jb.put("ticket_price", ticketPrice)
        }
        // put with a null value stores no key in org.json, so a null tag, liveType, callAndPK or
        // broadcastType is simply left out of the body.
        jb.put("tag", tag)
        jb.put("liveType", liveType)
        // passwd is included only when liveType is 2. For liveType 1 or null, the passwd argument
        // is ignored.
        if (liveType != null && liveType == 2) {
            jb.put("passwd", passwd)
        }
        jb.put("callAndPK", callAndPK)
        jb.put("broadcast_type", broadcastType)
        val requestBody = jb.toString().toRequestBody();
        // Only the exact string "livePushRtc" routes to liveRtcCallStart; every other source uses
        // liveStart, with the same body in both cases.
        val response = if (source == "livePushRtc") {
            mApi.liveRtcCallStart(token = token,
                requestBody = requestBody)
        } else {
            mApi.liveStart(token = token,
                requestBody = requestBody)
        }

        val code = response.code()
        val message = response.message()

        if (response.isSuccessful) {
            val result = response.body()

            if (result!!.code == 0) {
                Success(result.data)
            } else {
                return@reqApi Result.failure(
                    Errors.NetworkError(
                        result.code,
                        result.msg
                    )
                )
            }
        } else {
            return@reqApi Result.failure(Errors.NetworkError(code, message))
        }
    }

    /**
     * Sends {"live_id": liveId} to the stop endpoint and unwraps the reply like the other calls.
     */
    suspend fun liveStop(
        token: String,
        liveId: Int,
    ): Result = reqApi {
        val jb = JSONObject()
        jb.put("live_id", liveId)
        val requestBody = jb.toString().toRequestBody();
        val response = mApi.liveStop(token = token,
            requestBody = requestBody)

        val code = response.code()
        val message = response.message()

        if (response.isSuccessful) {
            val result = response.body()

            if (result!!.code == 0) {
                Success(result.data)
            } else {
                return@reqApi Result.failure(
                    Errors.NetworkError(
                        result.code,
                        result.msg
                    )
                )
            }
        } else {
            return@reqApi Result.failure(Errors.NetworkError(code, message))
        }
    }

    suspend fun liveUpdate(
        token: String,
        id: Int,
        ticket: Int,
        liveType: Int?,
        passwd: String
    ): Result = reqApi {

        // Unlike liveStart, id and ticket are always sent, even when ticket is 0.
        val jb = JSONObject()
        jb.put("id", id)
        jb.put("ticket", ticket)
        jb.put("liveType", liveType)
        // Same password rule as liveStart: passwd goes out only for liveType 2.
        if (liveType != null && liveType == 2) {
            jb.put("passwd", passwd)
        }
        val requestBody = jb.toString().toRequestBody();
        val response = mApi.liveUpdate(token = token,
            requestBody = requestBody)

        val code = response.code()
        val message = response.message()

        if (response.isSuccessful) {
            val result = response.body()

            // On success the result carries the data field of the update reply; any nonzero body
            // code becomes a NetworkError with the server's code and msg.
            if (result!!.code == 0) {
                Success(result.data)
            } else {
                return@reqApi Result.failure(
                    Errors.NetworkError(
                        result.code,
                        result.msg
                    )
                )
            }
        } else {
            return@reqApi Result.failure(Errors.NetworkError(code, message))
        }
    }
}
