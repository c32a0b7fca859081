/*
 * Calls four live-center endpoints through the injected LiveCenterApiService and maps each reply
 * into an ApiResult. Every method takes the same path: it forwards the token and any arguments to
 * the service. A non-2xx status becomes a NetworkError with the HTTP code and message. A body code
 * other than 0 becomes a NetworkError with the server's code and msg. Otherwise the method returns
 * Success wrapping only the body's data. Exceptions are caught and returned, never rethrown, so
 * callers only need to inspect the ApiResult.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteDataSource
import result.ApiResult
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.me.net.LiveCenterApiService

class LiveCenterRemoteDataSource @Inject constructor(
        private val mApi: LiveCenterApiService
) : RemoteDataSource {
    /**
     * 拉取直播中心信息
     *
     */
    suspend fun getLiveCenterInfoV2(token: String): ApiResult<*> {
        // The token is the only input here; no request body is built.
        try {
            val response = mApi.getLiveCenterInfoV2(token)

            return if (response.isSuccessful) {
                // A 2xx reply with an empty body makes !! throw, and the catch below turns that
                // into ApiResult.failure(e).
                val newsResponse = response.body()!!
                // Success carries newsResponse.data alone; code and msg reach callers only on
                // failure.
                if (newsResponse.code == 0) {
                    Success(newsResponse.data)
                } else {
                    ApiResult.failure(Errors.NetworkError(newsResponse.code, newsResponse.msg))
                }

            } else {
                // A non-2xx reply keeps its HTTP status, so a 500 gives NetworkError(500,
                // response.message()).
                ApiResult.failure(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            // An unreachable host and HttpException give the same ERROR_CODE with the text network
            // failure, so callers cannot tell them apart; anything else is wrapped as is.
            return when (e) {
                is HttpException -> ApiResult.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> ApiResult.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> ApiResult.failure(e)
            }
        }
    }

    /**
     * 拉取直播数据详情列表
     *
     */
    suspend fun getLiveDataDetailInfos(pageId: Int, pageTotal: Int, token: String,
        date: String, zoneOffset: String): ApiResult<*> {
        try {
            // Arguments reach the service in the order token, pageId, pageTotal, date, zoneOffset,
            // which differs from this method's parameter order; zoneOffset stays a String.
            val response = mApi.getLiveDataDetailInfos(token, pageId, pageTotal, date, zoneOffset)

            return if (response.isSuccessful) {
                val newsResponse = response.body()!!
                // A 200 reply whose body code is, say, 401 yields NetworkError(401, msg) rather
                // than Success.
                if (newsResponse.code == 0) {
                    Success(newsResponse.data)
                } else {
                    ApiResult.failure(Errors.NetworkError(newsResponse.code, newsResponse.msg))
                }

            } else {
                ApiResult.failure(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException -> ApiResult.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> ApiResult.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> ApiResult.failure(e)
            }
        }
    }

    /**
     * 切换级别
     *
     */
    suspend fun changeLevel(token: String): ApiResult<*> {
        try {
            // Only the token is sent; no level value is passed.
            val response = mApi.changeLevel(token)

            return if (response.isSuccessful) {
                val newsResponse = response.body()!!
                if (newsResponse.code == 0) {
                    Success(newsResponse.data)
                } else {
                    ApiResult.failure(Errors.NetworkError(newsResponse.code, newsResponse.msg))
                }

            } else {
                ApiResult.failure(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException -> ApiResult.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> ApiResult.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> ApiResult.failure(e)
            }
        }
    }

    /**
     * 准备开播
     */
    suspend fun livePrepare(token: String): ApiResult<*> {
        try {
            // Only the token is passed, and the body's data comes back on code 0.
            val response = mApi.livePrepare(token)

            return if (response.isSuccessful) {
                val newsResponse = response.body()!!
                if (newsResponse.code == 0) {
                    Success(newsResponse.data)
                } else {
                    ApiResult.failure(Errors.NetworkError(newsResponse.code, newsResponse.msg))
                }

            } else {
                ApiResult.failure(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            return when (e) {
                is HttpException -> ApiResult.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> ApiResult.failure(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> ApiResult.failure(e)
            }
        }
    }
}
