/*
 * Loops the timed-chest animation on the manager's view binding until the calling scope is
 * cancelled.
 */
package tv.velnelin.live.live.manager

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// 宝箱定时动画循环，协程取消时结束。
internal suspend fun CoroutineScope.runChestAnimation(
    manager: LiveInteractionManager
) {
    // Cancellation also ends either delay, so the loop stops mid-cycle.
    while (isActive) {
        // 播放 3 秒后暂停 1 分钟
        manager.mViewBinding.timingChestAnimation.playAnimation()
        delay(TimeUnit.SECONDS.toMillis(3))
        manager.mViewBinding.timingChestAnimation.pauseAnimation()
        delay(TimeUnit.MINUTES.toMillis(1))
    }
}
