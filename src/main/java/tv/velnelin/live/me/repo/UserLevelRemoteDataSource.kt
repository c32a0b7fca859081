/*
 * Fetches a user's level info and turns every outcome into a Result2. A body with code 0 becomes
 * Success with its data. A nonzero body code, or a failed HTTP status, becomes a NetworkError.
 * HttpException and UnknownHostException become one generic network-failure error, and any other
 * exception is returned as the error itself.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteDataSource
import result.Result2
import result.Success
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.me.net.UserLevelApiService
import java.net.UnknownHostException
import javax.inject.Inject

class UserLevelRemoteDataSourceImpl @Inject constructor(mApi: UserLevelApiService) : RemoteDataSource {

    private val apiService: UserLevelApiService = mApi

    suspend fun getUserLevelInfo(uid: String): Result2<*> {
        return try {
            val response = apiService.getUserLevelInfo(uid)
            if (response.isSuccessful) {
                // A null body makes !! throw, and the catch below returns that exception through
                // Result2.error.
                val resp = response.body()!!
                if (resp.code == 0) {
                    Success(resp.data)
                } else {
                    Result2.error(Errors.NetworkError(resp.code, resp.msg))
                }
            } else {
                Result2.error(Errors.NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> Result2.error(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE, "network failure"
                    )
                )
                else -> Result2.error(e)
            }
        }
    }


}
