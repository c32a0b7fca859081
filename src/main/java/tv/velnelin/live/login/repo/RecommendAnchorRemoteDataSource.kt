/*
 * Fetches recommended hosts for a token and turns the HTTP response, or any thrown Exception, into
 * a ResultFactory.
 */
package tv.velnelin.live.login.repo

import app.data.repository.RemoteDataSource
import result.ResultFactory
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.login.net.RecommendAnchorApiService

class RecommendAnchorRemoteDataSource @Inject constructor(private val anchorApi: RecommendAnchorApiService) : RemoteDataSource {
    //推荐主播列表
    suspend fun getRecommendAnchor(token: String?): ResultFactory = try {
        anchorApi.getRecommendAnchor(token).run {
            if (isSuccessful) {
                // A 2xx reply still fails when the body's code is not 0, so code 1001 becomes
                // NetworkError(1001, msg).
                if (body()!!.code == 0) {
                    Success(body()!!.data)
                } else {
                    ResultFactory.error(Errors.NetworkError(body()!!.code, body()!!.msg))
                }
            } else {
                // A non-2xx reply reports the HTTP status code and message instead.
                ResultFactory.error(Errors.NetworkError(code(), message()!!))
            }
        }
    } catch (e: Exception) {
        // HTTP and host-lookup failures both become one generic network error. Any other
        // exception, including a missing body reaching !!, is wrapped as an error as it is.
        when (e) {
            is HttpException -> ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            is UnknownHostException -> ResultFactory.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            else -> ResultFactory.error(e)
        }
    }
}
