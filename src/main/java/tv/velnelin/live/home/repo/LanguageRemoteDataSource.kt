/*
 * Calls the language API for the supported languages and maps every outcome to a Result, so
 * callers such as LanguageRepository receive a value rather than an exception.
 */
package tv.velnelin.live.home.repo

import java.net.UnknownHostException
import javax.inject.Inject
import app.data.repository.RemoteDataSource
import result.Result
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.net.LanguageApiService

class LanguageRemoteDataSource @Inject constructor(private val mApi: LanguageApiService) :
    RemoteDataSource {
    /**
     * 加载支持的语言
     */
    suspend fun getLanguages(): Result {
        return try {
            val response = mApi.getLanguages()
            val code = response.code()
            val message = response.message()

            // For a non-2xx status, the HTTP code and status message form the NetworkError, and
            // the body is not read.
            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0)
                    Result.success(result.data)
                else
                    Result.error(Errors.NetworkError(result.code, result.msg))
            } else {
                Result.error(Errors.NetworkError(code, message!!))
            }

        } catch (e: Exception) {
            // Host-lookup failures and HttpException collapse to the generic ERROR_CODE with the
            // fixed text "network failure". Any other exception is returned wrapped as-is.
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
