/*
 * Wraps three ShareApiService calls and turns each Retrofit response into a ResultFactory, so
 * callers get Success or a failure instead of exceptions. Every method follows the same path. It
 * calls the API, then unwraps the body on HTTP success, building a NetworkError from the status
 * code and reason phrase on HTTP error. Thrown exceptions map through the same catch. getShareInfo
 * and shareSuccess also check the response envelope's code field, while getShareQrcodeBase64 takes
 * the body as is.
 */
package com.zalrerex.share.repo

import result.ResultFactory
import result.Success
import app.data.repository.RemoteDataSource
import com.zalrerex.share.net.ShareApiService
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.net.Errors.NetworkError
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException

class ShareRemoteDataSource @Inject constructor(private val mApi: ShareApiService) :
    RemoteDataSource {

    suspend fun getShareInfo(
        inviteCode: String,
        channel: String,
        inviteType: Int,
        roomId: Int?
    ): ResultFactory {
        return try {
            // invite_type is always sent, and room_id is added only for the live channel with a
            // non-null roomId. For example, channel "live" with roomId 42 sends room_id=42, but
            // channel "invite" with roomId 42 leaves it out.
            val params = linkedMapOf<String, Int>("invite_type" to inviteType)
                .apply { if (channel == "live" && roomId != null) put("room_id", roomId) }
            val response = mApi.getShareInfo(inviteCode, channel, params)

            response.code()
            val message = response.message()

            if (response.isSuccessful) {
                // A successful response with a null body makes body()!! throw
                // NullPointerException, which the catch returns through its else branch.
                response.body()!!.run {
                    // An envelope code of 0 yields its data. Any other code becomes a NetworkError
                    // carrying the envelope's own code and msg, even though HTTP itself succeeded.
                    if (code == 0) Success(data)
                    else ResultFactory.failure(NetworkError(code, msg))
                }

            } else {
                // Non-2xx status: the failure carries the HTTP status code and reason phrase
                // rather than an envelope code.
                ResultFactory.failure(NetworkError(response.code(), message!!))
            }

        } catch (e: Exception) {
            // HttpException and UnknownHostException collapse to one generic network failure with
            // Errors.ErrorCodes.ERROR_CODE. Any other exception is passed through as the failure.
            when (e) {
                is HttpException,
                is UnknownHostException
                -> ResultFactory.failure(NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))

                else -> {
                    // Any other exception is returned as the failure value instead of being
                    // rethrown.
                    ResultFactory.failure(e)
                }
            }
        }
    }

    /**
     * The body is the result itself, with no envelope or code check; ShareRepository reads it as a
     * String.
     */
    suspend fun getShareQrcodeBase64(qrcodeUrlV2: String): ResultFactory {
        return try {
            val response = mApi.getShareQrcodeBase64(qrcodeUrlV2)
            response.code()
            val message = response.message()
            if (response.isSuccessful) {
                Success(response.body()!!)
            } else {
                ResultFactory.failure(NetworkError(response.code(), message!!))
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException,
                is UnknownHostException
                -> ResultFactory.failure(NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))

                else -> {
                    ResultFactory.failure(e)
                }
            }
        }
    }

    /**
     * Reports a completed share for inviteCode, with the same envelope handling as getShareInfo.
     */
    suspend fun shareSuccess(inviteCode: String): ResultFactory {
        return try {
            val response = mApi.shareSuccess(inviteCode)

            response.code()
            val message = response.message()

            if (response.isSuccessful) {
                response.body()!!.run {
                    if (code == 0) Success(data)
                    else ResultFactory.failure(NetworkError(code, msg))
                }

            } else {
                ResultFactory.failure(NetworkError(response.code(), message!!))
            }

        } catch (e: Exception) {
            when (e) {
                is HttpException,
                is UnknownHostException
                -> ResultFactory.failure(NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))

                else -> {
                    ResultFactory.failure(e)
                }
            }
        }
    }

}
