/*
 * Runs live-room and user searches for a keyword and page, passing the caller's token as ou. Each
 * method calls the search API and maps the response the same way. It returns Success only when the
 * HTTP call succeeds and the body code is 0. Server codes, HTTP statuses and exceptions all become
 * Result2.error.
 */
package tv.velnelin.live.common.repo

import app.data.repository.RemoteDataSource
import result.Result2
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.SearchUserResult
import tv.velnelin.live.common.bean.VideoListResult
import tv.velnelin.live.common.net.SearchApiService

class SearchRemoteDataSource @Inject constructor(
    private val searchApi: SearchApiService
) : RemoteDataSource {

    suspend fun searchLive(
        page: Int,
        keyword: String,
        ou: String
    ): Result2<VideoListResult> {
        return try {
            // The API takes the token (ou), keyword and page in that order, unlike this method's
            // parameters.
            val response = searchApi.searchLive(ou, keyword, page)
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful) {
                // An empty successful body throws here; the catch returns that as
                // Result2.error(e), not as a network failure.
                val body = response.body()!!
                // A nonzero body code keeps the server's code and msg, so callers can tell server
                // rejections apart from transport failures.
                if (body.code == 0) {
                    Success(body.data)
                } else {
                    Result2.error(Errors.NetworkError(body.code, body.msg))
                }
            } else {
                Result2.error(Errors.NetworkError(code, msg))
            }
        } catch (e: Exception) {
            // Only HttpException and UnknownHostException become the generic network failure;
            // other exceptions pass through unchanged.
            when (e) {
                is HttpException,
                is UnknownHostException -> Result2.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result2.error(e)
            }
        }
    }


    suspend fun searchUser(
        page: Int,
        keyword: String,
        ou: String
    ): Result2<SearchUserResult> {
        return try {
            // The argument order is the same as searchLive: token, keyword, then page.
            val response = searchApi.searchUser(ou, keyword, page)
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful) {
                val body = response.body()!!
                if (body.code == 0) {
                    Success(body.data)
                } else {
                    Result2.error(Errors.NetworkError(body.code, body.msg))
                }
            } else {
                Result2.error(Errors.NetworkError(code, msg))
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException,
                is UnknownHostException -> Result2.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result2.error(e)
            }
        }
    }


}
