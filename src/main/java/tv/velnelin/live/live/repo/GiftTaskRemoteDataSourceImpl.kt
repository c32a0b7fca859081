/*
 * Wraps each gift-task call of GiftTaskApiService in a suspend function that turns the HTTP
 * response into a Result. Each method checks two levels: first the HTTP status, then the code
 * field inside the response body, where only 0 counts as success and the body's data is returned
 * as Success. Any other body code, or a failed HTTP status, becomes Errors.NetworkError carrying
 * that code and message. The read calls pass their arguments straight to the service, while the
 * write calls first build a JSON body from their arguments and send it along with the room id. The
 * class holds no state beyond the injected service, so calls need no particular order.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import result.Result
import result.Success
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.live.net.GiftTaskApiService
import java.net.UnknownHostException

internal class GiftTaskRemoteDataSourceImpl @Inject constructor(private val mApi: GiftTaskApiService) : RemoteDataSource {
    suspend fun getGiftTaskConfigInfo(roomId: String, id: Int): Result {
        return try {
            val response = mApi.getGiftTaskConfigInfo(roomId, id)
            // Code and message are read before branching so the HTTP-failure path can report them,
            // e.g. a 404 response yields NetworkError(404, message).
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful()) {
                // On HTTP success the body is asserted non-null; a null body throws
                // NullPointerException, which is neither HttpException nor UnknownHostException,
                // so the catch hands it back unchanged through Result.error(e).
                val result = response.body()!!
                // This is a server-level status separate from HTTP: a 200 response whose body code
                // is 5 still becomes NetworkError(5, msg), not Success.
                if (result.code == 0) {
                    return Success(result.data)
                } else {
                    return Result.error(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                return Result.error(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            // Transport failures lose their detail and share Errors.ErrorCodes.ERROR_CODE, so callers see one
            // generic network error. Any other exception is passed through unchanged.
            if (e is HttpException || e is UnknownHostException) {
                return Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            }
            return Result.error(e)
        }
    }


    suspend fun getGiftTaskList(roomId: String, type: Int, isCustomized: Boolean): Result {
        return try {
            // No request body is built here; room id, type and the customized flag go to the
            // service as plain arguments.
            val response = mApi.getGiftTaskList(roomId, type, isCustomized)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful()) {
                val result = response.body()!!
                if (result.code == 0) {
                    return Success(result.data)
                } else {
                    return Result.error(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                return Result.error(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                return Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            }
            return Result.error(e)
        }
    }

    suspend fun createGiftTask(giftId: Int, roomId: String, name: String?): Result {
        return try {
            val json = JSONObject()
            // With org.json, putting a null value removes the key, so a null name leaves "name"
            // out of the body entirely.
            json.put("name", name)
            json.put("gift_id", giftId)
            // Called without a media type, toRequestBody encodes the string as UTF-8 and attaches
            // no Content-Type to the body itself.
            val body = json.toString().toRequestBody()
            val response = mApi.createGiftTask(roomId, body)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful()) {
                val result = response.body()!!
                if (result.code == 0) {
                    return Success(result.data)
                } else {
                    return Result.error(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                return Result.error(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                return Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            }
            return Result.error(e)
        }
    }

    suspend fun updateGiftTask(id: Int, giftId: Int, roomId: String, name: String): Result {
        return try {
            val json = JSONObject()
            // The body names the task to change by id, while the room id is passed to the service
            // separately and is not in the JSON.
            json.put("id", id)
            json.put("name", name)
            json.put("gift_id", giftId)
            val body = json.toString().toRequestBody()
            val response = mApi.updateGiftTask(roomId, body)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful()) {
                val result = response.body()!!
                // The same two-level check as in the other methods applies, so a rejected update
                // reports the server's own code and message.
                if (result.code == 0) {
                    return Success(result.data)
                } else {
                    return Result.error(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                return Result.error(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                return Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            }
            return Result.error(e)
        }
    }

    suspend fun deleteGiftTask(roomId: String, id: Int): Result {
        return try {
            val json = JSONObject()
            // The body holds only the task id; the room id travels as a separate service argument.
            json.put("id", id)
            val body = json.toString().toRequestBody()
            val response = mApi.deleteGiftTask(roomId, body)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful()) {
                val result = response.body()!!
                if (result.code == 0) {
                    return Success(result.data)
                } else {
                    return Result.error(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                return Result.error(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                return Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            }
            return Result.error(e)
        }
    }

    suspend fun displayGiftTaskList(roomId: String, visible: Boolean): Result {
        return try {
            val json = JSONObject()
            // Visible is written as a JSON boolean, true or false, not as a number or string.
            json.put("visible", visible)
            val body = json.toString().toRequestBody()
            val response = mApi.displayGiftTaskList(roomId, body)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful()) {
                val result = response.body()!!
                if (result.code == 0) {
                    return Success(result.data)
                } else {
                    return Result.error(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                return Result.error(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                return Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            }
            return Result.error(e)
        }
    }

}
