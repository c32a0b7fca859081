/*
 * Turns three ActivityApiService calls into result values, all following one pattern. The HTTP
 * status is checked first, then the body's own code, where 0 means success and yields
 * Success(data). Every other outcome becomes a ResultFactory error, so callers get a result
 * instead of an exception. The methods share no state and can be called in any order.
 */
package tv.velnelin.live.common.repo

import app.data.repository.RemoteDataSource
import result.ResultFactory
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.net.ActivityApiService

class ActivityUrlRemoteDataSource @Inject constructor(private val mApi: ActivityApiService) :
    RemoteDataSource {

    suspend fun getActivityList(url: String, anchorUserId: Int) = try {
        // The request body is a JSON object holding only anchor_user_id, e.g.
        // {"anchor_user_id":42} when anchorUserId is 42.
        val json = JSONObject().apply {
            put("anchor_user_id", anchorUserId)
        }
        val body = json.toString().toRequestBody()
        val response = mApi.getActivityList(url, body)
        // The status code and message are kept so a failed reply can be reported with them, e.g. a
        // 500 reply gives NetworkError(500, message).
        val statusCode = response.code()
        val statusMsg = response.message()
        if (response.isSuccessful) {
            // If the body is null, this throws and the catch below returns ResultFactory.error(e).
            response.body()!!.let {
                if (it.code == 0)
                    Success(it.data)
                else
                    ResultFactory.error(Errors.NetworkError(it.code, it.msg))
            }
        } else
            ResultFactory.error(Errors.NetworkError(statusCode, statusMsg))
    } catch (e: Exception) {
        // HTTP and host lookup exceptions become one generic network error, while any other
        // exception is passed on as it is.
        if (e is HttpException || e is UnknownHostException)
            ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
        else
            ResultFactory.error(e)
    }

    /**
     * Uses the same mapping as getActivityList, but url is the only argument sent.
     */
    suspend fun getActivityUrl(url: String) = try {
        val response = mApi.getActivityUrl(url)
        val statusCode = response.code()
        val statusMsg = response.message()
        if (response.isSuccessful) {
            response.body()!!.let {
                if (it.code == 0)
                    Success(it.data)
                else
                    ResultFactory.error(Errors.NetworkError(it.code, it.msg))
            }
        } else
            ResultFactory.error(Errors.NetworkError(statusCode, statusMsg))
    } catch (e: Exception) {
        if (e is HttpException || e is UnknownHostException)
            ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
        else
            ResultFactory.error(e)
    }

    suspend fun getLuckyRewardInfo(url: String) = try {
        val response = mApi.getLuckyRewardInfo(url)
        val statusCode = response.code()
        val statusMsg = response.message()
        if (response.isSuccessful) {
            response.body()!!.let {
                if (it.code == 0)
                    Success(it.data)
                else
                    ResultFactory.error(Errors.NetworkError(it.code, it.msg))
            }
        } else
            ResultFactory.error(Errors.NetworkError(statusCode, statusMsg))
    } catch (e: Exception) {
        if (e is HttpException || e is UnknownHostException)
            ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
        else
            ResultFactory.error(e)
    }

}
