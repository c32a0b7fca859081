package app.services

import android.content.Context
import androidx.fragment.app.FragmentActivity
import tv.velnelin.live.activity.ui.fragment.TaskCenterDialogFragment
import tv.velnelin.live.common.interfaces.ITaskCenterService

/**
 * TheRouter factory of [ITaskCenterService]: shows the task centre as a bottom sheet, tagged so the
 * task page can close it.
 */
object TaskCenterServiceProvider {

    @JvmStatic
    fun taskCenterServiceCreate(): ITaskCenterService = object : ITaskCenterService {
        override fun showTaskCenterDialog(activity: Context) {
            val fragmentActivity = activity as? FragmentActivity ?: return
            TaskCenterDialogFragment.newInstance()
                .show(fragmentActivity.supportFragmentManager, "TaskCenterDialogFragment")
        }
    }
}
