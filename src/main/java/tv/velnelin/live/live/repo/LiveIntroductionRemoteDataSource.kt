/*
 * Reads and updates the host's live-room introduction through LiveIntroductionApiService,
 * returning each reply as a Results. The read sends only the token; the update also forwards a
 * body prepared by the caller. Both share the same handling. A 2xx status with envelope code 0
 * yields the data as success. A non-zero code or non-2xx status yields a NetworkError with that
 * code and message. Exceptions are caught and returned as errors.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import tv.velnelin.live.base.bean.Results
import okhttp3.RequestBody
import retrofit2.HttpException
import java.net.UnknownHostException
import javax.inject.Inject
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.live.net.LiveIntroductionApiService

class LiveIntroductionRemoteDataSource @Inject constructor(private val mApi: LiveIntroductionApiService) :
    RemoteDataSource {

    /**
     * 直播信息获取
     */
    suspend fun getLiveIntroductionInfo(token: String): Results {
        try {
            val response = mApi.getLiveIntroductionInfo(token)
            return if (response.isSuccessful) {
                val result = response.body()
                // Envelope code 0 is the only success value. For example, code 401 inside an HTTP
                // 200 reply becomes NetworkError(401, msg).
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
            // Transport failures lose their details and all map to Errors.ErrorCodes.ERROR_CODE
            // with "network failure".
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
     * 直播信息更新
     */
    suspend fun updateLiveIntroductionInfo(token: String, body: RequestBody): Results {
        try {
            // The body is forwarded unchanged; its JSON fields come from
            // LiveIntroductionRepository.
            val response = mApi.updateLiveIntroductionInfo(token, body)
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
                // A non-2xx status uses the HTTP status code and reason phrase, not the envelope.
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
