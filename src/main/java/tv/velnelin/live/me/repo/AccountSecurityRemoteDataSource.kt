/*
 * Calls the account security API to read security info or delete the account, and turns each
 * response into a Result2. Both methods pass the token to the service and return Success with the
 * body's data when the body code is 0. Every other outcome is mapped to an error result.
 */
package tv.velnelin.live.me.repo

import result.Result2
import result.Success
import app.data.repository.RemoteDataSource
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.me.net.AccountSecurityApiService

class AccountSecurityRemoteDataSource @Inject constructor(
    private val mApi: AccountSecurityApiService
):RemoteDataSource{
    /**
     * A 2xx reply whose body code is nonzero gives the server's code and msg; a non-2xx reply
     * gives the HTTP status and message instead.
     */
    suspend fun getAccountSecurityInfo(token:String): Result2<*> {
        try {
            val response = mApi.getAccountSecurityInfo(token)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0)
                    return Success(result.data)
                return Result2.error(Errors.NetworkError(result.code, result.msg))
            }
            return Result2.error(Errors.NetworkError(code, message!!))
        } catch (e: Exception) {
            // HTTP and unknown-host failures collapse to one ERROR_CODE error. Other exceptions,
            // including the one a 2xx reply without a body raises above, are returned as they are.
            if (e is HttpException || e is UnknownHostException)
                return Result2.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            return Result2.error(e)
        }
    }
    suspend fun deleteAccount(token: String):Result2<*>{
        try {
            val response = mApi.deleteAccount(token)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0)
                    return Success(result.data)
                return Result2.error(Errors.NetworkError(result.code, result.msg))
            }
            return Result2.error(Errors.NetworkError(code, message!!))
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException)
                return Result2.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            return Result2.error(e)
        }
    }
}
