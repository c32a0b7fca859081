/*
 * Calls getBlackList with an optional token and a caller-built body. Non-2xx status, non-zero
 * envelope code and thrown exceptions become failures exactly as in the other remote data sources
 * here.
 */
package tv.velnelin.live.me.repo

import java.net.UnknownHostException

import javax.inject.Inject

import app.data.repository.RemoteDataSource

import result.ResultFactory
import result.Success

import okhttp3.RequestBody

import retrofit2.HttpException

import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.me.net.BlackApiService

class BlackRemoteDataSource @Inject constructor(
    private val mApi: BlackApiService
) : RemoteDataSource  {

    /**
     * Unlike the other sources here, the caller supplies the RequestBody directly and token may be
     * null; both go to the service unchanged.
     */
    suspend fun getBlackList(token: String?, requestBody: RequestBody) = try {
        val response = mApi.getBlackList(token, requestBody)
        val code = response.code()
        val message = response.message()

        if (response.isSuccessful) {
            val data = response.body()!!
            if (data.code == 0) {
                Success(data.data)
            } else {
                ResultFactory.failure(Errors.NetworkError(data.code, data.msg))
            }
        } else {
            ResultFactory.failure(Errors.NetworkError(code, message))
        }
    } catch (e: Exception) {
        if (e !is HttpException && e !is UnknownHostException) {
            ResultFactory.failure(e)
        } else {
            ResultFactory.failure(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure"))
        }
    }

}
