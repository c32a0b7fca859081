package tv.velnelin.live.common.utils

import kotlinx.coroutines.delay
import result.ResultFactory

/**
 * 通用异步重试
 *
 * @param times 最大重试次数
 * @param initialDelay 第一次重试延迟时间 (ms)
 * @param maxDelay 最大延迟
 * @param factor 延迟倍数（指数退避）
 * @param block 要执行的挂起函数，返回 ResultFactory
 * @param predicate 判断是否需要重试（可选）
 */
suspend fun retry(
    times: Int,
    initialDelay: Long = 1000,
    maxDelay: Long = 5000,
    factor: Double = 2.0,
    predicate: (suspend (ResultFactory) -> Boolean)? = null,
    block: suspend () -> ResultFactory
): ResultFactory {
    var currentDelay = initialDelay
    // Runs times-1 guarded attempts, then one last attempt whose exception propagates; with times
    // <= 1 only that last call runs.
    repeat(times - 1) {
        try {
            val result = block()
            // 如果是 Success 或 predicate 返回 true（不重试），直接返回
            if (result is ResultFactory.Success || predicate != null && predicate(result)) {
                return result
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        delay(currentDelay)
        // With the defaults, the waits are 1000, 2000, 4000, then 5000 ms each time.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    // 最后一次尝试
    return block()
}

/**
 * Retry with a fixed pause for the data-source calls of billing and event reporting. A result
 * counts as done when it is a success, or when [predicate] says it must not be retried; an
 * exception counts as a failed attempt. After [maxAttempts] attempts the last result is returned
 * and the last attempt's exception propagates.
 */
object RetryHelper {
    suspend fun <T> retry(
        maxAttempts: Int,
        delayMillis: Long = 1000,
        predicate: ((T) -> Boolean)? = null,
        task: suspend () -> T
    ): T {
        repeat(maxAttempts - 1) {
            try {
                val result = task()
                if (result is ResultFactory.Success || result is tv.velnelin.live.base.bean.Results.Success<*> ||
                    predicate != null && predicate(result)
                ) {
                    return result
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            delay(delayMillis)
        }
        return task()
    }
}
