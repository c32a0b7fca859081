/*
 * Counts the invitation down in one-second steps measured in milliseconds, posting the remaining
 * time on each tick, and cancels the invitation at the end.
 */
package tv.velnelin.live.live.ui.vm

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * 邀请倒计时：每秒递减并推送剩余时间，归零后取消 PK 邀请
 */
internal class StartInvitingCountDown(
    private val duration: Long,
    private val model: AnchorPkViewModel
) {
    suspend fun countDown() {
        var countDown = duration
        // Example: duration 3000 waits one second, posts 2000, 1000 and 0 one second apart, then
        // cancels. A zero or negative duration cancels at once.
        if (countDown > 0) {
            delay(TimeUnit.SECONDS.toMillis(1))
            while (countDown > 0) {
                countDown -= TimeUnit.SECONDS.toMillis(1)
                model.updateInvitingCountDownTimeEvent.postValue(countDown)
                model.postMatchEnd(countDown)
                // There is no wait after the final tick, so cancellation follows the last post
                // immediately.
                if (countDown > 0) delay(1000)
            }
            model.pkInviteCancel()
        } else {
            model.pkInviteCancel()
        }
    }
}
