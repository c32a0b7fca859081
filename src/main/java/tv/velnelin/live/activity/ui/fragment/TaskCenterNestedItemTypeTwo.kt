/*
 * Maps every TaskCenterNestedEntity to the nested entity layout resource, ignoring both the item
 * and its position.
 */
package tv.velnelin.live.activity.ui.fragment

import tv.velnelin.live.R

internal class TaskCenterNestedItemTypeTwo: (TaskCenterNestedEntity, Int) -> Int {
    override fun invoke(item: TaskCenterNestedEntity, position: Int): Int {
        return R.layout.live_task_center_nested_entity_layout
    }
}
