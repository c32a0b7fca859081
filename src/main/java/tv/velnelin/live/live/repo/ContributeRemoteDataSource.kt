/*
 * Fetches four contribution lists over ContributeApiService and turns each reply into a Result2.
 * All four methods follow the same flow. Each sends the token and the caller's JSON body. It
 * returns Success with the payload's data only when the HTTP call succeeds and the payload code is
 * 0. Otherwise it returns an error carrying either the payload code and message or the HTTP status
 * and reason phrase. No exception leaves these methods; each comes back as an error result.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import result.ResultFactory
import result.Result2
import result.Success
import javax.inject.Inject
import java.net.UnknownHostException
import okhttp3.RequestBody
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.net.ContributeApiService

class ContributeRemoteDataSource @Inject constructor(private val apiService: ContributeApiService) :
    RemoteDataSource {

    /**
     * Returns Success(data) or a ResultFactory error, and never throws to the caller.
     */
    suspend fun getAllContribute(token: String, body: RequestBody): Result2<*> {
        return try {
            val response = apiService.getAllContribute(token, body)
            if (response.isSuccessful) {
                // An empty body makes !! throw NullPointerException. The catch below returns that
                // exception as it is, not as a NetworkError.
                val result = response.body()!!
                // A 2xx reply can still fail: only payload code 0 counts as success, and any other
                // code is passed on with the server's own msg.
                if (result.code == 0) {
                    Success(result.data)
                } else ResultFactory.error(Errors.NetworkError(result.code, result.msg))
            } else {
                // For a non-2xx status, the HTTP code and reason phrase become the error; for
                // example, a 500 reply yields NetworkError(500, its message).
                ResultFactory.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            // Transport failures are reported as a generic network error
            if (e is HttpException || e is UnknownHostException) {
                ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                // Any other exception, including one thrown while reading the body, is wrapped
                // unchanged.
                ResultFactory.error(e)
            }
        }
    }

    /**
     * Same flow as getAllContribute, against the day endpoint.
     */
    suspend fun getDayContribute(token: String, body: RequestBody): Result2<*> {
        return try {
            val response = apiService.getDayContribute(token, body)
            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else ResultFactory.error(Errors.NetworkError(result.code, result.msg))
            } else {
                ResultFactory.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            // Transport failures are reported as a generic network error
            if (e is HttpException || e is UnknownHostException) {
                ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.error(e)
            }
        }
    }

    /**
     * Same flow as getAllContribute, against the this-live endpoint.
     */
    suspend fun getThisLiveContribute(token: String, body: RequestBody): Result2<*> {
        return try {
            val response = apiService.getThisLiveContribute(token, body)
            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else ResultFactory.error(Errors.NetworkError(result.code, result.msg))
            } else {
                ResultFactory.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            // Transport failures are reported as a generic network error
            if (e is HttpException || e is UnknownHostException) {
                ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.error(e)
            }
        }
    }

    /**
     * Same flow as getAllContribute, against the week endpoint.
     */
    suspend fun getWeekContribute(token: String, body: RequestBody): Result2<*> {
        return try {
            val response = apiService.getWeekContribute(token, body)
            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else ResultFactory.error(Errors.NetworkError(result.code, result.msg))
            } else {
                ResultFactory.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            // Transport failures are reported as a generic network error
            if (e is HttpException || e is UnknownHostException) {
                ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                ResultFactory.error(e)
            }
        }
    }
}
