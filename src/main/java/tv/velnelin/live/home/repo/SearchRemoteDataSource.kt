/*
 * Wraps two search endpoints, one for live streams and one for users, and turns each response into
 * an ApiResult. Both methods take the same path: call the service, check the HTTP status, then
 * check the body's own code, where only 0 counts as success. A failure at any of these steps
 * becomes an ApiResult failure instead of a thrown exception.
 */
package tv.velnelin.live.home.repo

import java.net.UnknownHostException

import javax.inject.Inject

import retrofit2.HttpException

import result.ApiResult
import app.data.repository.RemoteDataSource
import tv.velnelin.live.common.bean.SearchUserResult as UserSearchResult

import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.VideoListResult
import tv.velnelin.live.common.net.SearchApiService

class SearchRemoteDataSource @Inject constructor(private val mApi: SearchApiService) :
    RemoteDataSource {

    /**
     * Passes token, keywords and page to the service unchanged. The page number starts at 1 by
     * default.
     */
    suspend fun searchLive(
        token: String,
        keywords: String,
        page: Int = 1
    ): ApiResult<VideoListResult> {
        return try {
            val response = mApi.searchLive(token, keywords, page)
            // Status code and message are read before branching, so the non-2xx branch can report
            // them.
            val errorCode = response.code()
            val responseMessage = response.message()
            if (response.isSuccessful) {
                // An empty successful body makes this throw NullPointerException. The catch below
                // returns that as failure(e), because it is neither an HttpException nor an
                // UnknownHostException.
                val data = response.body()!!
                // For example, HTTP 200 with a body code of 3 yields NetworkError(3, msg).
                if (data.code == 0) {
                    ApiResult.success(data.data)
                } else {
                    ApiResult.failure(
                        Errors.NetworkError(
                            data.code,
                            data.msg
                        )
                    )
                }
            } else {
                // For example, HTTP 404 yields NetworkError(404, message) from the response.
                ApiResult.failure(Errors.NetworkError(errorCode, responseMessage))
            }
        } catch (e: Exception) {
            // HTTP and host lookup failures are reported as a generic network failure
            if (e is HttpException || e is UnknownHostException)
                // The fixed code and text replace the exception's own details.
                ApiResult.failure(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            else
                ApiResult.failure(e)
        }
    }

    /**
     * Mirrors searchLive in every step; only the endpoint and the result type differ.
     */
    suspend fun searchUser(
        token: String,
        keywords: String,
        page: Int = 1
    ): ApiResult<UserSearchResult> {
        return try {
            val response = mApi.searchUser(token, keywords, page)
            val errorCode = response.code()
            val responseMessage = response.message()
            if (response.isSuccessful) {
                val data = response.body()!!
                if (data.code == 0) {
                    ApiResult.success(data.data)
                } else {
                    ApiResult.failure(
                        Errors.NetworkError(
                            data.code,
                            data.msg
                        )
                    )
                }
            } else {
                ApiResult.failure(Errors.NetworkError(errorCode, responseMessage))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException)
                ApiResult.failure(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            else
                ApiResult.failure(e)
        }
    }
}
