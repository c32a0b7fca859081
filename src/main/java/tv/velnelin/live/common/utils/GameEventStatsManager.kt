/*
 * Sends a game event report on GlobalScope without blocking the caller, passing the call to
 * RetryHelper.retry with maxAttempts of 2 and dropping both the result and any exception.
 */
package tv.velnelin.live.common.utils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import result.Failure
import result.Success
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.net.GameEventStatsRequest

object GameEventStatsManager  {
    fun reportEvent(userInfo: User?, request: GameEventStatsRequest) {
        GlobalScope.launch {
            try {
                val result = RetryHelper.retry(
                    maxAttempts = 2,
                    task = {
                        val client = GameEventReporter.reporter!!
                        client.reportGameEvent(userInfo!!.token, request)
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
