package tv.velnelin.live.live.manager

import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.ui.fragment.Callbacks

/**
 * Handles one of the diamond-activity LiveData the room's [DiamondActivityManager] observes, chosen
 * by [kind]: 1 the grab result (status, amount) of the activity on screen, 2 a red envelope the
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
                @Suppress("UNCHECKED_CAST")
                val details = value as Pair<Int, Int>? ?: return Unit
                manager.updateActivityStatus(details.first, details.second)
            }
            2 -> {
                val info = value as DiamondActivityInfo? ?: return Unit
                manager.addActivity(info, false)
            }
        }
        return Unit
    }
}
