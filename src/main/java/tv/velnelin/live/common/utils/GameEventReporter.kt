/*
 * Builds game-event stat requests and sends them in the background: reportClick and reportGame
 * wrap their arguments into a "game" event, reportClickCenter into a "click_center" event, and all
 * of them pass through report. Report drops the event unless a user with a token is logged in and
 * reporter has been set. Sending runs on an IO coroutine scope, so callers never wait for it.
 */
package tv.velnelin.live.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.common.net.GameEventStatsDataSource
import tv.velnelin.live.common.net.GameEventStatsRequest
import tv.velnelin.live.common.repo.UserSession

object GameEventReporter {
    private val scope = CoroutineScope(Dispatchers.IO)

    var reporter: GameEventStatsDataSource? = null

    /**
     * 上报游戏点击
     */
    fun reportClick(gameId: Int, from: String) {
        GameEventReporter.reportGame("click", from, gameId)
    }

    fun reportClickCenter(from: String) {
        GameEventReporter.report(
            GameEventStatsRequest(
                evt = "click_center",
                from = from
            )
        )
    }

    /**
     * 通用游戏事件上报
     */
    fun reportGame(
        action: String,
        from: String,
        gameId: Int?,
        level: Long? = null
    ) {
        report(
            GameEventStatsRequest(
                evt = "game",
                action = action,
                from = from,
                gameId = gameId,
                amount = level
            )
        )
    }

    /**
     * 基础上报方法
     */
    fun report(request: GameEventStatsRequest) {
        val user = UserSession.getCurrentUser()
        // A dropped event is discarded silently, with no queueing or retry for later.
        if (user?.token.isNullOrEmpty() || reporter == null) return
        scope.launch {
            GameEventStatsManager.reportEvent(user, request)
        }
    }
}
