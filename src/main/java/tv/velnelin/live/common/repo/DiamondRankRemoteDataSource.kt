/*
 * Fetches diamond rank data for a day, week or month period from the API service and turns every
 * outcome into an ApiResult. All three methods run the same steps: call the service with the date
 * and body, check the HTTP status, check the envelope's own code, and map thrown exceptions to
 * errors. A change to one method usually belongs in all three.
 */
package tv.velnelin.live.common.repo

import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody
import app.data.repository.RemoteDataSource
import result.ApiResult
import result.Success
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.DiamondRankInfo
import tv.velnelin.live.common.net.DiamondRankApiService

/**
 * Keeps no state of its own besides the injected service, so its methods need no set call order.
 */
class DiamondRankRemoteDataSource @Inject constructor(private val apiService: DiamondRankApiService) :
    RemoteDataSource {
    /**
     * Has three error shapes. A 2xx reply with a non-zero code gives the envelope's code and msg.
     * A non-2xx status gives the HTTP code and status message. An HttpException or
     * UnknownHostException gives the fixed ERROR_CODE with "network failure".
     */
    suspend fun getDiamondRankDay(date: String, body: RequestBody): ApiResult<DiamondRankInfo> {
        return try {
            val response = apiService.getDiamondRankDay(date, body)
            // Code and message are read before the status check so the non-2xx branch below can
            // report them.
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful) {
                // A 2xx reply with no body makes !! throw a NullPointerException, which the catch
                // below returns through error(e) rather than as a NetworkError.
                val responseResult = response.body()!!
                // Envelope code 0 is the only success; for example, HTTP 200 with code 1 still
                // yields a NetworkError carrying 1 and the server's msg.
                if (responseResult.code == 0) {
                    Success(responseResult.data)
                } else ApiResult.ResultFactory.error(
                    Errors.NetworkError(
                        responseResult.code,
                        responseResult.msg
                    )
                )
            } else ApiResult.ResultFactory.error(Errors.NetworkError(code, message))
        } catch (e: Exception) {
            // Only these two exception types become the generic network error; any other exception
            // is passed to error unchanged.
            if (e is HttpException || e is UnknownHostException) {
                ApiResult.ResultFactory.error(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )

            } else
                ApiResult.ResultFactory.error(e)
        }

    }

    /**
     * Same flow as getDiamondRankDay, but against the service's getDiamondRankDMonth call.
     */
    suspend fun getDiamondRankMonth(date: String, body: RequestBody): ApiResult<DiamondRankInfo> {
        return try {
            val response = apiService.getDiamondRankDMonth(date, body)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful) {
                val responseResult = response.body()!!
                if (responseResult.code == 0) {
                    Success(responseResult.data)
                } else ApiResult.ResultFactory.error(
                    Errors.NetworkError(
                        responseResult.code,
                        responseResult.msg
                    )
                )
            } else ApiResult.ResultFactory.error(Errors.NetworkError(code, message))
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                ApiResult.ResultFactory.error(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )

            } else
                ApiResult.ResultFactory.error(e)
        }

    }

    /**
     * Same flow again, against the service's getDiamondRankWeek call.
     */
    suspend fun getDiamondRankWeek(date: String, body: RequestBody): ApiResult<DiamondRankInfo> {
        return try {
            val response = apiService.getDiamondRankWeek(date, body)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful) {
                val responseResult = response.body()!!
                if (responseResult.code == 0) {
                    Success(responseResult.data)
                } else ApiResult.ResultFactory.error(
                    Errors.NetworkError(
                        responseResult.code,
                        responseResult.msg
                    )
                )
            } else ApiResult.ResultFactory.error(Errors.NetworkError(code, message))
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                ApiResult.ResultFactory.error(
                    Errors.NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )

            } else
                ApiResult.ResultFactory.error(e)
        }

    }

}
