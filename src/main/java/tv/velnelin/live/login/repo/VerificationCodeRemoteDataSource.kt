/*
 * Calls the verification code service for two steps: sending an SMS code to a phone and checking a
 * code the user typed. Both methods put their arguments into a JSON object, post it through the
 * API service and read the reply the same way. An HTTP success whose body code is 0 gives a
 * Success with the body's data. Any other body code, or a non-2xx status, gives a NetworkError.
 * Exceptions become errors and are not thrown. The two methods share only the API service.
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
import tv.velnelin.live.login.net.VerificationCodeApiService

class VerificationCodeRemoteDataSource @Inject constructor(mApi: VerificationCodeApiService) : RemoteDataSource {

    private val verificationCodeApi = mApi

    /**
     * codeType is optional. When it is null, the key is left out. A null phone, country key or
     * token is also dropped, because JSONObject.put removes a key whose value is null.
     */
    suspend fun sendValidataCode(phone: String?, phone_country_key: String?, phone_country_code: Int,
            token: String?, codeType: Int?
    ): ResultFactory {
        return try {
            val req = JSONObject()
            req.put("phone", phone)
            req.put("phone_country_key", phone_country_key)
            req.put("phone_country_code", phone_country_code)
            req.put("token",token)
            if(codeType != null) {
                req.put("codeType",codeType)
            }
            val requestBody = req.toString().toRequestBody()
            val response = verificationCodeApi.sendValidataCode(requestBody)
            val code = response.code()
            val msg = response.message()
            if(response.isSuccessful){
                val body = response.body()!!
                // A 2xx reply still fails unless the body's own code is 0. Otherwise the body's
                // code and message form the error.
                if(body.code == 0 ){
                    return Success(body.data)
                }
                return ResultFactory.error(Errors.NetworkError(body.code,body.msg))
            }
            // For non-2xx replies the HTTP status and reason phrase are used, because the body is
            // not read.
            return ResultFactory.error(Errors.NetworkError(code, msg!!))
        } catch (e: Exception) {
            // Transport failures are reported as a generic network error
            if (e is HttpException || e is UnknownHostException) {
                ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else {
                // Any other exception is returned wrapped instead of rethrown, so callers only
                // need to check the result type.
                ResultFactory.error(e)
            }
        }
    }

    /**
     * Unlike sendValidataCode, codeType is required here and is always sent. The captcha field
     * carries the code the user entered. A null captcha would drop the key.
     */
    suspend fun verifyCode(phone_country_code: Int, codeType: Int, phone: String?,
            phone_country_key: String?, captcha: String?): ResultFactory {
        return try {
            val req = JSONObject()
            req.put("phone", phone)
            req.put("phone_country_key", phone_country_key)
            req.put("phone_country_code", phone_country_code)
            req.put("codeType", codeType)
            req.put("captcha",captcha)
            val requestBody = req.toString().toRequestBody()
            val response = verificationCodeApi.verifyCode(requestBody)
            val code = response.code()
            val msg = response.message()
            if(response.isSuccessful){
                val body = response.body()!!
                if(body.code == 0 ){
                    return Success(body.data)
                }
                return ResultFactory.error(Errors.NetworkError(body.code,body.msg))
            }
            // Same mapping as sendValidataCode: the HTTP status and reason phrase are used when
            // the reply is not 2xx.
            return ResultFactory.error(Errors.NetworkError(code, msg!!))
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
