/*
 * Wraps four calls on the host onboarding API service and turns each HTTP response into a
 * ResultFactory result: organization lookup, apply-status lookup, joining an organization and
 * submitting a host application. Each method calls the service with the caller's token and follows
 * the same path. An HTTP-successful response whose body code is 0 gives Success(data). Any other
 * body code gives a NetworkError with the body's code and msg, and a non-2xx status gives one with
 * the HTTP status and message. The two write methods first build a JSON request body, and no state
 * is shared beyond the injected service.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import result.ResultFactory
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.live.net.HostOnboardingApiService

/**
 * 成为主播接口
 */
class HostOnboardingRemoteDataSource @Inject constructor(mApi: HostOnboardingApiService) : RemoteDataSource {

    val apiService = mApi

    /**
     * 获取组织信息
     * @param token String,orgId Int
     */
    suspend fun getOrganization(
        token: String,
        orgId: Int
    ): ResultFactory {
        return try {
            // orgId is sent as text, so 42 goes out as "42".
            val resp = apiService.getOrganization(token, orgId.toString())
            if (resp.isSuccessful) {
                resp.body()!!.run {
                    // Only body code 0 counts as success. An HTTP 200 carrying code 1001 still
                    // yields NetworkError(1001, msg).
                    if (code == 0) {
                        // A return inside run leaves the whole function, so the status-code error
                        // below is never reached once a body is read.
                        return Success(data)
                    }
                    return ResultFactory.error(Errors.NetworkError(code, msg))
                }
            }
            // This is reached only for non-2xx statuses, for example 500 becomes NetworkError(500,
            // message).
            ResultFactory.error(Errors.NetworkError(resp.code(), resp.message()))
        } catch (e: Exception) {
            // These two exception types are collapsed into one fixed code and text. Any other
            // exception is handed to ResultFactory.error unchanged.
            if (e is HttpException || e is UnknownHostException) {
                return ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            }
            ResultFactory.error(e)
        }
    }

    /**
     * 获取主播申请状态信息
     * @param token String
     */
    suspend fun getAnchorApplyInfo(
        token: String
    ): ResultFactory {
        return try {
            val resp = apiService.getAnchorApplyInfo(token)
            if (resp.isSuccessful) {
                resp.body()!!.run {
                    if (code == 0) {
                        return Success(data)
                    }
                    return ResultFactory.error(Errors.NetworkError(code, msg))
                }
            }
            ResultFactory.error(Errors.NetworkError(resp.code(), resp.message()))
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                return ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            }
            ResultFactory.error(e)
        }
    }

    /**
     * 成为主播
     * @param orgId Int
     * @param inviteCode Int
     * @param token String
     */
    suspend fun joinOrganization(
        orgId: Int,
        inviteCode: Int,
        token: String,
        country: String
    ): ResultFactory {
        return try {
            // The keys use snake_case (org_id, invite_code), unlike the camelCase keys in
            // submitAnchorApplyInfo. The server names must match exactly.
            val js = JSONObject()
            js.apply {
                put("org_id", orgId)
                put("invite_code", inviteCode)
                put("country", country)
            }
            // No media type is passed here, so the body carries none of its own.
            val body = js.toString().toRequestBody()
            val resp = apiService.joinOrganization(token, body)
            if (resp.isSuccessful) {
                resp.body()!!.run {
                    if (code == 0) {
                        return Success(data)
                    }
                    return ResultFactory.error(Errors.NetworkError(code, msg))
                }
            }
            // This is the same status-code fallback as in the read methods, used when the join
            // request gets a non-2xx reply.
            ResultFactory.error(Errors.NetworkError(resp.code(), resp.message()))
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                return ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            }
            ResultFactory.error(e)
        }
    }

    /**
     * 主播申请接口
     */
    suspend fun submitAnchorApplyInfo(
        token: String,
        name: String,
        countryCode: Int,
        phone: String,
        socialContact: String?,
        socialContact2: String?,
        IDNumber: String,
        imgIDNumber1: String,
        imgIDNumber2: String,
        imgSelfie: String,
        imgBody: String,
        country: String
    ): ResultFactory {
        return try {
            val js = JSONObject()
            js.apply {
                put("name", name)
                // countryCode is put as a number, while phone stays a string, so leading zeros in
                // phone are kept.
                put("countryCode", countryCode)
                put("phone", phone)
                // A null social contact is left out of the JSON entirely rather than sent as a
                // null value. The same holds for socialContact2.
                if (socialContact != null) {
                    put("socialContact", socialContact)
                }
                if (socialContact2 != null) {
                    put("socialContact2", socialContact2)
                }
                put("IDNumber", IDNumber)
                put("imgIDNumber1", imgIDNumber1)
                put("imgIDNumber2", imgIDNumber2)
                put("imgSelfie", imgSelfie)
                put("imgBody", imgBody)
                put("country", country)
            }
            // The JSON is serialized only after every field is set, so the optional keys are
            // already decided.
            val body = js.toString().toRequestBody()
            val resp = apiService.submitAnchorApplyInfo(token, body)
            if (resp.isSuccessful) {
                resp.body()!!.run {
                    if (code == 0) {
                        return Success(data)
                    }
                    return ResultFactory.error(Errors.NetworkError(code, msg))
                }
            }
            ResultFactory.error(Errors.NetworkError(resp.code(), resp.message()))
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                return ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            }
            // Errors other than the two network types keep their original exception for the caller
            // to inspect.
            ResultFactory.error(e)
        }
    }
}
