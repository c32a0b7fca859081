/*
 * Sends three payment callbacks to PayCallbackApiService as JSON bodies with the caller's token
 * and turns each reply into a ResultFactory result. All three methods build the body, call the API
 * and report success with body.data only when the HTTP call succeeded and the body code is 0.
 * Every Exception is caught and returned as an error.
 */
package tv.velnelin.live.common.repo

import java.net.UnknownHostException

import javax.inject.Inject

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.HttpException

import app.data.repository.RemoteDataSource
import result.ResultFactory
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.net.Errors.NetworkError
import tv.velnelin.live.common.net.PayCallbackApiService

class PayCallbackRemoteDataSource @Inject constructor(
    private val mApi: PayCallbackApiService
) : RemoteDataSource {
    suspend fun consumeCallback(
        token: String,
        orderId: String,
        skuId: String,
        modifiedParam: MutableMap<String, Any?>
    ) = try {
        // modifiedParam entries are put after order_id and sku_id, so a key of the same name
        // replaces them; with org.json a null value removes the key.
        val bodyJson = JSONObject().apply {
            put("order_id", orderId)
            put("sku_id", skuId)
            for ((k, v) in modifiedParam) {
                put(k, v)
            }
        }
        val requestBody =
            bodyJson.toString().toRequestBody()
        val response = mApi.consumeCallback(token, requestBody)
        if (response.isSuccessful) {
            // A successful reply with no body makes !! throw, which the catch returns as
            // ResultFactory.error(e).
            val body = response.body()!!
            if (body.code == 0) {
                ResultFactory.success(body.data)
            } else {
                ResultFactory.error(NetworkError(body.code, body.msg))
            }
        } else {
            // A non-2xx reply uses the HTTP status, so a 500 gives NetworkError(500, message).
            ResultFactory.error(NetworkError(response.code(), response.message()))
        }
    } catch (e: Exception) {
        // These two lose their detail and become the fixed ERROR_CODE with "network failure";
        // other exceptions pass through as they are.
        if (e is HttpException || e is UnknownHostException) {
            ResultFactory.error(NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
        } else {
            ResultFactory.error(e)
        }
    }

    /**
     * Same body and mapping as consumeCallback, sent to the purchase endpoint.
     */
    suspend fun purchaseCallback(
        token: String,
        orderId: String,
        skuId: String,
        modifiedParam: MutableMap<String, Any?>
    ) = try {
        val bodyJson = JSONObject().apply {
            put("order_id", orderId)
            put("sku_id", skuId)
            for ((k, v) in modifiedParam) {
                put(k, v)
            }
        }
        val requestBody =
            bodyJson.toString().toRequestBody()
        val response = mApi.purchaseCallback(token, requestBody)
        if (response.isSuccessful) {
            val body = response.body()!!
            if (body.code == 0) {
                ResultFactory.success(body.data)
            } else {
                ResultFactory.error(NetworkError(body.code, body.msg))
            }
        } else {
            ResultFactory.error(NetworkError(response.code(), response.message()))
        }
    } catch (e: Exception) {
        if (e is HttpException || e is UnknownHostException) {
            ResultFactory.error(NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
        } else {
            ResultFactory.error(e)
        }
    }

    suspend fun purchaseFailedCallback(
        responseCode: Int,
        token: String,
        orderId: String
    ) = try {
        // Only order_id and the response code are sent, with no sku_id or extra parameters.
        val bodyJson = JSONObject().apply {
            put("order_id", orderId)
            put("response_code", responseCode)
        }
        val requestBody =
            bodyJson.toString().toRequestBody()
        val response = mApi.purchaseFailedCallback(token, requestBody)
        if (response.isSuccessful) {
            val body = response.body()!!
            if (body.code == 0) {
                ResultFactory.success(body.data)
            } else {
                ResultFactory.error(NetworkError(body.code, body.msg))
            }
        } else {
            ResultFactory.error(NetworkError(response.code(), response.message()))
        }
    } catch (e: Exception) {
        if (e is HttpException || e is UnknownHostException) {
            ResultFactory.error(NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
        } else {
            ResultFactory.error(e)
        }
    }
}
