/*
 * Forwards each string ResultState it observes to the fragment's onUpdateTaskStatus handler
 * without inspecting it.
 */
package tv.velnelin.live.activity.ui.fragment

import tv.velnelin.live.common.ResultState

internal class TaskCenterUpdateObserver(private val fragment: TaskCenterFragment):
    (ResultState<String>) -> Unit {
    override fun invoke(result: ResultState<String>) {
        fragment.onUpdateTaskStatus(result)
    }
}
