/*
 * Builds a JSON feedback body from a description, optional image strings and an optional
 * telephone, then posts it with the token through FeedbackApiService. The reply is mapped to a
 * Result2: Success only for a 2xx reply with envelope code 0, and otherwise a NetworkError or the
 * wrapped exception.
 */
package tv.velnelin.live.me.repo

import java.net.UnknownHostException
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import app.data.repository.RemoteDataSource
import result.Result
import result.Result2
import result.Success
import okhttp3.RequestBody.Companion.toRequestBody
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.me.net.FeedbackApiService

class FeedbackRemoteDataSource @Inject constructor(
        private val mApi: FeedbackApiService
) : RemoteDataSource {

    suspend fun feedback(
            token: String,
            description: String,
            images: List<String>? = null,
            telephone: String? = null
    ): Result2<FeedbackResponse> {
        return try {
            // description is always sent and telephone only when it is not null. images is sent
            // only when the list is neither null nor empty, so null and an empty list give the
            // same body, e.g. {"description":"x"}.
            val jsonObject = JSONObject().apply {
                this.put("description", description)
                if (telephone != null) {
                    this.put("telephone", telephone)
                }
                if (images != null) {
                    val array = JSONArray()
                    images.forEach {
                        array.put(it)
                    }
                    if (array.length() > 0) {
                        this.put("images", array)
                    }
                }
            }
            // The JSON object is serialised to text and sent as the raw request body, together
            // with the token.
            val response = mApi.feedback(
                    token, jsonObject.toString().toRequestBody()
            )
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful) {
                val body = response.body()!!
                if (body.code == 0) {
                    return Success(body.data)
                }
                return Result.fromException(
                        Errors.NetworkError(
                                body.code,
                                body.msg
                        )
                )
            }
            Result.fromException(
                    Errors.NetworkError(
                            code,
                            msg!!
                    )
            )
        } catch (e: Exception) {
            // Transport failures become the generic network error. Any other exception, such as
            // one from the !! checks, is returned wrapped.
            when (e) {
                is HttpException, is UnknownHostException -> Result.fromException(
                        Errors.NetworkError(
                                Errors.ErrorCodes.ERROR_CODE,
                                "network failure"
                        )
                )
                else -> Result.fromException(e)
            }

        }
    }
}
