/*
 * Wraps the anchor-side live-room HTTP calls (RTC call requests, RTC settings and voice-seat
 * management) into Result2 values, so callers get either Success or an error object instead of a
 * thrown exception. Each suspend method builds its arguments, with a JSON body for the write
 * calls, and calls one AnchorRtcApiService method. It then checks the result in three stages:
 * first the HTTP status, then the server's own code field, then any exception caught. The class
 * holds no state beyond the injected service, so calls are independent and need no set order among
 * themselves.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import result.Result2
import result.Success
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.live.net.AnchorRtcApiService

/**
 * The only dependency is the injected service. Every public method returns Result2<*> with the
 * payload type erased, so callers must cast the data they unwrap from Success themselves.
 */
class AnchorRtcRemoteDataSource @Inject constructor(
    private val mApi: AnchorRtcApiService
) : RemoteDataSource {
    
    /**
     * 获取RTC申请列表
     */
    suspend fun fetchRtcApplyingList(roomId: String): Result2<*> {
        // The try covers the call and the unwrapping, so any failure along the way comes back as a
        // Result2 rather than propagating to the caller.
        try {
            // The second argument 0 selects the list returned here. fetchRtcCallingList calls the
            // same endpoint with 4, and that is the only difference between the two methods.
            val response = mApi.fetchRtcList(roomId, 0)
            // Status and reason phrase are read before branching so that the HTTP-failure branch
            // below can report them.
            val retCode = response.code()
            val errMsg = response.message()
            // isSuccessful is true only for HTTP 2xx. A 2xx reply that carries an application
            // error still reaches the code check below.
            if (response.isSuccessful) {
                // A 2xx response with no body makes !! throw a NullPointerException. The catch
                // below returns it through Result2.create(e), not as a NetworkError.
                val ret = response.body()!!
                // The server reports success with code 0 inside the body. Any other value, for
                // example code 5, becomes NetworkError(5, ret.msg) even though the HTTP exchange
                // itself succeeded.
                return if (ret.code == 0) {
                    Success(ret.data)
                } else {
                    Result2.create(Errors.NetworkError(ret.code, ret.msg))
                }
            } else {
                // A non-2xx status, for example 404, becomes NetworkError(404, reason phrase),
                // keeping the transport status as the error code.
                return Result2.create(Errors.NetworkError(retCode, errMsg!!))
            }
        } catch (e: Exception) {
            // Only HttpException and UnknownHostException collapse into the shared ERROR_CODE with
            // the fixed text "network failure", dropping their details. Every other exception,
            // such as a socket timeout or a JSONException, is wrapped unchanged.
            return if (e is retrofit2.HttpException || e is java.net.UnknownHostException) {
                Result2.create(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                Result2.create(e)
            }
        }
    }

    /**
     * 获取RTC通话中列表
     */
    suspend fun fetchRtcCallingList(roomId: String): Result2<*> {
        try {
            // Selector 4 instead of 0. The response handling that follows is identical to the
            // applying-list fetch.
            val response = mApi.fetchRtcList(roomId, 4)
            val retCode = response.code()
            val errMsg = response.message()
            if (response.isSuccessful) {
                val ret = response.body()!!
                return if (ret.code == 0) {
                    Success(ret.data)
                } else {
                    Result2.create(Errors.NetworkError(ret.code, ret.msg))
                }
            } else {
                return Result2.create(Errors.NetworkError(retCode, errMsg!!))
            }
        } catch (e: Exception) {
            return if (e is retrofit2.HttpException || e is java.net.UnknownHostException) {
                Result2.create(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                Result2.create(e)
            }
        }
    }

    /**
     * A paged fetch. page and pageSize are passed straight through with no range check here, so
     * the server's paging base and limits apply.
     */
    suspend fun fetchVoiceSeatApplications(roomId: String, page: Int, pageSize: Int): Result2<*> {
        try {
            val response = mApi.fetchVoiceSeatApplications(roomId, page, pageSize)
            val retCode = response.code()
            val errMsg = response.message()
            if (response.isSuccessful) {
                val ret = response.body()!!
                return if (ret.code == 0) {
                    Success(ret.data)
                } else {
                    Result2.create(Errors.NetworkError(ret.code, ret.msg))
                }
            } else {
                return Result2.create(Errors.NetworkError(retCode, errMsg!!))
            }
        } catch (e: Exception) {
            return if (e is retrofit2.HttpException || e is java.net.UnknownHostException) {
                Result2.create(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                Result2.create(e)
            }
        }
    }

    /**
     * Approve and reject share the rtcApprove endpoint and differ only in the action field: 0 here
     * and 1 in rtcRejectApply.
     */
    suspend fun rtcApproveApply(roomId: String, userId: Int): Result2<*> {
        try {
            val json = JSONObject()
            // For userId 42 the body holds userID 42 and action 0. The key spelling and case must
            // match what the server reads.
            json.put("userID", userId)
            json.put("action", 0)
            // toRequestBody with no argument encodes the string as UTF-8 and sets no media type at
            // this point.
            val body = json.toString().toRequestBody()

            val response = mApi.rtcApprove(roomId, body)
            val retCode = response.code()
            val errMsg = response.message()
            if (response.isSuccessful) {
                val ret = response.body()!!
                return if (ret.code == 0) {
                    Success(ret.data)
                } else {
                    Result2.create(Errors.NetworkError(ret.code, ret.msg))
                }
            } else {
                return Result2.create(Errors.NetworkError(retCode, errMsg!!))
            }
        } catch (e: Exception) {
            return if (e is retrofit2.HttpException || e is java.net.UnknownHostException) {
                Result2.create(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                Result2.create(e)
            }
        }
    }

    /**
     * Ends an RTC call. The body carries liveID and userID, plus from set to the literal "anchor".
     */
    suspend fun rtcHangUp(roomId: String, liveId: Int, userId: Int): Result2<*> {
        try {
            val json = JSONObject()
            json.put("liveID", liveId)
            json.put("userID", userId)
            json.put("from", "anchor")
            val body = json.toString().toRequestBody()

            val response = mApi.rtcHangUp(roomId, body)
            val retCode = response.code()
            val errMsg = response.message()
            if (response.isSuccessful) {
                val ret = response.body()!!
                return if (ret.code == 0) {
                    Success(ret.data)
                } else {
                    Result2.create(Errors.NetworkError(ret.code, ret.msg))
                }
            } else {
                return Result2.create(Errors.NetworkError(retCode, errMsg!!))
            }
        } catch (e: Exception) {
            return if (e is retrofit2.HttpException || e is java.net.UnknownHostException) {
                Result2.create(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                Result2.create(e)
            }
        }
    }

    suspend fun rtcRejectApply(roomId: String, userId: Int): Result2<*> {
        try {
            val json = JSONObject()
            json.put("userID", userId)
            // action 1 is the only thing that separates this request from an approval. Swapping
            // the two values would invert the outcome for the user.
            json.put("action", 1)
            val body = json.toString().toRequestBody()

            // This deliberately reuses rtcApprove. The reject path has no endpoint of its own in
            // this class.
            val response = mApi.rtcApprove(roomId, body)
            val retCode = response.code()
            val errMsg = response.message()
            if (response.isSuccessful) {
                val ret = response.body()!!
                return if (ret.code == 0) {
                    Success(ret.data)
                } else {
                    Result2.create(Errors.NetworkError(ret.code, ret.msg))
                }
            } else {
                return Result2.create(Errors.NetworkError(retCode, errMsg!!))
            }
        } catch (e: Exception) {
            return if (e is retrofit2.HttpException || e is java.net.UnknownHostException) {
                Result2.create(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                Result2.create(e)
            }
        }
    }

    /**
     * Both flags go into every request, so this method cannot send one setting without the other.
     */
    suspend fun rtcSetting(roomId: String, rtcCall: Boolean, oneOne: Boolean): Result2<*> {
        try {
            val json = JSONObject()
            // For rtcCall true and oneOne false the body is {"RTCCall":true,"oneOne":false}. The
            // values are JSON booleans, not 0 or 1.
            json.put("RTCCall", rtcCall)
            json.put("oneOne", oneOne)
            val body = json.toString().toRequestBody()
            val response = mApi.rtcSetting(roomId, body)
            val retCode = response.code()
            val errMsg = response.message()
            if (response.isSuccessful) {
                val ret = response.body()!!
                return if (ret.code == 0) {
                    Success(ret.data)
                } else {
                    Result2.create(Errors.NetworkError(ret.code, ret.msg))
                }
            } else {
                return Result2.create(Errors.NetworkError(retCode, errMsg!!))
            }
        } catch (e: Exception) {
            return if (e is retrofit2.HttpException || e is java.net.UnknownHostException) {
                Result2.create(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                Result2.create(e)
            }
        }
    }

    /**
     * requestId and action are forwarded without validation. The voice-seat endpoints use
     * snake_case keys, unlike the camel-case keys used by the RTC calls above.
     */
    suspend fun voiceSeatHandleApply(requestId: Int, roomId: String, action: String): Result2<*> {
        try {
            val json = JSONObject()
            json.put("request_id", requestId)
            json.put("action", action)
            val body = json.toString().toRequestBody()

            // roomId goes to the service as its own argument and is not placed in the JSON body.
            val response = mApi.voiceSeatHandleApply(roomId, body)
            val retCode = response.code()
            val errMsg = response.message()
            if (response.isSuccessful) {
                val ret = response.body()!!
                return if (ret.code == 0) {
                    Success(ret.data)
                } else {
                    Result2.create(Errors.NetworkError(ret.code, ret.msg))
                }
            } else {
                return Result2.create(Errors.NetworkError(retCode, errMsg!!))
            }
        } catch (e: Exception) {
            return if (e is retrofit2.HttpException || e is java.net.UnknownHostException) {
                Result2.create(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                Result2.create(e)
            }
        }
    }

    /**
     * Kicks a user from a seat. The user is identified by live_id, user_id and seat_index in the
     * body, with roomId passed separately.
     */
    suspend fun voiceSeatKick(roomId: String, liveId: Int, userId: Int, seatIndex: Int): Result2<*> {
        try {
            val json = JSONObject()
            // For liveId 7, userId 42 and seatIndex 3 the body holds live_id 7, user_id 42 and
            // seat_index 3.
            json.put("live_id", liveId)
            json.put("user_id", userId)
            json.put("seat_index", seatIndex)
            val body = json.toString().toRequestBody()

            val response = mApi.voiceSeatKick(roomId, body)
            val retCode = response.code()
            val errMsg = response.message()
            if (response.isSuccessful) {
                val ret = response.body()!!
                return if (ret.code == 0) {
                    Success(ret.data)
                } else {
                    Result2.create(Errors.NetworkError(ret.code, ret.msg))
                }
            } else {
                return Result2.create(Errors.NetworkError(retCode, errMsg!!))
            }
        } catch (e: Exception) {
            return if (e is retrofit2.HttpException || e is java.net.UnknownHostException) {
                Result2.create(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                Result2.create(e)
            }
        }
    }

    /**
     * One method handles both values of isLocked. No user id is sent, so the seat is addressed
     * only by liveId and seatIndex.
     */
    suspend fun voiceSeatLock(roomId: String, liveId: Int, seatIndex: Int, isLocked: Boolean): Result2<*> {
        try {
            val json = JSONObject()
            json.put("live_id", liveId)
            json.put("seat_index", seatIndex)
            // is_locked is written as a JSON boolean taken directly from the parameter.
            json.put("is_locked", isLocked)
            val body = json.toString().toRequestBody()

            val response = mApi.voiceSeatLock(roomId, body)
            val retCode = response.code()
            val errMsg = response.message()
            if (response.isSuccessful) {
                val ret = response.body()!!
                return if (ret.code == 0) {
                    Success(ret.data)
                } else {
                    Result2.create(Errors.NetworkError(ret.code, ret.msg))
                }
            } else {
                return Result2.create(Errors.NetworkError(retCode, errMsg!!))
            }
        } catch (e: Exception) {
            return if (e is retrofit2.HttpException || e is java.net.UnknownHostException) {
                Result2.create(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                Result2.create(e)
            }
        }
    }

    /**
     * Follows the same pattern as voiceSeatLock, but writes is_muted instead of is_locked and
     * calls the voiceSeatMute endpoint.
     */
    suspend fun voiceSeatMute(roomId: String, liveId: Int, seatIndex: Int, isMuted: Boolean): Result2<*> {
        try {
            val json = JSONObject()
            json.put("live_id", liveId)
            json.put("seat_index", seatIndex)
            json.put("is_muted", isMuted)
            val body = json.toString().toRequestBody()

            // The response is checked exactly as in the other methods: HTTP status first, then the
            // body's code.
            val response = mApi.voiceSeatMute(roomId, body)
            val retCode = response.code()
            val errMsg = response.message()
            if (response.isSuccessful) {
                val ret = response.body()!!
                return if (ret.code == 0) {
                    Success(ret.data)
                } else {
                    Result2.create(Errors.NetworkError(ret.code, ret.msg))
                }
            } else {
                return Result2.create(Errors.NetworkError(retCode, errMsg!!))
            }
        } catch (e: Exception) {
            // The exception mapping is copied into each of the eleven methods, so any change to it
            // has to be repeated in every one of them.
            return if (e is retrofit2.HttpException || e is java.net.UnknownHostException) {
                Result2.create(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                Result2.create(e)
            }
        }
    }
}
