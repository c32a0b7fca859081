/*
 * Registers a Firebase messaging token for a user by sending it as a JSON body to the push API.
 * The response becomes a Result: body data when the HTTP call succeeds and the body code is 0,
 * otherwise a NetworkError. If the call throws, the exception is wrapped.
 */
package tv.velnelin.live.home.repo

import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.data.repository.RemoteDataSource
import result.Result
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.net.PushApiService

internal class PushRemoteDataSource @Inject constructor(private val mApi: PushApiService) :
    RemoteDataSource {


    /**
     * 设置firebase token
     */
    suspend fun setFcmToken(userId: String, token: String): Result {
        return try {
            // Builds the body {"token": token}. The user id is not part of the JSON and is passed
            // to setFcmToken as a separate argument.
            val requestParams = JSONObject().apply {
                put("token", token)
            }
            // toRequestBody is called without a media type, so the body itself carries no
            // Content-Type.
            val requestBody =
                requestParams.toString().toRequestBody()
            val response = mApi.setFcmToken(userId, requestBody)
            val code = response.code()
            val message = response.message()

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
