package tv.velnelin.live.activity.ui.fragment

import app.live.ResultState

internal class TaskCenterStateObserver(private val fragment: TaskCenterFragment) :
    (ResultState) -> Unit {
    override fun invoke(result: ResultState) {
        // Forwards every result, loading and error included, to the fragment.
        fragment.onTaskCenterState(result)
    }
}
