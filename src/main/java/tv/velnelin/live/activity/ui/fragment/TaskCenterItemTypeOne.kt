package tv.velnelin.live.activity.ui.fragment

import tv.velnelin.live.R

internal class TaskCenterItemTypeOne : (TaskCenterEntity, Int) -> Int {
    /**
     * Returns the same layout whatever the entity or position.
     */
    override fun invoke(p1: TaskCenterEntity, p2: Int): Int {
        return R.layout.live_task_center_entity_layout
    }
}
