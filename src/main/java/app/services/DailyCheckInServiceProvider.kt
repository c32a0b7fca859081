package app.services

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.checkin.DailyCheckInHelper
import tv.velnelin.live.activity.bean.CheckInInfo
import tv.velnelin.live.activity.ui.fragment.DailyCheckInDialogFragment
import tv.velnelin.live.activity.ui.vm.TaskCenterViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.interfaces.IDailyCheckInService

/**
 * TheRouter factory of [IDailyCheckInService]: once a day, loads the check-in state and shows the
 * daily check-in popup when today is not checked in yet.
 */
object DailyCheckInServiceProvider {

    @JvmStatic
    fun dailyCheckInServiceCreate(): IDailyCheckInService = object : IDailyCheckInService {
        override fun checkAndShowDailyCheckIn(activity: FragmentActivity) {
            val helper = DailyCheckInHelper(activity)
            if (helper.isCheckedInToday()) return
            // The popup reads its view model from the activity, so the state is loaded there.
            val viewModel = ViewModelProvider(activity)[TaskCenterViewModel::class.java]
            val stale = viewModel.alertState.value
            viewModel.alertState.observe(activity, object : Observer<ResultState<CheckInInfo>> {
                private var done = false

                override fun onChanged(value: ResultState<CheckInInfo>) {
                    // Only the first finished load of this call decides; a value left from an
                    // earlier load is skipped, and the observer removes itself once it has decided.
                    if (value.loading || done || value === stale) return
                    done = true
                    viewModel.alertState.removeObservers(activity)
                    val info = value.data ?: return
                    if (info.checked) {
                        helper.markCheckedInToday()
                    } else if (!activity.isFinishing && activity.supportFragmentManager.findFragmentByTag(TAG) == null) {
                        DailyCheckInDialogFragment.newInstance(info).show(activity.supportFragmentManager, TAG)
                    }
                }
            })
            viewModel.getCheckInInfo()
        }
    }

    private const val TAG = "DailyCheckInDialogFragment"
}
