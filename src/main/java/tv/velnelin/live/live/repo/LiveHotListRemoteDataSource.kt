/*
 * Fetches the hot list for a request body built by the caller and turns the reply into a Results.
 * The token and body go to LiveHotApiService untouched. Success needs a 2xx status and envelope
 * code 0. Everything else, thrown exceptions included, comes back as an error Results.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import tv.velnelin.live.base.bean.Results
import okhttp3.RequestBody
import retrofit2.HttpException
import java.net.UnknownHostException
import javax.inject.Inject
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.live.net.LiveHotApiService

class LiveHotListRemoteDataSource @Inject constructor(private val mApi: LiveHotApiService) : RemoteDataSource {

    suspend fun getHotList(token: String, body: RequestBody): Results {
        try {
            // The body is passed through unchanged; LiveHotListRepository builds it as {"type":
            // type}.
            val response = mApi.getHostList(token, body)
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
            // Only HttpException and UnknownHostException become the fixed "network failure"
            // NetworkError. Other exceptions keep their own exception.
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
