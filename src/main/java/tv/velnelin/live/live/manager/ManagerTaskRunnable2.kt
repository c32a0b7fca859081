/*
 * Runs one of four deferred actions on an untyped target, chosen by kind. 0 invokes a
 * LiveFloatRestartAction, 1 stores the badge returned by IconDecorations.updateBadge for a
 * LiveInteractionManager's wish container, 2 dismisses the float window tagged with a view's tag,
 * and any other kind shows the next queued jackpot notice. The target must match its kind or the
 * cast throws.
 */
package tv.velnelin.live.live.manager

import android.view.View
import app.floatwindow.util.FloatWindowManager

class ManagerTaskRunnable2(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as LiveFloatRestartAction).invoke()
            }
            1 -> {
                val manager = target as LiveInteractionManager
                val binding = manager.mViewBinding
                manager.wishBadge = app.outline.IconDecorations.updateBadge(binding.overlay.wishContainer, manager.wishBadge, 1, false)
            }
            2 -> {
                val view = target as View
                FloatWindowManager.Companion.dismissTag(FloatWindowManager.instance, view.getTag().toString())
            }
            else -> LuckyHitJackPotNoticeQueue.showNextFromQueue(target as LuckyHitJackPotNoticeQueue)
        }
    }
}
