/*
 * Wraps two UploadApiService calls and turns each reply into a Result2, for
 * ImageUploadInfoUseCase. Both methods take the same path. A successful HTTP reply whose body code
 * is 0 gives Success with body.data. A nonzero body code or a failed HTTP status becomes an
 * Errors.NetworkError. HttpException and UnknownHostException become a generic network failure,
 * and any other exception is wrapped as it is.
 */
package tv.velnelin.live.common.repo

import app.data.repository.RemoteDataSource
import result.Result2
import result.Result2.ResultFactory
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.net.UploadApiService

class UploadRemoteDataSourceImpl @Inject constructor(
    private val mApi: UploadApiService
) : RemoteDataSource {

   /**
    * The first argument goes unchanged to fileUploadCallback; ImageUploadInfoUseCase passes the
    * current user's token here.
    */
   suspend fun uploadFile(
       url:String,
       file:RequestBody
    ):Result2<Any> {
        return try {
            val response = mApi.fileUploadCallback(url,file)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful) {
                // The body is asserted non-null, so a successful reply with no body throws
                // NullPointerException, which the catch below wraps through
                // ResultFactory.create(e).
                val body = response.body()!!
                // Only body code 0 counts as success; for example, HTTP 200 with body code 1
                // becomes NetworkError(1, msg).
                if (body.code == 0) {
                    return Success(body.data)
                } else {
                    val ne = Errors.NetworkError(body.code, body.msg)
                    return ResultFactory.create(ne)
                }
            } else {
                // An HTTP-level failure keeps the status and reason phrase; for example, a 500
                // reply gives NetworkError(500, message).
                val ne = Errors.NetworkError(code, message)
                return ResultFactory.create(ne)
            }
        } catch (e: Exception) {
            // Only these two exception types collapse into the shared ERROR_CODE; any other
            // exception reaches the caller inside the result unchanged.
            if (e is HttpException || e is UnknownHostException) {
                val ne = Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                ResultFactory.create(ne)
            } else {
                ResultFactory.create(e)
            }
        }
    }
    /**
     * Same reply handling as uploadFile, against the getImageUploadInfo endpoint.
     */
    suspend fun requestImageUploadInfo(
        url:String,
        requestBody:RequestBody
    ):Result2<Any> {
        return try {
            val response = mApi.getImageUploadInfo(url,requestBody)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful) {
                val body = response.body()!!
                if (body.code == 0) {
                    return Success(body.data)
                } else {
                    val ne = Errors.NetworkError(body.code, body.msg)
                    return ResultFactory.create(ne)
                }
            } else {
                val ne = Errors.NetworkError(code, message)
                return ResultFactory.create(ne)
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                val ne = Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                ResultFactory.create(ne)
            } else {
                ResultFactory.create(e)
            }
        }
    }
}
