/*
 * Wraps five TaskCenterApiService calls in suspend functions that turn every outcome into a
 * Result2. Each method takes the same path: call the API with the token (and a body where one is
 * given), accept only an HTTP success whose envelope code is 0, and return its data. Otherwise it
 * builds a failure. Envelope errors carry the server's code and msg, HTTP errors carry the status
 * code and message, and thrown exceptions are caught and mapped. No state is shared beyond the
 * injected API service, so the calls can be made in any order.
 */
package tv.velnelin.live.activity.repo

import com.google.gson.JsonObject
import app.data.repository.RemoteDataSource
import result.ResultFactory
import result.Result2
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.HttpException
import tv.velnelin.live.activity.bean.CheckInInfo
import tv.velnelin.live.activity.bean.CheckInResult
import tv.velnelin.live.activity.bean.TaskCenterAlertInfo
import tv.velnelin.live.activity.bean.TaskCenterInfo
import tv.velnelin.live.activity.net.TaskCenterApiService
import tv.velnelin.live.base.net.Errors

class TaskCenterRemoteDataSource @Inject constructor(val mApi: TaskCenterApiService) :
    RemoteDataSource {

    /**
     * Posts the caller-built body to the alert call; the data may be null even on success, which
     * is why the result type is nullable.
     */
    suspend fun checkInAlert(token: String, body: RequestBody): Result2<TaskCenterAlertInfo?> {
        return try {
            val response = mApi.checkInAlert(token, body)
            if (response.isSuccessful) {
                // A successful response with no body makes !! throw a NullPointerException, which
                // the catch below returns as failure(e).
                val result = response.body()!!
                // Envelope code 0 is the only success; for example, HTTP 200 with code 1001 still
                // ends as NetworkError(1001, msg).
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                // A non-2xx status, for example 500, becomes a NetworkError with that status code
                // and its message.
                ResultFactory.failure(Errors.NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            // HttpException and UnknownHostException collapse into one generic network-failure
            // error with the shared error code, so their details are lost; any other exception is
            // returned as a failure wrapping it unchanged.
            when (e) {
                is HttpException, is UnknownHostException -> {
                    ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                }
                else -> {
                    ResultFactory.failure(e)
                }
            }
        }
    }

    /**
     * Same flow as checkInAlert, with only the token sent.
     */
    suspend fun checkInReceive(token: String): Result2<CheckInResult?> {
        return try {
            val response = mApi.checkInReceive(token)
            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> {
                    ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                }
                else -> {
                    ResultFactory.failure(e)
                }
            }
        }
    }

    /**
     * Same flow, sending only the token, for check-in info.
     */
    suspend fun getCheckInInfo(token: String): Result2<CheckInInfo?> {
        return try {
            val response = mApi.getCheckInInfo(token)
            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> {
                    ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                }
                else -> {
                    ResultFactory.failure(e)
                }
            }
        }
    }

    /**
     * Same flow; the TaskCenterInfo it yields may itself be null, and its tasks and vipPage fields
     * are nullable too.
     */
    suspend fun getTaskList(token: String): Result2<TaskCenterInfo?> {
        return try {
            val response = mApi.getTaskList(token)
            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> {
                    ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                }
                else -> {
                    ResultFactory.failure(e)
                }
            }
        }
    }

    /**
     * Same flow with a caller-built body; the data comes back as a raw JsonObject rather than a
     * typed bean.
     */
    suspend fun receiveTaskRewards(token: String, body: RequestBody): Result2<JsonObject?> {
        return try {
            val response = mApi.receiveTaskRewards(token, body)
            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else {
                    ResultFactory.failure(Errors.NetworkError(result.code, result.msg))
                }
            } else {
                ResultFactory.failure(Errors.NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> {
                    ResultFactory.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                }
                else -> {
                    ResultFactory.failure(e)
                }
            }
        }
    }

}
