/*
 * Wraps the login-related endpoints of LoginApiService in suspend calls that each return a
 * ResultFactory, so nothing escapes them as a thrown exception. Six of the eleven methods first
 * build a JSON object from their arguments and turn it into a request body; the rest pass a token
 * or a ready-made body straight to the API. Every response is sorted into three cases: HTTP
 * failure, a non-zero code in the response envelope, or success carrying the envelope's data.
 * Exceptions are turned into failures, with two connection-type errors reduced to one generic
 * network error. The injected mApi is the only field, so the methods share no mutable state and
 * need no particular call order.
 */
package tv.velnelin.live.login.repo

import app.data.repository.RemoteDataSource
import result.Result2
import result.ResultFactory
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.EmptyData
import tv.velnelin.live.common.bean.User as LoginBean
import tv.velnelin.live.login.bean.PhoneLoginInfo as PhoneLoginInfoBean
import tv.velnelin.live.login.net.LoginApiService

/**
 * Built by the injector with the API service; mApi is public and is the class's only stored value.
 */
class LoginRemoteDataSource @Inject constructor(val mApi: LoginApiService) : RemoteDataSource {
    /**
     * 获取电话登录信息
     */
    suspend fun getPhoneLoginInfo(phone: String?, phoneCountryKey: String?, phoneCountryCode: Int): ResultFactory {
        // The try is an expression: the inner return exits with the sorted result, and if any step
        // throws, including building the body, the catch branch's value is returned instead.
        return try {
            val jsonObject = JSONObject()
            // org.json removes the key when a null value is put, so a null phone or country key is
            // simply absent from the JSON rather than sent as null.
            jsonObject.put("phone", phone)
            jsonObject.put("phone_country_key", phoneCountryKey)
            jsonObject.put("phone_country_code", phoneCountryCode)
            // With no media type given, the string is encoded as UTF-8 and the body carries no
            // Content-Type of its own.
            val body = jsonObject.toString().toRequestBody()
            val response = mApi.getPhoneLoginInfo(body)
            // The HTTP status and reason phrase are read up front but are used only in the non-2xx
            // branch.
            val code = response.code()
            val message = response.message()
            // isSuccessful covers statuses 200 to 299; for example a 500 with reason "Internal
            // Server Error" becomes NetworkError(500, "Internal Server Error").
            return if (response.isSuccessful) {
                // A 2xx response with no body makes the !! throw a NullPointerException, which the
                // catch below returns as a plain failure carrying that exception.
                val result = response.body()!!
                // Envelope code 0 means success; any other value, for example 1001, becomes
                // NetworkError(1001, result.msg), so callers see the server's own code and text.
                if (result.code == 0) {
                    // The data is wrapped even when it is null, so a successful call can carry a
                    // null PhoneLoginInfoBean.
                    Success<PhoneLoginInfoBean?>(result.data)
                } else Result2.failure(Errors.NetworkError(result.code, result.msg))
            } else {
                Result2.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            // HttpException and UnknownHostException both become ERROR_CODE with a fixed message,
            // so the original exception is lost; any other exception is returned unchanged inside
            // the failure.
            if (e is HttpException || e is UnknownHostException) Result2.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")) else Result2.failure(e)
        }
    }

    /**
     * 游客登录
     */
    suspend fun guestLogin(): ResultFactory {
        return try {
            // Sends no parameters; the returned user goes through the same three-case sorting as
            // every other call here.
            val response = mApi.guestLogin()
            val code = response.code()
            val message = response.message()
            return if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    // LoginBean is the common User bean imported under an alias, so guest, phone,
                    // OAuth and Firebase logins all yield the same type.
                    Success<LoginBean?>(result.data)
                } else Result2.failure(Errors.NetworkError(result.code, result.msg))
            } else {
                Result2.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) Result2.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")) else Result2.failure(e)
        }
    }

    /**
     * 电话登录
     */
    suspend fun phoneLogin(phone: String?, phoneCountryKey: String?, phoneCountryCode: Int,
                    loginType: Int, password: String?, captcha: String?): ResultFactory {
        return try {
            val jsonObject = JSONObject()
            jsonObject.put("phone", phone)
            jsonObject.put("phone_country_key", phoneCountryKey)
            jsonObject.put("phone_country_code", phoneCountryCode)
            // login_type is always sent, whichever of the two credential fields below is present.
            jsonObject.put("login_type", loginType)
            // password and captcha are each added only when non-null, so the caller picks password
            // or code login by which one it passes; if both are given, both keys are sent.
            password?.let { jsonObject.put("password", it) } //密码登录
            captcha?.let { jsonObject.put("captcha", it) } //验证码登录
            val body = jsonObject.toString().toRequestBody()
            val response = mApi.phoneLogin(body)
            val code = response.code()
            val message = response.message()
            return if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success<LoginBean?>(result.data)
                } else Result2.failure(Errors.NetworkError(result.code, result.msg))
            } else {
                Result2.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) Result2.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")) else Result2.failure(e)
        }
    }


    /**
     * 电话注册
     */
    suspend fun register(phone: String?, phoneCountryKey: String?, phoneCountryCode: Int,
                 password: String?, captcha: String?, inviteCode: String?,
                 inviteType: Int?): ResultFactory {
        return try {
            val jsonObject = JSONObject()
            jsonObject.put("phone", phone)
            jsonObject.put("phone_country_key", phoneCountryKey)
            jsonObject.put("phone_country_code", phoneCountryCode)
            // Unlike phoneLogin, password and captcha are put without a null check, but a null
            // still leaves the key out because of how org.json handles null.
            jsonObject.put("password", password)
            jsonObject.put("captcha", captcha)
            // invite_type is sent only together with a non-null invite code; a type without a code
            // is dropped, and a code with a null type is sent without invite_type.
            inviteCode?.let {
                jsonObject.put("invite_code", it)
                inviteType?.let { jsonObject.put("invite_type", inviteType) }
            } //邀请码
            val body = jsonObject.toString().toRequestBody()
            val response = mApi.register(body)
            val code = response.code()
            val message = response.message()
            return if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success<LoginBean?>(result.data)
                } else Result2.failure(Errors.NetworkError(result.code, result.msg))
            } else {
                Result2.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) Result2.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")) else Result2.failure(e)
        }
    }

    /**
     * 接入验证的 注册 （新版本）
     */
    suspend fun registerV2(phone: String?, phoneCountryKey: String?, phoneCountryCode: Int,
                   password: String?, token: String?, inviteCode: String?, inviteType: Int?): ResultFactory {
        return try {
            val jsonObject = JSONObject()
            jsonObject.put("phone", phone)
            jsonObject.put("phone_country_key", phoneCountryKey)
            jsonObject.put("phone_country_code", phoneCountryCode)
            jsonObject.put("password", password)
            // token is sent where register sends captcha; the other fields and the invite handling
            // match register.
            jsonObject.put("token", token)
            inviteCode?.let {
                jsonObject.put("invite_code", it)
                inviteType?.let { jsonObject.put("invite_type", inviteType) }
            } //邀请码
            val body = jsonObject.toString().toRequestBody()
            val response = mApi.register(body)
            val code = response.code()
            val message = response.message()
            return if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success<LoginBean?>(result.data)
                } else Result2.failure(Errors.NetworkError(result.code, result.msg))
            } else {
                Result2.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) Result2.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")) else Result2.failure(e)
        }
    }

    /**
     * 绑定手机号
     */
    suspend fun bindPhone(token: String?, body: RequestBody): ResultFactory {
        return try {
            // The token and the prebuilt body go straight to the API, so this method only sorts
            // the response and does not check the body's contents.
            val response = mApi.bindPhone(token, body)
            val code = response.code()
            val message = response.message()
            return if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    // Success gets no explicit type argument here, so the data keeps whatever type
                    // the API declares for this endpoint.
                    Success(result.data)
                } else Result2.failure(Errors.NetworkError(result.code, result.msg))
            } else {
                Result2.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) Result2.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")) else Result2.failure(e)
        }
    }

    /**
     * 第三方 登录
     */
    suspend fun oauthLogin(body: RequestBody): ResultFactory {
        return try {
            // The body is passed through unchanged, so its fields and encoding are entirely up to
            // the caller.
            val response = mApi.oauthLogin(body)
            val code = response.code()
            val message = response.message()
            return if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success<LoginBean?>(result.data)
                } else Result2.failure(Errors.NetworkError(result.code, result.msg))
            } else {
                Result2.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) Result2.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")) else Result2.failure(e)
        }
    }

    /**
     * 第三方账号 绑定
     */
    suspend fun bindThirdAccount(token: String?, body: RequestBody): ResultFactory {
        return try {
            // Same shape as bindPhone: token and caller-built body go straight to the API, and
            // only the response is handled here.
            val response = mApi.bindThirdAccount(token, body)
            val code = response.code()
            val message = response.message()
            return if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else Result2.failure(Errors.NetworkError(result.code, result.msg))
            } else {
                Result2.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) Result2.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")) else Result2.failure(e)
        }
    }

    /**
     * 退出登录
     */
    suspend fun logout(token: String?): ResultFactory {
        return try {
            // Only the token is sent, with no body; this method changes no local state, whatever
            // the outcome.
            val response = mApi.logout(token)
            val code = response.code()
            val message = response.message()
            return if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success(result.data)
                } else Result2.failure(Errors.NetworkError(result.code, result.msg))
            } else {
                Result2.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) Result2.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")) else Result2.failure(e)
        }
    }

    /**
     * Firebase 登录
     */
    suspend fun firebaseAuthLogin(idToken: String?): ResultFactory {
        return try {
            val jsonObject = JSONObject()
            // id_token is the only field; a null idToken leaves the JSON as {}, since org.json
            // leaves out null values.
            jsonObject.put("id_token", idToken)
            val body = jsonObject.toString().toRequestBody()
            val response = mApi.firebaseAuthLogin(body)
            val code = response.code()
            val message = response.message()
            return if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    Success<LoginBean?>(result.data)
                } else Result2.failure(Errors.NetworkError(result.code, result.msg))
            } else {
                Result2.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) Result2.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")) else Result2.failure(e)
        }
    }

    /**
     * Firebase 注册
     */
    suspend fun firebaseAuthRegister(idToken: String?, password: String?, inviteCode: String?,
                             inviteType: Int?): ResultFactory {
        return try {
            val jsonObject = JSONObject()
            jsonObject.put("id_token", idToken)
            jsonObject.put("password", password)
            // invite_type follows the same rule as in register: it is included only when an invite
            // code is present too.
            inviteCode?.let {
                jsonObject.put("invite_code", inviteCode)
                inviteType?.let { inviteType?.let { jsonObject.put("invite_type", inviteType) } }
            }
            val body = jsonObject.toString().toRequestBody()
            val response = mApi.firebaseAuthRegister(body)
            val code = response.code()
            val message = response.message()
            return if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0) {
                    // A successful Firebase registration returns the same user bean type as the
                    // login calls.
                    Success<LoginBean?>(result.data)
                } else Result2.failure(Errors.NetworkError(result.code, result.msg))
            } else {
                Result2.failure(Errors.NetworkError(code, message))
            }
        } catch (e: Exception) {
            // Because both exception types map to the same code and message, a caller cannot tell
            // an unresolved host from an HttpException by the failure alone.
            if (e is HttpException || e is UnknownHostException) Result2.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")) else Result2.failure(e)
        }
    }

}
