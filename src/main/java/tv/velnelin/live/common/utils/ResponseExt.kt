package tv.velnelin.live.common.utils

import java.net.UnknownHostException

import kotlinx.coroutines.delay

import result.ApiResult

import retrofit2.HttpException
import retrofit2.Response

import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.ResponseResult

/**
 * 请求结果封装
 * @param request 请求方法
 */
inline fun <T : Any> requestResult(crossinline request: () -> Response<ResponseResult<T>>): ApiResult<T> {
    return try {
        val response = request()
        val errorCode = response.code()
        val errorMessage = response.message()
        if (response.isSuccessful) {
            // A successful response with no body throws here; the catch below returns that as a
            // failure.
            val bean = response.body()!!
            // Only business code 0 counts as success; any other code is returned as a failure with
            // the server's msg.
            if (bean.code == 0) {
                ApiResult.success(bean.data)
            } else {
                ApiResult.failure(Errors.NetworkError(bean.code, bean.msg))
            }
        } else {
            ApiResult.failure(
                Errors.NetworkError(
                    errorCode,
                    errorMessage!!
                )
            )
        }
    } catch (e: Exception) {
        // Only these two exception types become the generic network failure code; any other
        // exception is returned as it is.
        if (e is HttpException || e is UnknownHostException) {
            ApiResult.failure(
                Errors.NetworkError(
                    Errors.ErrorCodes.ERROR_CODE,
                    "network failure"
                )
            )
        } else {
            ApiResult.failure(e)
        }
    }
}

/**
 * 重试工具函数
 *
 * @param times Int 最大重试次数
 * @param initialDelay Long 初始延迟（默认1000毫秒）
 * @param maxDelay Long 最大延迟（默认5000毫秒）
 * @param factor Double 每次重试乘积因子（默认乘2）
 * @param filter 返回 true 时直接返回当前结果
 * @param block 请求方法
 */
suspend fun <T> retryRequest(
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 1000L,
    maxDelay: Long = 5000L,
    factor: Double = 2.0,
    filter: (suspend (ApiResult<T>) -> Boolean)? = null,
    block: suspend () -> ApiResult<T>
): ApiResult<T> {
    var currentDelay = initialDelay
    // The loop makes times - 1 attempts and the final call makes one more; times <= 1 means a
    // single call.
    repeat(times - 1) {
        try {
            val result = block()
            // A success, or a result the filter accepts, is returned at once; otherwise the request
            // is retried.
            if (result !is ApiResult.Failure || (filter != null && filter.invoke(result))) {
                return result
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        delay(currentDelay)

        // With the defaults the delays are 1000, 2000, 4000, then 5000 ms for every later retry.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    // Exceptions from this last attempt are not caught and reach the caller.
    return block()
}
