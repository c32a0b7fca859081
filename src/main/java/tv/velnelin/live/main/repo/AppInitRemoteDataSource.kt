package tv.velnelin.live.main.repo

import app.data.repository.RemoteDataSource
import result.Result2
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.ResponseResult
import tv.velnelin.live.main.net.AppInitApiService

class AppInitRemoteDataSource @Inject constructor(
    val api: AppInitApiService
) : RemoteDataSource {
    /**
     * Each call returns a Result2 instead of throwing; see safeCall.
     */
    suspend fun appInit() = safeCall { api.appInit() }
    suspend fun appInitSub() = safeCall { api.appInitSub() }

    suspend fun getActivityResPrloadConfig() = safeCall { api.getActivityResPrloadConfig() }

    suspend fun guestLogin() = safeCall { api.guestLogin() }

    /**
     * Runs [call] and maps its response: a body with code 0 is a success, any other
     * body or HTTP status a network error; HTTP and unknown-host failures become
     * a generic network failure, other exceptions are passed on as errors.
     */
    private inline fun <T> safeCall(call: () -> Response<ResponseResult<T>>): Result2<T> {
        return try {
            val response = call()
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful) {
                // A successful response is expected to carry a body; a null body throws here and
                // comes back as Result2.error from the catch below.
                val body = response.body()!!
                if (body.code == 0) {
                    Result2.success(body.data)
                } else {
                    Result2.error(Errors.NetworkError(body.code, body.msg))
                }
            } else {
                Result2.error(Errors.NetworkError(code, message!!))
            }
        } catch (e: Exception) {
            // No response or host lookup failure both map to the same code and message, so the
            // original cause is not kept.
            if (e is HttpException || e is UnknownHostException) {
                Result2.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                Result2.error(e)
            }
        }
    }
}
