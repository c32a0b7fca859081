/*
 * A tick callback that posts the whole seconds left to the update_try_time event bus channel and
 * then forwards the raw milliseconds to the optional handler.
 */
package tv.velnelin.live.live.manager

import com.jeremyliao.liveeventbus.LiveEventBus

class TryTimeTickAction(
    private val onTick: ((Long) -> Unit)?
) : (Long) -> Unit {
    override fun invoke(millisUntilFinished: Long) {
        LiveEventBus.get<Int>("update_try_time")
            .post((millisUntilFinished / 1000L).toInt())
        onTick?.invoke(millisUntilFinished)
    }
}
