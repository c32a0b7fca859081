/*
 * Sends each login, registration and account-binding request to the login remote source and
 * returns its ResultFactory unchanged. Calls that sign a user in pass their result through
 * saveUserInstance, which stores the User only on Success. Binding, logout and phone-info calls
 * return without touching the stored user. Some methods build the JSON request body here, while
 * others hand their arguments to the remote source as they are.
 */
package tv.velnelin.live.login.repo

import app.data.repository.RemoteSourceRepository
import result.ResultFactory
import result.Success
import app.live.AppState
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.repo.UserSession

/**
 * Every method casts the inherited remoteDataSource to LoginRemoteDataSource, relying on it being
 * the object passed into this constructor.
 */
class LoginRepository @Inject constructor(remoteDataSource: LoginRemoteDataSource) : RemoteSourceRepository(remoteDataSource) {

    //Firebase认证注册
    suspend fun firebaseAuthRegister(idToken: String?, email: String?, password: String?, inviteType: Int? = 1, inviteCode: String? = null): ResultFactory {
        val result = (remoteDataSource as LoginRemoteDataSource).firebaseAuthRegister(idToken = idToken, password = password, inviteCode = inviteCode, inviteType = inviteType)
        saveUserInstance(result)
        return result
    }

    //第三方账号登录
    suspend fun oauthLogin(platform: String?, token: String?, inviteCode: String?, inviteType: Int? = 0): ResultFactory {
        val body = JSONObject().apply {
            put("third_platform", platform)
            put("third_token", token)
            // invite_type is written only when an invite code exists, so inviteCode null with
            // inviteType 0 gives a body of just third_platform and third_token. org.json's put
            // with a null value drops the key, so a null platform or token is left out as well.
            inviteCode?.let {
                put("invite_code", it)
                inviteType?.let { type ->
                    put("invite_type", type)
                }
            }
        }.toString().toRequestBody()
        val result = (remoteDataSource as LoginRemoteDataSource).oauthLogin(body)
        saveUserInstance(result)
        return result
    }

    //注册
    suspend fun register(phone: String?, password: String?, phoneCountryCode: Int, phoneCountryCodeIso: String?, captcha: String?, inviteCode: String?, inviteType: Int? = 1): ResultFactory {
        // The ISO code is sent as phoneCountryKey and the numeric code as phoneCountryCode.
        val result = (remoteDataSource as LoginRemoteDataSource).register(phone = phone, phoneCountryKey = phoneCountryCodeIso, phoneCountryCode = phoneCountryCode, password = password, captcha = captcha, inviteCode = inviteCode, inviteType = inviteType)
        saveUserInstance(result)
        return result
    }

    //注册v2
    suspend fun registerV2(phone: String?, password: String?, phoneCountryCode: Int, phoneCountryCodeIso: String?, captcha: String?, inviteCode: String?, inviteType: Int? = 1): ResultFactory {
        // Unlike register, the captcha argument is forwarded here as the token parameter.
        val result = (remoteDataSource as LoginRemoteDataSource).registerV2(phone = phone, phoneCountryKey = phoneCountryCodeIso, phoneCountryCode = phoneCountryCode, password = password, token = captcha, inviteCode = inviteCode, inviteType = inviteType)
        saveUserInstance(result)
        return result
    }

    //保存用户信息
    private fun saveUserInstance(result: ResultFactory) {
        // A failed result leaves UserSession and AppState as they were. A Success is expected to
        // carry a User.
        if (result is Success<*>) {
            val user = result.data as User
            // The user is stored in UserSession first, then mirrored into AppState.currentUser.
            UserSession.saveUser(user)
            AppState.currentUser = user
        }
    }

    //绑定手机号
    suspend fun bindPhone(token: String?, phone: String?, phoneCountryCodeIso: String?, phoneCountryCode: Int, captcha: String?): ResultFactory {
        // The token is passed as its own argument, and the phone fields and captcha form the JSON
        // body. The result is not saved as a user.
        return (remoteDataSource as LoginRemoteDataSource).bindPhone(token, JSONObject().apply {
            put("phone_country_code", phoneCountryCode)
            put("phone_country_key", phoneCountryCodeIso)
            put("phone", phone)
            put("captcha", captcha)
        }.toString().toRequestBody())
    }

    //绑定第三方账号
    suspend fun bindThirdAccount(token: String?, platform: String?, thirdToken: String?): ResultFactory {
        val body = JSONObject().apply {
            put("third_platform", platform)
            put("third_token", thirdToken)
        }.toString().toRequestBody()
        return (remoteDataSource as LoginRemoteDataSource).bindThirdAccount(token, body)
    }

    //Firebase认证登录
    suspend fun firebaseAuthLogin(token: String?): ResultFactory {
        val result = (remoteDataSource as LoginRemoteDataSource).firebaseAuthLogin(token)
        saveUserInstance(result)
        return result
    }

    //获取手机登录信息
    suspend fun getPhoneLoginInfo(phoneCountryCodeIso: String?, phone: String?, phoneCountryCode: Int): ResultFactory {
        return (remoteDataSource as LoginRemoteDataSource).getPhoneLoginInfo(phone = phone, phoneCountryKey = phoneCountryCodeIso, phoneCountryCode = phoneCountryCode)
    }

    //游客登录
    suspend fun guestLogin(): ResultFactory {
        val result = (remoteDataSource as LoginRemoteDataSource).guestLogin()
        saveUserInstance(result)
        return result
    }

    //退出登录
    suspend fun logout(token: String?): ResultFactory {
        // Stored user data is not cleared here.
        val result = (remoteDataSource as LoginRemoteDataSource).logout(token)
        return result
    }

    //手机号登录
    suspend fun phoneLogin(phoneCountryCodeIso: String?, phone: String?, phoneCountryCode: Int, loginType: Int, token: String?, password: String?): ResultFactory {
        // The token argument is forwarded as captcha, together with loginType and password.
        val result = (remoteDataSource as LoginRemoteDataSource).phoneLogin(phone = phone, phoneCountryKey = phoneCountryCodeIso,
            phoneCountryCode = phoneCountryCode, loginType = loginType, password = password, captcha = token)
        saveUserInstance(result)
        return result
    }
}
