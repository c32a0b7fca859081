/*
 * Wraps the calls of a video-list network API so that each one returns a Result2 instead of a raw
 * response or a thrown exception. Each method builds its request, usually as a JSON body, and
 * awaits the suspending API call. It then folds the outcome into one of four results: the payload
 * on success, a NetworkError with the server's code and message, a NetworkError with the HTTP
 * status, or an error for a thrown exception. The class keeps no state besides the injected API
 * service, so its methods need no calling order.
 */
package tv.velnelin.live.home.repo

import app.data.repository.RemoteDataSource
import result.Result2
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.ResponseResult
import tv.velnelin.live.common.net.VideoListApiService

/**
 * The API service comes in through the injected constructor and is kept as apiService, which every
 * method uses.
 */
class VideoListRemoteDataSourceImpl @Inject constructor(mApi: VideoListApiService) :
    RemoteDataSource {

    val apiService: VideoListApiService = mApi
    /**
     * Fetches one page of the followed list. For example, pageId 2, pageSize 10 and liveId 5 send
     * the token with a JSON body holding page_id 2, page_size 10 and live_id 5.
     */
    suspend fun getFollowVideList(token: String, pageId: Int, pageSize: Int, liveId: Int): Result2<Any?> {
        return try {
            val params = JSONObject()
            params.put("page_id", pageId)
            params.put("page_size", pageSize)
            params.put("live_id", liveId)
            // The JSON text becomes the request body, with no media type given.
            val body = params.toString().toRequestBody()
            val response = apiService.getFollowVideList(token, body)
            // Any HTTP status outside 200..299 skips the body and is reported in the else branch.
            if (response.isSuccessful) {
                // A null body, or one that is not a ResponseResult, makes this cast throw, and the
                // catch below returns that exception as the error.
                val result = response.body() as ResponseResult<*>
                // Code 0 marks success at the application level. Any other code, even inside an
                // HTTP 200, becomes a NetworkError with the server's code and msg.
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    Result2.error(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                // response.code() is the HTTP status, such as 500, and message() is its reason
                // phrase, so this error's code is on a different scale from the server codes in
                // the branch above.
                Result2.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            // HttpException and UnknownHostException, such as when the host cannot be resolved,
            // collapse into one generic NetworkError with ERROR_CODE and the text "network
            // failure". Every other exception, including a failed cast, is returned as is.
            when (e) {
                is HttpException, is UnknownHostException -> {
                    return Result2.error(
                        Errors.NetworkError(
                            Errors.ErrorCodes.ERROR_CODE,
                            "network failure"
                        )
                    )
                }
                else -> {
                    return Result2.error(e)
                }
            }
        }
    }

    /**
     * Sends only live_id, fixed at 0, so the request never depends on the room being watched; the
     * outcome is folded as in getFollowVideList.
     */
    suspend fun getInLiveRecommendVideList(token: String): Result2<Any?> {
        return try {
            val params = JSONObject()
            params.put("live_id", 0)
            val body = params.toString().toRequestBody()
            val response = apiService.getInLiveRecommendVideList(token, body)
            if (response.isSuccessful) {
                val result = response.body() as ResponseResult<*>
                if (result.code == 0) {
                    return Success(result.data)
                } else {
                    return Result2.error(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                return Result2.error(
                    Errors.NetworkError(
                        response.code(),
                        response.message()
                    )
                )
            }

        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> {
                    return Result2.error(
                        Errors.NetworkError(
                            Errors.ErrorCodes.ERROR_CODE,
                            "network failure"
                        )
                    )
                }

                else -> {
                    return Result2.error(e)
                }
            }
        }

    }

    /**
     * Unlike the other paged calls, this one builds no JSON body. The token, country and paging
     * values go to the API method as separate arguments, in an order that differs from this
     * method's own parameters.
     */
    suspend fun getRecommendVideListByCountry(
        pageId: Int,
        pageSize: Int,
        liveId: Int,
        token: String,
        country: String
    ): Result2<Any?> {
        return try {
            val response = apiService.getRecommendVideListByCountry(
                token,
                country,
                pageId,
                pageSize,
                liveId
            )
            if (response.isSuccessful) {
                val result = response.body() as ResponseResult<*>
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    Result2.error(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                Result2.error(Errors.NetworkError(response.code(), response.message()))
            }

        } catch (e: Exception) {
            // Inside the return try expression, the value of when is the value of catch, so this
            // branch's error is returned even without its own return keyword.
            when (e) {
                is HttpException, is UnknownHostException -> {
                    Result2.error(
                        Errors.NetworkError(
                            Errors.ErrorCodes.ERROR_CODE,
                            "network failure"
                        )
                    )
                }
                else -> {
                    return Result2.error(e)
                }
            }
        }
    }

    /**
     * Sends the same JSON body as getFollowVideList, while the tag goes to the API as a separate
     * argument. Inside the try, a branch that ends with Success and one that uses return yield the
     * same returned value.
     */
    suspend fun getRecommendVideListByTag(
        pageId: Int,
        pageSize: Int,
        liveId: Int,
        token: String,
        tag: String
    ): Result2<Any?> {
        return try {
            val params = JSONObject()
            params.put("page_id", pageId)
            params.put("page_size", pageSize)
            params.put("live_id", liveId)
            val body = params.toString().toRequestBody()
            val response = apiService.getRecommendVideListByTag(token, tag, body)
            if (response.isSuccessful) {
                val result = response.body() as ResponseResult<*>
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    return Result2.error(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                return Result2.error(
                    Errors.NetworkError(
                        response.code(),
                        response.message()
                    )
                )
            }

        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> {
                    return Result2.error(
                        Errors.NetworkError(
                            Errors.ErrorCodes.ERROR_CODE,
                            "network failure"
                        )
                    )
                }

                else -> {
                    return Result2.error(e)
                }
            }
        }
    }

    /**
     * Sends only the token, with no body, and folds the outcome the same way as the methods above.
     */
    suspend fun getSlideShowData(token: String): Result2<Any?> {
        return try {
            val response = apiService.getSlideShowData(token)
            if (response.isSuccessful) {
                val result = response.body() as ResponseResult<*>
                if (result.code == 0) {
                    return Success(result.data)
                } else {
                    return Result2.error(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                return Result2.error(
                    Errors.NetworkError(
                        response.code(),
                        response.message()
                    )
                )
            }

        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> {
                    return Result2.error(
                        Errors.NetworkError(
                            Errors.ErrorCodes.ERROR_CODE,
                            "network failure"
                        )
                    )
                }

                else -> {
                    return Result2.error(e)
                }
            }
        }
    }

    /**
     * Sends room_id alone in the JSON body; for example, roomId 42 gives a body holding room_id
     * 42. Here try is a statement rather than an expression, so every branch has to return
     * explicitly.
     */
    suspend fun getVideoInfo(token: String, roomId: Int): Result2<Any?> {
        try {
            val params = JSONObject()
            params.put("room_id", roomId)
            val body = params.toString().toRequestBody()
            val response = apiService.getVideoInfo(token, body)
            if (response.isSuccessful) {
                val result = response.body() as ResponseResult<*>
                if (result.code == 0) {
                    return Success(result.data)
                } else {
                    return Result2.error(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                return Result2.error(
                    Errors.NetworkError(
                        response.code(),
                        response.message()
                    )
                )
            }

        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> {
                    return Result2.error(
                        Errors.NetworkError(
                            Errors.ErrorCodes.ERROR_CODE,
                            "network failure"
                        )
                    )
                }

                else -> {
                    return Result2.error(e)
                }
            }
        }
    }

    /**
     * Has the same request shape as getRecommendVideListByTag but calls the voice-room list
     * endpoint, with the tag again passed outside the JSON body.
     */
    suspend fun getVoiceRoomListByTag(
        pageId: Int,
        pageSize: Int,
        liveId: Int,
        token: String,
        tag: String
    ): Result2<Any?> {
        return try {
            val params = JSONObject()
            params.put("page_id", pageId)
            params.put("page_size", pageSize)
            params.put("live_id", liveId)
            val body = params.toString().toRequestBody()
            val response = apiService.getVoiceRoomListByTag(token, tag, body)
            if (response.isSuccessful) {
                val result = response.body() as ResponseResult<*>
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    return Result2.error(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                return Result2.error(
                    Errors.NetworkError(
                        response.code(),
                        response.message()
                    )
                )
            }

        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> {
                    return Result2.error(
                        Errors.NetworkError(
                            Errors.ErrorCodes.ERROR_CODE,
                            "network failure"
                        )
                    )
                }

                else -> {
                    return Result2.error(e)
                }
            }
        }
    }

}
