/*
 * Wraps three authenticated backpack calls, list, use and cancel-use, each building a small JSON
 * body from integer arguments and passing the Authorization value through. Every method maps the
 * outcome the same way. A non-2xx status becomes a NetworkError with status and reason phrase.
 * Envelope code 0 becomes Success of its data, and any other envelope code becomes a NetworkError
 * with code and msg. Exceptions go through the shared catch rule.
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
import tv.velnelin.live.me.net.BackpackApiService

class BackpackRemoteDataSource @Inject constructor(
    private val mApi: BackpackApiService
) : RemoteDataSource  {


    /**
     * Sends the same prop_id and package_type body as useBackpackItem, but to the cancel endpoint.
     */
    suspend fun cancelUseBackpackItem(Authorization: String,propId: Int,packageType: Int) = try {
        val json=JSONObject()
        json.put("prop_id",propId)
        json.put("package_type",packageType)
        val response = mApi.cancelUseBackpackItem(Authorization,
            json.toString().toRequestBody())
        // Status code and reason phrase are read up front but only used when the response is not
        // 2xx.
        val code = response.code()
        val message = response.message()

        if (response.isSuccessful) {
            // A 2xx response with no body throws here via !!, and the catch turns that into a
            // failure carrying the NullPointerException.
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
        // HttpException and UnknownHostException become NetworkError(ERROR_CODE, "network
        // failure"); any other exception is returned as is, so callers may see either kind of
        // failure.
        if (e !is HttpException && e !is UnknownHostException) {
            ResultFactory.failure(e)
        } else {
            ResultFactory.failure(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure"))
        }
    }

    /**
     * For example, pageId 2 and packageType 1 are sent as a JSON body with page_id 2 and
     * package_type 1.
     */
    suspend fun getBackpackList(Authorization: String,pageId: Int,packageType: Int) = try {
        val json=JSONObject()
        json.put("page_id",pageId)
        json.put("package_type",packageType)
        val response = mApi.getBackpackList(Authorization,
            json.toString().toRequestBody())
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
    /**
     * Body shape and result mapping match cancelUseBackpackItem; only the service method differs.
     */
    suspend fun useBackpackItem(Authorization: String,propId: Int, packageType: Int) = try {
        val json=JSONObject()
        json.put("prop_id",propId)
        json.put("package_type",packageType)
        val response = mApi.useBackpackItem(Authorization,
            json.toString().toRequestBody())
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
