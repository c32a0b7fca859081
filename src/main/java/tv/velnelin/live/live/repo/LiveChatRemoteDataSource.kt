/*
 * Sends chat messages and likes for a live room to the chat API and turns each reply into a
 * Results. Both methods serialize their arguments to a JSON body and pass it, with the caller's
 * token, to LiveChatApiService. They then check two layers: the HTTP status and the code field of
 * the returned envelope. Thrown exceptions are caught and also returned as Results, so callers get
 * an error value instead of an exception.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import tv.velnelin.live.base.bean.Results
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import java.net.UnknownHostException
import javax.inject.Inject
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.net.LiveChatApiService

class LiveChatRemoteDataSource @Inject constructor(private val mApi: LiveChatApiService) : RemoteDataSource {

    /**
     * Builds {"room_id", "msg"}. When refer is non-null it adds a "referTos" array with one
     * {"userID", "name"} entry per mentioned user. An empty list still sends an empty array, while
     * null leaves the key out.
     */
    suspend fun chatSend(token: String, roomId: Int, content: String, refer: List<ChatDataBean.AtUser>?): Results {
        try {
            val jsonObject = JSONObject().apply {
                put("room_id", roomId)
                put("msg", content)
            }
            refer?.let {
                val jsonRefer = JSONArray()
                it.forEach { atUser ->
                    jsonRefer.put(JSONObject().apply {
                        put("userID", atUser.userID)
                        put("name", atUser.name)
                    })
                }
                jsonObject.put("referTos", jsonRefer)
            }
            // OkHttp's toRequestBody() with no argument gives a body with no media type.
            val body = jsonObject.toString().toRequestBody()
            val response = mApi.chatSend(token = token, body = body)
            // Success needs both a 2xx status and envelope code 0. For example, HTTP 200 with code
            // 1001 becomes NetworkError(1001, msg), while HTTP 500 becomes NetworkError(500, HTTP
            // reason message).
            return if (response.isSuccessful) {
                val result = response.body()
                if (result?.code == 0) {
                    Results.ResultFactory.run { Results.success(result.data) }
                } else {
                    Results.ResultFactory.run {
                        error(Errors.NetworkError(result!!.code, result.msg))
                    }
                }
            } else {
                Results.ResultFactory.run { error(Errors.NetworkError(response.code(), response.message()!!)) }
            }
        } catch (e: Exception) {
            // Retrofit HTTP errors and DNS failures collapse into one generic NetworkError with no
            // server detail. Any other exception is wrapped as it is.
            return if (e is HttpException || e is UnknownHostException) {
                Results.ResultFactory.run {
                    error(
                        Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                    )
                }
            } else {
                Results.ResultFactory.run { error(e) }
            }
        }
    }

    /**
     * Same flow as chatSend, with body {"room_id", "live_id", "count"}. Count is sent as given, so
     * zero or negative values reach the server unchanged.
     */
    suspend fun likeSend(token: String, roomId: Int, liveId: Int, count: Int): Results {
        try {
            val jsonObject = JSONObject().apply {
                put("room_id", roomId)
                put("live_id", liveId)
                put("count", count)
            }
            val body = jsonObject.toString().toRequestBody()
            val response = mApi.likeSend(token = token, body = body)
            return if (response.isSuccessful) {
                val result = response.body()
                if (result?.code == 0) {
                    Results.ResultFactory.run { Results.success(result.data) }
                } else {
                    Results.ResultFactory.run {
                        error(Errors.NetworkError(result!!.code, result.msg))
                    }
                }
            } else {
                Results.ResultFactory.run { error(Errors.NetworkError(response.code(), response.message()!!)) }
            }
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) {
                Results.ResultFactory.run {
                    error(
                        Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                    )
                }
            } else {
                Results.ResultFactory.run { error(e) }
            }
        }
    }
}
