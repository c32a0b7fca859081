/*
 * Wraps UserOperationApiService calls for blocking, muting, following, kicking, reporting,
 * unblocking and unfollowing users, and turns each reply into a Success or an error result. Every
 * method takes the same path: call the API, then on an HTTP 2xx read the body envelope and succeed
 * only when its code is 0. Otherwise it reports a NetworkError carrying either the envelope's code
 * and msg or the HTTP status and message. Exceptions are caught and returned as errors, and the
 * class holds no state beyond the injected API.
 */
package tv.velnelin.live.live.repo

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.data.repository.RemoteDataSource
import result.Result2.ResultFactory
import result.Success
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors.ErrorCodes
import tv.velnelin.live.base.net.Errors.NetworkError
import tv.velnelin.live.common.net.UserOperationApiService
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Every method passes the token to the API unchanged; how it is placed in the request is decided
 * by UserOperationApiService.
 */
class UserOperationRemoteDataSource @Inject constructor(
    private val mApi: UserOperationApiService
) : RemoteDataSource {

    suspend fun blockUser(token: String, body: RequestBody) = try {
        val response = mApi.blockUser(token, body)
        // Status and reason phrase are read before branching so the non-2xx branch can report
        // them; an HTTP 404 reply, for example, becomes NetworkError(404, its message).
        val code = response.code()
        val message = response.message()
        when {
            response.isSuccessful -> {
                // A 2xx reply with no body makes !! throw NullPointerException, which the catch
                // below returns as ResultFactory.error with that exception.
                val result = response.body()!!
                // The business outcome lives in the body: HTTP 200 with code 1001 and msg "x"
                // still yields NetworkError(1001, "x"); only code 0 passes data through.
                if (result.code == 0) Success(result.data)
                else ResultFactory.error(NetworkError(result.code, result.msg))
            }
            else -> ResultFactory.error(
                NetworkError(code, message)
            )
        }
    } catch (e: Exception) {
        // Connectivity problems are reported as a generic network failure
        when (e) {
            is HttpException, is UnknownHostException -> ResultFactory.error(
                NetworkError(ErrorCodes.ERROR_CODE, "network failure")
            )
            else -> ResultFactory.error(e)
        }
    }

    /**
     * Unlike the other methods, this one builds its own JSON body from the four integers instead
     * of taking a prepared RequestBody.
     */
    suspend fun chatMute(token: String, roomId: Int, userId: Int, status: Int, duration: Int) =
        try {
            val json = JSONObject()
            // Example: roomId 12, userId 34, status 1 and duration 60 give a body with room_id 12,
            // user_id 34, status 1 and duration 60 as JSON numbers.
            json.put("room_id", roomId)
            json.put("user_id", userId)
            json.put("status", status)
            json.put("duration", duration)
            // toRequestBody with no media type encodes the text as UTF-8 and attaches no
            // Content-Type to the body.
            val body = json.toString().toRequestBody()
            val response = mApi.chatMute(token, body)
            val code = response.code()
            val message = response.message()
            when {
                response.isSuccessful -> {
                    val result = response.body()!!
                    if (result.code == 0) Success(result.data)
                    else ResultFactory.error(NetworkError(result.code, result.msg))
                }
                else -> ResultFactory.error(
                    NetworkError(code, message)
                )
            }
        } catch (e: Exception) {
            // Retrofit's HttpException and host lookup failures lose their details and collapse to
            // ErrorCodes.ERROR_CODE with a fixed message; any other exception is returned as is.
            when (e) {
                is HttpException, is UnknownHostException -> ResultFactory.error(
                    NetworkError(ErrorCodes.ERROR_CODE, "network failure")
                )
                else -> ResultFactory.error(e)
            }
        }

    suspend fun followUser(token: String, body: RequestBody) = try {
        val response = mApi.followUser(token, body)
        val code = response.code()
        val message = response.message()
        when {
            response.isSuccessful -> {
                val result = response.body()!!
                if (result.code == 0) Success(result.data)
                else ResultFactory.error(NetworkError(result.code, result.msg))
            }
            else -> ResultFactory.error(
                NetworkError(code, message)
            )
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException, is UnknownHostException -> ResultFactory.error(
                NetworkError(ErrorCodes.ERROR_CODE, "network failure")
            )
            else -> ResultFactory.error(e)
        }
    }

    /**
     * Shares blockUser's result mapping, so a kick the server rejects comes back as a NetworkError
     * with the server's code, not as an exception.
     */
    suspend fun kickOutUser(token: String, body: RequestBody) = try {
        val response = mApi.kickOutUser(token, body)
        val code = response.code()
        val message = response.message()
        when {
            response.isSuccessful -> {
                val result = response.body()!!
                if (result.code == 0) Success(result.data)
                else ResultFactory.error(NetworkError(result.code, result.msg))
            }
            else -> ResultFactory.error(
                NetworkError(code, message)
            )
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException, is UnknownHostException -> ResultFactory.error(
                NetworkError(ErrorCodes.ERROR_CODE, "network failure")
            )
            else -> ResultFactory.error(e)
        }
    }

    /**
     * The body is sent as given, so every report field must already be encoded by the caller.
     */
    suspend fun reportUser(token: String, body: RequestBody) = try {
        val response = mApi.reportUser(token, body)
        val code = response.code()
        val message = response.message()
        when {
            response.isSuccessful -> {
                val result = response.body()!!
                if (result.code == 0) Success(result.data)
                else ResultFactory.error(NetworkError(result.code, result.msg))
            }
            else -> ResultFactory.error(
                NetworkError(code, message)
            )
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException, is UnknownHostException -> ResultFactory.error(
                NetworkError(ErrorCodes.ERROR_CODE, "network failure")
            )
            else -> ResultFactory.error(e)
        }
    }

    /**
     * Pairs with blockUser: the mapping is the same and only the endpoint differs.
     */
    suspend fun unBlockUser(token: String, body: RequestBody) = try {
        val response = mApi.unBlockUser(token, body)
        val code = response.code()
        val message = response.message()
        when {
            response.isSuccessful -> {
                val result = response.body()!!
                if (result.code == 0) Success(result.data)
                else ResultFactory.error(NetworkError(result.code, result.msg))
            }
            else -> ResultFactory.error(
                NetworkError(code, message)
            )
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException, is UnknownHostException -> ResultFactory.error(
                NetworkError(ErrorCodes.ERROR_CODE, "network failure")
            )
            else -> ResultFactory.error(e)
        }
    }

    /**
     * Mirrors followUser; the success value is whatever data the envelope carries, passed through
     * without conversion.
     */
    suspend fun unFollowUser(token: String, body: RequestBody) = try {
        val response = mApi.unFollowUser(token, body)
        val code = response.code()
        val message = response.message()
        when {
            response.isSuccessful -> {
                val result = response.body()!!
                if (result.code == 0) Success(result.data)
                else ResultFactory.error(NetworkError(result.code, result.msg))
            }
            else -> ResultFactory.error(
                NetworkError(code, message)
            )
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException, is UnknownHostException -> ResultFactory.error(
                NetworkError(ErrorCodes.ERROR_CODE, "network failure")
            )
            else -> ResultFactory.error(e)
        }
    }
}
