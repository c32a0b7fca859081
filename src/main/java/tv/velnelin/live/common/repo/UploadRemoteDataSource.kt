/*
 * Wraps two upload calls on UploadApiService and turns each response into an ApiResult. An
 * unsuccessful HTTP response becomes a NetworkError with its status code and message. A successful
 * body with code other than 0 becomes a NetworkError with the body's code and msg, and code 0
 * yields success with its data. A thrown HttpException or UnknownHostException becomes a fixed
 * NetworkError, and any other exception goes through ApiResult.exception.
 */
package tv.velnelin.live.common.repo

import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.HttpException
import app.data.repository.RemoteDataSource
import result.ApiResult
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.ImageUploadInfo
import tv.velnelin.live.common.bean.UploadCallback
import tv.velnelin.live.common.net.UploadApiService

class UploadRemoteDataSource @Inject constructor(
    private val mApi: UploadApiService,
) : RemoteDataSource {
    suspend fun fileUploadCallback(
        name: String,
        requestBody: RequestBody,
    ): ApiResult<UploadCallback> {
        return try {
            val response = mApi.fileUploadCallback(name, requestBody)
            if (response.isSuccessful) {
                // An empty body on a successful response makes this throw NullPointerException,
                // which the catch below returns through ApiResult.exception.
                val data = response.body()!!
                if (data.code == 0) {
                    ApiResult.success(data.data)
                } else {
                    ApiResult.error(Errors.NetworkError(data.code, data.msg))
                }
            } else {
                ApiResult.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                ApiResult.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else
                ApiResult.exception(e)
        }
    }

    /**
     * Same mapping as fileUploadCallback, differing only in the API call and the result type.
     */
    suspend fun getImageUploadInfo(
        name: String,
        requestBody: RequestBody,
    ): ApiResult<ImageUploadInfo> {
        return try {
            val response = mApi.getImageUploadInfo(name, requestBody)
            if (response.isSuccessful) {
                val data = response.body()!!
                if (data.code == 0) {
                    ApiResult.success(data.data)
                } else {
                    ApiResult.error(Errors.NetworkError(data.code, data.msg))
                }
            } else {
                ApiResult.error(Errors.NetworkError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                ApiResult.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            } else
                ApiResult.exception(e)
        }
    }
}
