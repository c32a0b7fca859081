/*
 * Maps every TaskCenterEntity item, whatever its position, to the task center entity row layout.
 */
package tv.velnelin.live.activity.ui.fragment

import tv.velnelin.live.R

internal class TaskCenterItemTypeOne : (TaskCenterEntity, Int) -> Int {
    override fun invoke(item: TaskCenterEntity, position: Int): Int {
        return R.layout.live_task_center_entity_layout
    }
}
