package tv.velnelin.live.live.manager

import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.ui.fragment.Callbacks

/**
 * Handles one of the diamond-activity LiveData the room's [DiamondActivityManager] observes, chosen
 * by [kind]: 1 a red envelope pushed to the room (socket 86), 2 a red envelope the
 * viewer just sent, which joins the room's queue. The record, config and lucky-ranking kinds are
 * read by their own dialogs, so the manager takes no action on them.
 */
internal class DiamondActivityDataHandler(
    private val manager: DiamondActivityManager,
    private val kind: Int
) : Callbacks.OneArgFunction {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                // A red envelope pushed to the room (socket 86), as LiveInteractionCallback2 kind 0
                // takes it: shown at once when nothing is, else onto the envelope icon; a chat line.
                val info = value as DiamondActivityInfo? ?: return Unit
                if (manager.currentActivityInfo == null) {
                    manager.addActivity(info, false)
                } else {
                    manager.binding.redEnvelope.addRedEnvelopeData(info, false)
                    manager.binding.redEnvelope.show()
                    if ((info.countdown ?: 0) > 0) manager.addCountDownListener(manager.binding.redEnvelope)
                }
                manager.diamondCallback?.invoke(info)
            }
            2 -> {
                val info = value as DiamondActivityInfo? ?: return Unit
                manager.addActivity(info, false)
            }
        }
        return Unit
    }
}
