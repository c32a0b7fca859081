/*
 * An observer callback that passes each ResultState carrying TaskCenterInfo straight to the
 * fragment's onTaskCenterState handler, unchanged.
 */
package tv.velnelin.live.activity.ui.fragment

import tv.velnelin.live.activity.bean.TaskCenterInfo
import tv.velnelin.live.common.ResultState

internal class TaskCenterStateObserver(private val fragment: TaskCenterFragment) :
    (ResultState<TaskCenterInfo>) -> Unit {
    override fun invoke(result: ResultState<TaskCenterInfo>) {
        fragment.onTaskCenterState(result)
    }
}
