/*
 * Maps the two QR-code login calls on QRCodeScanLoginApiService to result values with the same
 * rules as PersonRemoteDataSource. Body code 0 in a 2xx reply becomes Success with data. A nonzero
 * body code or a non-2xx status becomes a NetworkError. HttpException or UnknownHostException
 * becomes the generic "network failure" error.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteDataSource
import result.ResultFactory
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.ResponseResult
import tv.velnelin.live.me.net.QRCodeScanLoginApiService

class QRCodeScanRemoteDataSource @Inject constructor(val mApi: QRCodeScanLoginApiService) :
    RemoteDataSource {

    /**
     * token and code go to the API unchanged. A 2xx reply with a null body throws at the !! and is
     * returned through ResultFactory.error(e).
     */
    suspend fun qrCodeScanConfirmLogin(token: String, code: String) = try {
        val response = mApi.qrCodeScanConfirmLogin(token, code)
        val responseCode = response.code()
        val responseMessage = response.message()
        if (response.isSuccessful) {
            val body: ResponseResult<Any> = response.body()!!
            if (body.code == 0) {
                Success(body.data)
            } else {
                ResultFactory.error(Errors.NetworkError(body.code, body.msg))
            }
        } else {
            ResultFactory.error(Errors.NetworkError(responseCode, responseMessage!!))
        }
    } catch (e: Exception) {
        if (e is HttpException || e is UnknownHostException) {
            ResultFactory.error(
                Errors.NetworkError(
                    Errors.ErrorCodes.ERROR_CODE,
                    "network failure"
                )
            )
        } else {
            ResultFactory.error(e)
        }
    }


    /**
     * Same mapping as qrCodeScanConfirmLogin, so callers tell outcomes apart only by Success
     * versus error.
     */
    suspend fun qrCodeScanResult(token: String, code: String) = try {
        val response = mApi.qrCodeScanResult(token, code)
        val responseCode = response.code()
        val responseMessage = response.message()
        if (response.isSuccessful) {
            val body: ResponseResult<Any> = response.body()!!
            if (body.code == 0) {
                Success(body.data)
            } else {
                ResultFactory.error(Errors.NetworkError(body.code, body.msg))
            }
        } else {
            ResultFactory.error(Errors.NetworkError(responseCode, responseMessage!!))
        }
    } catch (e: Exception) {
        // Only these two exception types are flattened into ERROR_CODE, and any other exception is
        // wrapped as it is.
        if (e is HttpException || e is UnknownHostException) {
            ResultFactory.error(
                Errors.NetworkError(
                    Errors.ErrorCodes.ERROR_CODE, "network failure"
                )
            )
        } else {
            ResultFactory.error(e)
        }
    }

}
