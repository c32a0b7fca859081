/*
 * Calls the greeting-related and chat-preparation endpoints of the injected API service and turns
 * each reply into a Result2. Every method takes the same path: build the arguments (a JSON request
 * body for the three writes), await the suspend call, check the HTTP status, then check the code
 * inside the body, and only then wrap the body's data in Success. The class holds no state besides
 * the service, so the calls need no particular order.
 */
package tv.velnelin.live.im.repo

import app.data.repository.RemoteDataSource
import com.tencent.qcloud.tuikit.tuichat.bean.ChatPrepareInfo
import result.Result2
import result.Success
import javax.inject.Inject
import java.net.UnknownHostException
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.EmptyData
import tv.velnelin.live.common.bean.ResponseResult
import tv.velnelin.live.im.bean.ImSayHiInfo
import tv.velnelin.live.im.bean.MessagePutList
import tv.velnelin.live.im.net.ImMessagePutApiService

/**
 * Wraps each endpoint so callers get a Result2 instead of an exception. A failure takes one of
 * three shapes: a nonzero body code, a non-2xx HTTP status, or a thrown exception.
 */
class ImMessagePutRemoteDataSource @Inject constructor(private val api: ImMessagePutApiService) :
    RemoteDataSource {

    /**
     * Fetches chat-preparation data for targetId, and the third argument is always passed as true,
     * so callers cannot change it.
     */
    suspend fun getChatPrepareInfo(accountId: String, targetId: Int): Result2<ChatPrepareInfo> {
        return try {
            val response = api.getChatPrepareInfo(
                accountId,
                targetId,
                true
            )
            if (response.isSuccessful) {
                // The cast cannot check the type argument. A null body makes it throw, and that
                // exception goes to the catch block below and comes back as the raw throwable.
                val result = response.body() as ResponseResult<ChatPrepareInfo>
                // A 2xx reply can still fail. Any body code other than 0 becomes a NetworkError
                // with the server's own code and msg, and data is ignored. For example, code 1001
                // gives NetworkError(1001, msg).
                if (result.code != 0) {
                    return Result2.error(Errors.NetworkError(result.code, result.msg))
                }
                Success(result.data)
            } else {
                // For a non-2xx status, the HTTP code and reason phrase are passed on. For
                // example, 404 gives NetworkError(404, response.message()).
                return Result2.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (throwable: Exception) {
            // These two exception types become one generic NetworkError with ERROR_CODE and a
            // fixed message, so their own detail is lost.
            if (throwable is HttpException || throwable is UnknownHostException) {
                Result2.error(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                // Any other Exception, including the failed cast above, is returned as it is, so
                // the caller can look at its type.
                Result2.error(throwable)
            }
        }
    }

    /**
     * Loads the greeting intro list with the same three checks as getChatPrepareInfo, and the
     * second argument is always 1.
     */
    suspend fun getSayHiIntroList(accountId: String): Result2<MessagePutList> {
        return try {
            val response = api.getSayHiIntroList(accountId, 1)
            if (response.isSuccessful) {
                val result = response.body() as ResponseResult<MessagePutList>
                if (result.code != 0) {
                    return Result2.error(Errors.NetworkError(result.code, result.msg))
                }
                Success(result.data)
            } else {
                return Result2.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (throwable: Exception) {
            if (throwable is HttpException || throwable is UnknownHostException) {
                Result2.error(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                Result2.error(throwable)
            }
        }
    }

    /**
     * Reads the current greeting switch state, sending only the account id and no request body.
     */
    suspend fun getChatSayHiSwitch(accountId: String): Result2<ImSayHiInfo> {
        return try {
            val response = api.getChatSayHiSwitch(accountId)
            if (response.isSuccessful) {
                val result = response.body() as ResponseResult<ImSayHiInfo>
                if (result.code != 0) {
                    return Result2.error(Errors.NetworkError(result.code, result.msg))
                }
                Success(result.data)
            } else {
                return Result2.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (throwable: Exception) {
            if (throwable is HttpException || throwable is UnknownHostException) {
                Result2.error(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                Result2.error(throwable)
            }
        }
    }

    /**
     * Sends the item id in a JSON body, not in the URL. For example, itemId 7 produces {"ID":7}.
     */
    suspend fun deleteIntro(accountId: String, itemId: Int): Result2<EmptyData> {
        return try {
            val json = JSONObject()
            json.put("ID", itemId)
            // toRequestBody encodes the JSON string as UTF-8, and no media type is attached here.
            val requestBody = json.toString().toRequestBody()
            val response = api.deleteIntro(accountId, requestBody)
            if (response.isSuccessful) {
                val result = response.body() as ResponseResult<EmptyData>
                if (result.code != 0) {
                    return Result2.error(Errors.NetworkError(result.code, result.msg))
                }
                Success(result.data)
            } else {
                // This branch has no early return, but the outcome is the same, because it is the
                // value of the try expression.
                Result2.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (throwable: Exception) {
            if (throwable is HttpException || throwable is UnknownHostException) {
                Result2.error(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                Result2.error(throwable)
            }
        }
    }

    /**
     * Creates or updates one intro entry. ID, introType and show are always sent, and the text and
     * picture keys are optional.
     */
    suspend fun saveSayHiIntro(accountId: String,
                               itemId: Int,
                               introType: Int,
                               introduction: String?,
                               photoPath: String?,
                               introShow: Boolean): Result2<EmptyData> {
        return try {
            val json = JSONObject()
            json.put("ID", itemId)
            json.put("introType", introType)
            // A null string and an empty string are treated the same and leave the key out. For
            // example, introduction "" with photoPath "a.jpg" sends ID, introType, "pic":"a.jpg"
            // and show, with no "introduce" key.
            if (!introduction.isNullOrEmpty()) {
                json.put("introduce", introduction)
            }
            if (!photoPath.isNullOrEmpty()) {
                json.put("pic", photoPath)
            }
            // show is written as a JSON boolean, not as 0 or 1.
            json.put("show", introShow)
            val requestBody = json.toString().toRequestBody()
            val response =
                api.saveSayHiIntro(accountId, requestBody)
            if (response.isSuccessful) {
                val result = response.body() as ResponseResult<EmptyData>
                if (result.code != 0) {
                    return Result2.error(Errors.NetworkError(result.code, result.msg))
                }
                Success(result.data)
            } else {
                Result2.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (throwable: Exception) {
            if (throwable is HttpException || throwable is UnknownHostException) {
                Result2.error(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                Result2.error(throwable)
            }
        }
    }

    /**
     * Turns automatic greeting on or off through {"autoSayHi": enable}. The reply data is not
     * typed, so whatever the server returns comes back as Result2<Any>.
     */
    suspend fun switchSayHi(accountId: String, enable: Boolean): Result2<Any> {
        return try {
            val json = JSONObject()
            json.put("autoSayHi", enable)
            val requestBody = json.toString().toRequestBody()
            val response = api.switchSayHi(accountId, requestBody)
            if (response.isSuccessful) {
                val result = response.body() as ResponseResult<Any>
                if (result.code != 0) {
                    return Result2.error(Errors.NetworkError(result.code, result.msg))
                }
                Success(result.data)
            } else {
                Result2.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (throwable: Exception) {
            if (throwable is HttpException || throwable is UnknownHostException) {
                Result2.error(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                Result2.error(throwable)
            }
        }
    }
}
