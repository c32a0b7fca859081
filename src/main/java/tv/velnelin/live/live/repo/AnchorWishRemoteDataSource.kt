/*
 * Wraps seven wish-list endpoints of AnchorWishApiService so that each call returns a Result2
 * instead of throwing an Exception. Each method serialises its arguments, if it has any, into a
 * JSON string body and sends it with the token. It then maps the Retrofit response at three
 * levels: an HTTP failure, a non-zero code inside the response envelope, or Success carrying the
 * envelope's data. HttpException and UnknownHostException collapse into one generic NetworkError,
 * and every other Exception goes to ResultFactory.failure unchanged. The only shared state is the
 * injected service, so the calls need no particular order.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import result.Result2
import result.ResultFactory
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.net.Errors.NetworkError
import tv.velnelin.live.live.bean.WishGift
import tv.velnelin.live.live.net.AnchorWishApiService

/**
 * Every method repeats the same response and exception mapping, so a change to how envelopes or
 * errors are read must be made in all seven.
 */
class AnchorWishRemoteDataSource @Inject constructor(private val mApi: AnchorWishApiService) :
    RemoteDataSource {
    /**
     * Sends only the token and no request body; the result is typed Result2<*>, so callers must
     * cast the data themselves.
     */
    suspend fun getAnchorEventListStatus(token: String): Result2<*> =
        try {
            mApi.getAnchorEventListStatus(token).run {
                // The local code and message hold the HTTP status and reason phrase; inside the
                // body's run block they shadow the envelope's own code, which is why the envelope
                // field is read as this.code.
                val code = code()
                val message = message()
                if (isSuccessful) {
                    // A successful response with no body makes the !! throw NullPointerException,
                    // which the catch below turns into ResultFactory.failure(e), not the
                    // network-failure error.
                    body()!!.run {
                        // Only envelope code 0 counts as success: HTTP 200 with envelope code 1001
                        // yields NetworkError(1001, msg).
                        if (this.code == 0)
                            Success(data)
                        else
                            ResultFactory.failure(NetworkError(this.code, msg))
                    }
                } else {
                    // A non-2xx status reports the HTTP status itself, for example 500 with its
                    // reason phrase.
                    ResultFactory.failure(NetworkError(code, message))
                }
            }
        } catch (e: Exception) {
            // Both of these exception types lose their original detail and become the same fixed
            // error code and text; any other Exception keeps its own type.
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(
                    NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                ResultFactory.failure(e)
            }
        }

    suspend fun getAnchorWishlist(token: String, anchorUserId: Int, type: Int): Result2<*> =
        try {
            // For anchorUserId 42 and type 1 the body is {"anchorUserId":42,"type":1}; the values
            // are passed through without checks.
            val param = JSONObject().apply {
                put("anchorUserId", anchorUserId)
                put("type", type)
            }
            mApi.getAnchorWishlist(
                token,
                param.toString().toRequestBody()
            ).run {
                val code = code()
                val message = message()
                if (isSuccessful) {
                    body()!!.run {
                        if (this.code == 0)
                            // The envelope check matches getAnchorEventListStatus: only code 0
                            // yields Success(data).
                            Success(data)
                        else
                            ResultFactory.failure(NetworkError(this.code, msg))
                    }
                } else {
                    ResultFactory.failure(NetworkError(code, message))
                }
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(
                    NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                ResultFactory.failure(e)
            }
        }

    suspend fun getOpenedWishGiftList(token: String, anchorUserId: Int): Result2<*> =
        try {
            // The only field sent is anchorUserId, for example {"anchorUserId":42}.
            val param = JSONObject().apply {
                put("anchorUserId", anchorUserId)
            }
            mApi.getOpenedWishGiftList(token, param.toString().toRequestBody()).run {
                val code = code()
                val message = message()
                if (isSuccessful) {
                    body()!!.run {
                        if (this.code == 0)
                            Success(data)
                        else
                            ResultFactory.failure(NetworkError(this.code, msg))
                    }
                } else {
                    ResultFactory.failure(NetworkError(code, message))
                }
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(
                    NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                ResultFactory.failure(e)
            }
        }

    /**
     * Builds the same array body as modifyWishGift and differs only in the endpoint it calls.
     */
    suspend fun getWishGiftCoins(token: String, list: ArrayList<WishGift>): Result2<*> =
        try {
            // The array keeps list order and copies only giftId and total from each WishGift;
            // giftId 5 with total 3 gives [{"giftId":5,"total":3}], and an empty list still sends
            // "[]".
            val param = JSONArray().apply {
                list.forEach {
                    put(JSONObject().apply {
                        put("giftId", it.giftId)
                        put("total", it.total)
                    })
                }
            }
            mApi.getWishGiftCoins(token, param.toString().toRequestBody()).run {
                val code = code()
                val message = message()
                if (isSuccessful) {
                    body()!!.run {
                        if (this.code == 0)
                            // Whatever the server returns as data is passed on unchanged inside
                            // Success.
                            Success(data)
                        else
                            ResultFactory.failure(NetworkError(this.code, msg))
                    }
                } else {
                    ResultFactory.failure(NetworkError(code, message))
                }
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(
                    NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                ResultFactory.failure(e)
            }
        }

    suspend fun modifyWishGift(token: String, list: ArrayList<WishGift>): Result2<*> =
        try {
            // The body format is identical to getWishGiftCoins, so both must change together if
            // the server's expected fields change.
            val param = JSONArray().apply {
                list.forEach {
                    put(JSONObject().apply {
                        put("giftId", it.giftId)
                        put("total", it.total)
                    })
                }
            }
            mApi.modifyWishGift(token, param.toString().toRequestBody()).run {
                val code = code()
                val message = message()
                if (isSuccessful) {
                    body()!!.run {
                        if (this.code == 0)
                            Success(data)
                        else
                            ResultFactory.failure(NetworkError(this.code, msg))
                    }
                } else {
                    // As elsewhere, an HTTP-level failure reports the transport status rather than
                    // any envelope code.
                    ResultFactory.failure(NetworkError(code, message))
                }
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(
                    NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                ResultFactory.failure(e)
            }
        }

    suspend fun otherDefaultLiveWishList(token: String, count: Int): Result2<*> =
        try {
            // The count is sent as given, for example {"count":10}; no bounds are applied here.
            val param = JSONObject().apply {
                put("count", count)
            }
            mApi.otherDefaultLiveWishList(token, param.toString().toRequestBody()).run {
                val code = code()
                val message = message()
                if (isSuccessful) {
                    body()!!.run {
                        if (this.code == 0)
                            Success(data)
                        else
                            ResultFactory.failure(NetworkError(this.code, msg))
                    }
                } else {
                    ResultFactory.failure(NetworkError(code, message))
                }
            }
        } catch (e: Exception) {
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(
                    NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                ResultFactory.failure(e)
            }
        }

    suspend fun switchWishlist(token: String, wishType: Int, open: Int): Result2<*> =
        try {
            // wishType and open are forwarded as plain ints, for example {"wishType":1,"open":0};
            // any meaning of their values is left to the server.
            val param = JSONObject().apply {
                put("wishType", wishType)
                put("open", open)
            }
            mApi.switchWishlist(token, param.toString().toRequestBody()).run {
                val code = code()
                val message = message()
                if (isSuccessful) {
                    body()!!.run {
                        if (this.code == 0)
                            Success(data)
                        else
                            ResultFactory.failure(NetworkError(this.code, msg))
                    }
                } else {
                    ResultFactory.failure(NetworkError(code, message))
                }
            }
        } catch (e: Exception) {
            // The network-failure mapping here is the same as in the other six methods, so callers
            // cannot tell from the result which endpoint failed at the transport level.
            if (e is retrofit2.HttpException || e is UnknownHostException) {
                ResultFactory.failure(
                    NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                // Exceptions outside the two network types, such as the NullPointerException from
                // a missing body, are wrapped as they are.
                ResultFactory.failure(e)
            }
        }
}
