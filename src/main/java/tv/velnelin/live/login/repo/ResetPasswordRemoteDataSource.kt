/*
 * Sends a password reset request to the server and turns the reply into a ResultFactory.
 * resetPassWordV2 puts its arguments into a JSON object, posts it through the API service, then
 * checks the HTTP status first and the body's own code second. Only a successful HTTP reply whose
 * body code is 0 becomes a Success carrying the body's data. HTTP and unknown-host exceptions
 * become one generic network error, and any other exception is returned as an error instead of
 * being thrown.
 */
package tv.velnelin.live.login.repo

import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.data.repository.RemoteDataSource
import result.Result2
import result.ResultFactory
import result.Success
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.login.net.ResetPasswordApiService

class ResetPasswordRemoteDataSource @Inject constructor(mApi: ResetPasswordApiService) :
    RemoteDataSource {

    private val resetPasswordApi = mApi

    suspend fun resetPassWordV2(
        phone: String?, phone_country_key: String?, phone_country_code: Int,
        password: String?, re_password:String?,token:String?
    ): ResultFactory {
        return try {
            // JSONObject.put with a null value removes the key, so a null phone, password or token
            // is left out of the body rather than sent as null.
            val req = JSONObject()
            req.put("phone", phone)
            req.put("phone_country_key", phone_country_key)
            req.put("phone_country_code", phone_country_code)
            req.put("password", password)
            req.put("re_password", re_password)
            req.put("token",token)
            val requestBody = req.toString().toRequestBody()
            val response = resetPasswordApi.resetPassWord(requestBody)
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful) {
                val body = response.body()!!
                // A 2xx reply can still fail: any nonzero body code, together with the body's
                // message, becomes the error.
                if (body.code == 0) {
                    return Success(body.data)
                }
                return ResultFactory.error(
                    Errors.NetworkError(
                        body.code,
                        body.msg
                    )
                )
            }
            // Non-2xx replies report the HTTP status code and reason phrase, since the body is not
            // read.
            return ResultFactory.error(
                Errors.NetworkError(
                    code,
                    msg!!
                )
            )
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
