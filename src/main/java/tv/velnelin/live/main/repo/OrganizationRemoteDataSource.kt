/*
 * Reads an organization and joins one over the network, and each call returns a Results instead of
 * throwing. getOrganization passes the id as text, while joinOrganization posts org_id and
 * invite_code in a JSON body. Both calls send the token with the request and apply the same
 * checks: the HTTP status, then an envelope code of 0 for Success. A non-zero envelope code or a
 * non-2xx status becomes a NetworkError, and thrown exceptions are mapped in the catch block.
 */
package tv.velnelin.live.main.repo

import app.data.repository.RemoteDataSource
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.bean.Results
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.main.net.OrganizationApiService

class OrganizationRemoteDataSource @Inject constructor(
    private val mApi: OrganizationApiService
) : RemoteDataSource {

    /** 获取组织 */
    suspend fun getOrganization(token: String, orgId: Int): Results {
        return try {
            // orgId is sent as its decimal string, so 42 goes out as "42".
            val response = mApi.getOrganization(token, "$orgId")
            if (response.isSuccessful) {
                if (response.body()!!.code == 0) {
                    // The payload is the envelope's data as returned; OrganizationReposition casts
                    // it to OrganizationInfo.
                    Results.Success(response.body()!!.data)
                } else {
                    Results.fromError(
                        Errors.NetworkError(
                            response.body()!!.code,
                            response.body()!!.msg
                        )
                    )
                }
            } else {
                Results.fromError(
                    Errors.NetworkError(
                        response.code(),
                        response.message()!!
                    )
                )
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException, is UnknownHostException -> Results.fromError(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )
                else -> Results.fromError(e)
            }
        }
    }

    /** 加入组织 */
    suspend fun joinOrganization(token: String, orgId: Int, inviteCode: Int): Results {
        return try {
            val param = JSONObject()
            // Both values are written as JSON numbers, for example orgId 42 and inviteCode 1234
            // give {"org_id":42,"invite_code":1234}.
            param.put("org_id", orgId)
            param.put("invite_code", inviteCode)
            val requestBody = param.toString().toRequestBody()
            val response = mApi.joinOrganization(token, requestBody)
            if (response.isSuccessful) {
                if (response.body()!!.code == 0) {
                    Results.Success(response.body()!!.data)
                } else {
                    Results.fromError(
                        Errors.NetworkError(
                            response.body()!!.code,
                            response.body()!!.msg
                        )
                    )
                }
            } else {
                // A non-2xx reply carries the HTTP status and reason phrase, for example 404 with
                // its message.
                Results.fromError(
                    Errors.NetworkError(
                        response.code(),
                        response.message()!!
                    )
                )
            }
        } catch (e: Exception) {
            // The mapping is the same as in getOrganization: HttpException or UnknownHostException
            // gives the generic network error, and other exceptions are wrapped as they are.
            when (e) {
                is HttpException, is UnknownHostException -> Results.fromError(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )
                else -> Results.fromError(e)
            }
        }
    }

}
