/*
 * Wraps the two agency settlement service calls, a submit and an info fetch, into result values.
 * Both map outcomes the same way: a non-2xx status becomes a NetworkError with that status and
 * reason phrase. A 2xx envelope whose code is 0 yields Success of its data, and any other envelope
 * code becomes a NetworkError with the envelope's code and msg. Thrown exceptions are sorted in
 * the catch block.
 */
package tv.velnelin.live.me.repo

import java.net.UnknownHostException

import javax.inject.Inject

import app.data.repository.RemoteDataSource

import result.ResultFactory
import result.Success

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.HttpException

import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.me.net.AgencySettlementApiService

class AgencySettlementRemoteDataSource @Inject constructor(
    private val api: AgencySettlementApiService
) : RemoteDataSource {

    suspend fun agencySettlementSubmit(token: String,country: String,name: String,userName: String,
                                       identityFront: String,identityBack: String) =
        try {
            // The five arguments are copied unchanged into snake_case keys; nothing is validated
            // or trimmed before sending.
            val json=JSONObject()
            json.put("country",country)
            json.put("name",name)
            json.put("user_name",userName)
            json.put("identity_front",identityFront)
            json.put("identity_back",identityBack)

            val response = api.agencySettlementSubmit(
                token,
                json.toString().toRequestBody())
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful) {
                // If a 2xx response has no body, the !! throws a NullPointerException, which the
                // catch below returns as a plain failure rather than a NetworkError.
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
            // Only HttpException and UnknownHostException collapse to the fixed ERROR_CODE with
            // "network failure"; every other exception is handed back unwrapped.
            if (e !is HttpException && e !is UnknownHostException) {
                ResultFactory.failure(e)
            } else {
                ResultFactory.failure(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure"))
            }
        }

    suspend fun getAgencySettlementInfo(token: String) =
        try {

            val response = api.getAgencySettlementInfo(token)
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
