/*
 * Calls the version-check API and turns each outcome into a Result. The body's data is returned
 * when the HTTP call succeeds and the body code is 0. A NetworkError is returned when the HTTP
 * status or the body code signals failure. A thrown exception is returned as an error.
 */
package tv.velnelin.live.home.repo

import java.net.UnknownHostException
import javax.inject.Inject
import app.data.repository.RemoteDataSource
import result.Result
import retrofit2.HttpException
import tv.velnelin.live.appupdate.net.AppVersionApiService
import tv.velnelin.live.base.net.Errors

internal class AppVersionRemoteDataSource @Inject constructor(private val mApi: AppVersionApiService) : RemoteDataSource {

    /**
     * 检查新版本
     */
    suspend fun checkAppVersion(): Result {
        return try {
            val response = mApi.checkAppVersion()
            val code = response.code()
            val message = response.message()

            if (response.isSuccessful) {
                val result = response.body()!!
                // A 2xx response can still fail: only a body code of 0 counts as success,
                // otherwise the body's code and msg become the NetworkError.
                if (result.code == 0)
                    Result.success(result.data)
                else
                    Result.error(Errors.NetworkError(result.code, result.msg))
            } else {
                Result.error(Errors.NetworkError(code, message!!))
            }

        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException)
                Result.error(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            else
                Result.error(e)
        }
    }


}
