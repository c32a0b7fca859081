/*
 * Sends an app event report on GlobalScope so the caller never waits, passing the call to
 * RetryHelper.retry with maxAttempts of 2 and discarding both the result and any exception.
 */
package tv.velnelin.live.common.utils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import result.Failure
import result.Success
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.net.AppEventStatsRequest

object AppEventStatsManager  {
    fun reportEvent(userInfo: User?, request: AppEventStatsRequest) {
        GlobalScope.launch {
            try {
                val result = RetryHelper.retry(
                    maxAttempts = 2,
                    task = {
                        val client = AppEventReporter.client!!
                        client.reportAppEvent(userInfo!!.token, request)
                    }
                )

                when (result) {
                    is Success<*> -> {
                    }

                    is Failure -> {
                        result.error.message
                    }
                }
            } catch (e: Exception) {
                // 上报异常时直接忽略
            }
        }
    }
}
