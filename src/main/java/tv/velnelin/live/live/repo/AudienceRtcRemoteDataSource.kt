/*
 * Wraps audience call and voice-seat requests to AudienceRtcApiService in suspend functions that
 * turn each Retrofit Response into a Result2 or a Result. Every method takes the same path. It
 * builds its inputs (plain arguments for the reads, a JSON object serialized to a request body for
 * the writes), awaits the service call, then maps the outcome through three tiers: HTTP status,
 * the business code inside the body, and any thrown exception. The injected service is the only
 * state, so calls share nothing. This class enforces no order between applying, joining,
 * cancelling or hanging up.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import result.Result
import result.Result.ResultFactory
import result.Result2
import result.Success
import tv.velnelin.live.common.bean.EmptyData
import tv.velnelin.live.common.bean.RtcConfig
import tv.velnelin.live.live.bean.AudienceRtcCallInfo
import tv.velnelin.live.live.bean.call.AudienceRtcCallRechargeInfo
import tv.velnelin.live.live.bean.call.AudienceRtcCallRecordInfo
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.live.net.AudienceRtcApiService
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Implements RemoteDataSource, and mApi, supplied through the injected constructor, is its sole
 * field, so an instance keeps no per-call state and can be shared across coroutines.
 */
class AudienceRtcRemoteDataSource @Inject constructor(
    private val mApi: AudienceRtcApiService
) : RemoteDataSource {

    /**
     * Reads call info for one live room. token and liveId are forwarded unchanged with no
     * validation here, so an empty token or a liveId of 0 reaches the server as is, and any
     * rejection comes back through the code checks below.
     */
    suspend fun getRtcCallInfo(
        token: String,
        liveId: Int
    ): Result2<AudienceRtcCallInfo> {
        try {
            // The service method returns a Retrofit Response, so a non-2xx status arrives here as
            // a value and is mapped by the when below rather than thrown.
            val response = mApi.getRtcCallInfo(token, liveId)

            // Failure is checked in two levels, HTTP status first and then the code inside the
            // body. For example, HTTP 500 with message "Internal Server Error" becomes
            // NetworkError(500, "Internal Server Error"), while HTTP 200 with body code 1001
            // becomes NetworkError(1001, body.msg).
            return when {
                response.isSuccessful -> {
                    // Because of the !!, a successful response without a body throws inside the
                    // try. It then lands in the catch's else branch and is returned as
                    // ResultFactory.error with that exception, not as a NetworkError.
                    val body = response.body()!!
                    when (body.code) {
                        // Only code 0 counts as success. Every other value, negative ones
                        // included, becomes an error carrying the server's code and msg, and
                        // body.data is wrapped as it comes, with no null check.
                        0 -> Success(body.data)
                        else -> ResultFactory.error(
                            Errors.NetworkError(body.code, body.msg)
                        )
                    }
                }

                else -> ResultFactory.error(
                    Errors.NetworkError(response.code(), response.message()!!)
                )
            }
        } catch (e: Exception) {
            // HttpException and UnknownHostException collapse into one NetworkError with
            // ERROR_CODE and the fixed text "network failure", so the original status or host name
            // is lost. Any other exception, such as a SocketTimeoutException, is returned with its
            // own type via ResultFactory.error(e).
            return when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )

                else -> ResultFactory.error(e)
            }
        }
    }

    /**
     * Uses the same inputs and the same three-tier mapping as getRtcCallInfo, but against the
     * paid-duration service method. Its AudienceRtcCallRechargeInfo result type is shared with
     * getRtcCallRechargeInfo and rechargeRtcCallDuration.
     */
    suspend fun getRtcCallPaidDuration(
        token: String,
        liveId: Int
    ): Result2<AudienceRtcCallRechargeInfo> {
        try {
            val response = mApi.getRtcCallPaidDuration(token, liveId)

            return when {
                response.isSuccessful -> {
                    val body = response.body()!!
                    when (body.code) {
                        0 -> Success(body.data)
                        else -> ResultFactory.error(
                            Errors.NetworkError(body.code, body.msg)
                        )
                    }
                }

                else -> ResultFactory.error(
                    Errors.NetworkError(response.code(), response.message()!!)
                )
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )

                else -> ResultFactory.error(e)
            }
        }
    }

    /**
     * Has the same shape, inputs and result type as getRtcCallPaidDuration, and only the service
     * method called differs. Since the compiler cannot tell the two apart, swapping them by
     * mistake would still build.
     */
    suspend fun getRtcCallRechargeInfo(
        token: String,
        liveId: Int
    ): Result2<AudienceRtcCallRechargeInfo> {
        try {
            val response = mApi.getRtcCallRechargeInfo(token, liveId)

            return when {
                response.isSuccessful -> {
                    val body = response.body()!!
                    when (body.code) {
                        0 -> Success(body.data)
                        else -> ResultFactory.error(
                            Errors.NetworkError(body.code, body.msg)
                        )
                    }
                }

                else -> ResultFactory.error(
                    Errors.NetworkError(response.code(), response.message()!!)
                )
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )

                else -> ResultFactory.error(e)
            }
        }
    }

    /**
     * Returns a paged list of call records. page and pageSize are forwarded untouched, so whether
     * paging starts at 0 or 1, and how a page beyond the end is answered, are decided by the
     * server, not here.
     */
    suspend fun getRtcCallRecord(
        token: String,
        liveId: Int,
        page: Int,
        pageSize: Int
    ): Result2<List<AudienceRtcCallRecordInfo>> {
        try {
            val response = mApi.getRtcCallRecord(token, liveId, page, pageSize)

            return when {
                response.isSuccessful -> {
                    val body = response.body()!!
                    when (body.code) {
                        0 -> Success(body.data)
                        else -> ResultFactory.error(
                            Errors.NetworkError(body.code, body.msg)
                        )
                    }
                }

                else -> ResultFactory.error(
                    Errors.NetworkError(response.code(), response.message()!!)
                )
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )

                else -> ResultFactory.error(e)
            }
        }
    }

    /**
     * Unlike the reads, this takes no liveId. Besides the token, the request is described only by
     * the four integers placed in the JSON body, none of which is range-checked here.
     */
    suspend fun rechargeRtcCallDuration(
        token: String,
        durationType: Int,
        duration: Int,
        skuId: Int,
        payFee: Int
    ): Result2<AudienceRtcCallRechargeInfo> {
        try {
            // JSON keys are sent verbatim and their styles differ across this class: "skuID" here,
            // "liveID" for the call requests, "live_id" for the voice seats. Renaming one changes
            // what the server receives. For example, durationType 1, duration 30, skuId 5 and
            // payFee 600 yield a body with exactly those four numeric fields.
            val jsonObject = JSONObject()
            jsonObject.put("durationType", durationType)
            jsonObject.put("duration", duration)
            jsonObject.put("skuID", skuId)
            jsonObject.put("payFee", payFee)

            // toRequestBody() is called without a media type, so OkHttp encodes the string as
            // UTF-8 and attaches no content type to this body itself.
            val requestBody = jsonObject.toString().toRequestBody()
            val response = mApi.rechargeRtcCallDuration(token, requestBody)

            return when {
                response.isSuccessful -> {
                    val body = response.body()!!
                    when (body.code) {
                        0 -> Success(body.data)
                        else -> ResultFactory.error(
                            Errors.NetworkError(body.code, body.msg)
                        )
                    }
                }

                else -> ResultFactory.error(
                    Errors.NetworkError(response.code(), response.message()!!)
                )
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )

                else -> ResultFactory.error(e)
            }
        }
    }

    /**
     * Posts liveID with action 0 to the rtcApply service method. rtcCancelApply posts to that same
     * method with action 1, so the action value alone decides which operation the server performs.
     */
    suspend fun rtcApply(
        token: String,
        liveId: Int
    ): Result2<EmptyData> {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("liveID", liveId)
            jsonObject.put("action", 0)

            val requestBody = jsonObject.toString().toRequestBody()
            val response = mApi.rtcApply(token, requestBody)

            return when {
                response.isSuccessful -> {
                    val body = response.body()!!
                    when (body.code) {
                        0 -> Success(body.data)
                        else -> ResultFactory.error(
                            Errors.NetworkError(body.code, body.msg)
                        )
                    }
                }

                else -> ResultFactory.error(
                    Errors.NetworkError(response.code(), response.message()!!)
                )
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )

                else -> ResultFactory.error(e)
            }
        }
    }

    /**
     * This is the only call in the class whose success payload is an RtcConfig. Its body carries
     * just liveID, as a JSON number and with no action flag.
     */
    suspend fun rtcCallJoin(
        token: String,
        liveId: Int
    ): Result2<RtcConfig> {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("liveID", liveId)

            val requestBody = jsonObject.toString().toRequestBody()
            val response = mApi.rtcCallJoin(token, requestBody)

            return when {
                response.isSuccessful -> {
                    val body = response.body()!!
                    when (body.code) {
                        0 -> Success(body.data)
                        else -> ResultFactory.error(
                            Errors.NetworkError(body.code, body.msg)
                        )
                    }
                }

                else -> ResultFactory.error(
                    Errors.NetworkError(response.code(), response.message()!!)
                )
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )

                else -> ResultFactory.error(e)
            }
        }
    }

    /**
     * Reuses mApi.rtcApply rather than a dedicated cancel method, and the body is laid out as in
     * rtcApply. Changing the action value or the target method here would turn this request into a
     * plain apply.
     */
    suspend fun rtcCancelApply(
        token: String,
        liveId: Int
    ): Result2<EmptyData> {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("liveID", liveId)
            jsonObject.put("action", 1)  // 1表示取消申请

            val requestBody = jsonObject.toString().toRequestBody()
            val response = mApi.rtcApply(token, requestBody)

            return when {
                response.isSuccessful -> {
                    val body = response.body()!!
                    when (body.code) {
                        0 -> Success(body.data)
                        else -> ResultFactory.error(
                            Errors.NetworkError(body.code, body.msg)
                        )
                    }
                }

                else -> ResultFactory.error(
                    Errors.NetworkError(response.code(), response.message()!!)
                )
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )

                else -> ResultFactory.error(e)
            }
        }
    }

    /**
     * Sends liveID together with the literal string "user" under "from" on every call. Callers
     * cannot change that field through this method.
     */
    suspend fun rtcHangUp(
        token: String,
        liveId: Int
    ): Result2<EmptyData> {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("liveID", liveId)
            // The value is a fixed string, not a parameter, so every hang-up made through this
            // class carries the same "from" value.
            jsonObject.put("from", "user")

            val requestBody = jsonObject.toString().toRequestBody()
            val response = mApi.rtcHangUp(token, requestBody)

            return when {
                response.isSuccessful -> {
                    val body = response.body()!!
                    when (body.code) {
                        0 -> Success(body.data)
                        else -> ResultFactory.error(
                            Errors.NetworkError(body.code, body.msg)
                        )
                    }
                }

                else -> ResultFactory.error(
                    Errors.NetworkError(response.code(), response.message()!!)
                )
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )

                else -> ResultFactory.error(e)
            }
        }
    }

    /**
     * Voice-seat methods return the untyped Result instead of Result2 and use snake_case keys. The
     * body here holds only live_id, so liveId 42 becomes a single field "live_id" with the number
     * 42.
     */
    suspend fun voiceSeatApply(
        token: String,
        liveId: Int
    ): Result {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("live_id", liveId)

            val requestBody = jsonObject.toString().toRequestBody()
            val response = mApi.voiceSeatApply(token, requestBody)

            return when {
                response.isSuccessful -> {
                    val body = response.body()!!
                    when (body.code) {
                        0 -> Success(body.data)
                        else -> ResultFactory.error(
                            Errors.NetworkError(body.code, body.msg)
                        )
                    }
                }

                else -> ResultFactory.error(
                    Errors.NetworkError(response.code(), response.message()!!)
                )
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )

                else -> ResultFactory.error(e)
            }
        }
    }

    /**
     * Sends exactly the same body as voiceSeatApply, and only the service method differs. This is
     * unlike the RTC apply pair, which shares one service method and is told apart by an action
     * flag.
     */
    suspend fun voiceSeatCancelApply(
        token: String,
        liveId: Int
    ): Result {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("live_id", liveId)

            val requestBody = jsonObject.toString().toRequestBody()
            val response = mApi.voiceSeatCancelApply(token, requestBody)

            return when {
                response.isSuccessful -> {
                    val body = response.body()!!
                    when (body.code) {
                        0 -> Success(body.data)
                        else -> ResultFactory.error(
                            Errors.NetworkError(body.code, body.msg)
                        )
                    }
                }

                else -> ResultFactory.error(
                    Errors.NetworkError(response.code(), response.message()!!)
                )
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )

                else -> ResultFactory.error(e)
            }
        }
    }

    /**
     * Sends live_id, user_id and seat_index as given. None is checked here, so a negative
     * seatIndex or a userId of 0 goes to the server unchanged.
     */
    suspend fun voiceSeatLeave(
        token: String,
        liveId: Int,
        userId: Int,
        seatIndex: Int
    ): Result {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("live_id", liveId)
            jsonObject.put("user_id", userId)
            jsonObject.put("seat_index", seatIndex)

            val requestBody = jsonObject.toString().toRequestBody()
            val response = mApi.voiceSeatLeave(token, requestBody)

            return when {
                response.isSuccessful -> {
                    val body = response.body()!!
                    when (body.code) {
                        0 -> Success(body.data)
                        else -> ResultFactory.error(
                            Errors.NetworkError(body.code, body.msg)
                        )
                    }
                }

                else -> ResultFactory.error(
                    Errors.NetworkError(response.code(), response.message()!!)
                )
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )

                else -> ResultFactory.error(e)
            }
        }
    }

    /**
     * isMuted is written as a JSON boolean, not 0 or 1. For example, liveId 42, seatIndex 2 and
     * isMuted true produce fields live_id 42, seat_index 2 and is_muted true.
     */
    suspend fun voiceSeatMute(
        token: String,
        liveId: Int,
        seatIndex: Int,
        isMuted: Boolean
    ): Result {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("live_id", liveId)
            jsonObject.put("seat_index", seatIndex)
            jsonObject.put("is_muted", isMuted)

            val requestBody = jsonObject.toString().toRequestBody()
            val response = mApi.voiceSeatMute(token, requestBody)

            return when {
                response.isSuccessful -> {
                    val body = response.body()!!
                    when (body.code) {
                        0 -> Success(body.data)
                        else -> ResultFactory.error(
                            Errors.NetworkError(body.code, body.msg)
                        )
                    }
                }

                else -> ResultFactory.error(
                    Errors.NetworkError(response.code(), response.message()!!)
                )
            }
        } catch (e: Exception) {
            // As in every method above, a missing host or an HttpException yields the generic
            // network error, while exceptions of any other type are passed through with their own
            // type.
            return when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )

                else -> ResultFactory.error(e)
            }
        }
    }
}
