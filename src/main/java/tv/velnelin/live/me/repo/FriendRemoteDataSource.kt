/*
 * Wraps three FriendApiService calls, for fans, followed users and mutual friends, and reduces
 * each reply to a Result2<FriendInfo>. The fan and follow calls take a ready-made request body
 * plus authorization and app-token values from the caller, while the friends call takes only
 * authorization and a page number. Every method follows one path. A 2xx reply with envelope code 0
 * yields Success with the envelope data, and a 2xx reply with any other code yields NetworkError
 * with the server's code and message. A non-2xx reply yields NetworkError with the HTTP status and
 * message, and thrown exceptions are mapped in the catch block.
 */
package tv.velnelin.live.me.repo

import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.HttpException
import app.data.repository.RemoteDataSource
import result.Result
import result.Result2
import tv.velnelin.live.common.bean.FriendInfo
import result.Success
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.net.FriendApiService

class FriendRemoteDataSource @Inject constructor(
        private val mApi: FriendApiService
) : RemoteDataSource {

    /**
     * The request body is built by the caller and forwarded as is; this method neither reads nor
     * checks it.
     */
    suspend fun getFanList(
            authorization: String,
            appToken: String,
            body: RequestBody
    ): Result2<FriendInfo> {
        return try {
            val response = mApi.getFanList(authorization, appToken, body)
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful) {
                // This local body shadows the request-body parameter, so from here on body means
                // the response envelope. A missing envelope makes !! throw into the catch block.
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
            // HttpException and UnknownHostException both collapse to ERROR_CODE with "network
            // failure", so callers cannot tell the two apart; any other exception is wrapped as it
            // is.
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

    /**
     * Same contract as getFanList, aimed at the follow-list endpoint; the same shadowing of body
     * applies below.
     */
    suspend fun getFollowList(
            authorization: String,
            appToken: String,
            body: RequestBody
    ): Result2<FriendInfo> {
        return try {
            val response = mApi.getFollowList(authorization, appToken, body)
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


    suspend fun getFriendsList(
            authorization: String,
            page: Int
    ): Result2<FriendInfo> {
        return try {
            // Only the authorization value and the page go out; no app token, page size or request
            // body is sent.
            val response = mApi.getFriendsList( authorization, page)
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
