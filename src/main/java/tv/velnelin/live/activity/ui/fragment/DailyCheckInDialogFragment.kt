/*
 * Shows a daily check-in dialog built from a CheckInInfo passed in the fragment arguments, and
 * sends check-in and reminder-switch requests to the TaskCenterViewModel. onCreate reads the info,
 * initView fills the list, progress view and switch and sets the three click handlers, and
 * onViewCreated creates the helper and starts observing two result streams. A successful check-in
 * opens the success dialog, marks today through the helper and closes this dialog. A failed switch
 * request flips the switch back.
 */
package tv.velnelin.live.activity.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.checkin.DailyCheckInHelper
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import retrofit2.HttpException
import tv.velnelin.live.activity.R
import tv.velnelin.live.activity.bean.CheckInInfo
import tv.velnelin.live.activity.bean.CheckInResult
import app.ui.binding2.CheckInBinding
import tv.velnelin.live.activity.ui.vm.TaskCenterViewModel
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState

class DailyCheckInDialogFragment : BaseDialogFragment(R.layout.activity_fragment_daily_check_in) {

    private val viewBinding: CheckInBinding by FragmentViewBinding(
        CheckInBinding::class.java, this
    )

    /**
     * Scoped to the host activity, so this dialog and the activity share one view model instance
     * and its result streams.
     */
    private val viewModel by activityViewModels<TaskCenterViewModel>()

    /**
     * Stays null when there are no arguments; initView then leaves the views unfilled but still
     * sets the click handlers.
     */
    private var checkInInfo: CheckInInfo? = null

    /**
     * Set only in onViewCreated when an activity is attached; the null-checked calls skip marking
     * the day while it is null.
     */
    private var dailyCheckInManager: DailyCheckInHelper? = null

    companion object {
        // Static forms of the click lambdas (DailyCheckInDialogFragmentInvoker).
        @JvmStatic fun onCloseClicked(f: DailyCheckInDialogFragment): Any = f.viewBinding.imageView.callOnClick()
        @JvmStatic fun onCheckInClicked(f: DailyCheckInDialogFragment): Any = f.viewBinding.submitButton.callOnClick()
        @JvmStatic fun onAlertToggled(f: DailyCheckInDialogFragment): Any = f.viewBinding.toggle.callOnClick()
        /**
         * newInstance writes under this key and onCreate reads it back, so both must use the same
         * key.
         */
        private const val KEY_CHECK_IN_INFO = "checkInInfo"

        @JvmStatic
        fun newInstance(checkInInfo: CheckInInfo): DailyCheckInDialogFragment {
            val fragment = DailyCheckInDialogFragment()

            val bundle = Bundle()
            bundle.putParcelable(KEY_CHECK_IN_INFO, checkInInfo)
            fragment.arguments = bundle

            return fragment
        }
    }

    private fun initViewModelObservable() {
        viewModel.taskRewardState.observeData(this, this::onSwitchCheckInAlert)
        viewModel.checkInReceiveState.observeData(this, this::onCheckInReceiveLiveData)
    }

    private fun onCheckInReceiveLiveData(resultState: ResultState<*>) {
        // Without a context the fragment is detached, and requireContext below would throw.
        if (context == null) return

        // Every non-loading state dismisses the popup first, so it does not stay up after an error
        // or success.
        if (resultState.isLoading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()

            val error = resultState.error
            if (error != null) {
                // HttpException gets fixed text; other errors use their own message, and a null or
                // empty message shows no toast.
                val msg = if (error is HttpException) "network failure" else error.message
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                }
            } else if (resultState.status == ResultState.Status.SUCCESS) {
                // A SUCCESS with null data does nothing, and the dialog stays open.
                val checkInResult = resultState.data as CheckInResult?
                if (checkInResult != null) {
                    activity?.let {
                        val dailyCheckInSuccessDialogFragment =
                            DailyCheckInSuccessDialogFragment.newInstance(
                                "from_dialog_fragment", checkInResult
                            )
                        val fragmentManager = it.supportFragmentManager
                        dailyCheckInSuccessDialogFragment.show(fragmentManager, "DailyCheckInSuccessDialogFragment")
                        // The success dialog is shown before this one is dismissed, and today is
                        // marked in between.
                        dailyCheckInManager?.markCheckedInToday()
                        dismiss()
                    }
                }
            }
        }
    }

    private fun onSwitchCheckInAlert(resultState: ResultState<*>) {
        if (context == null) return
        val error = resultState.error
        // Only errors are handled; on success the switch keeps the state the user set.
        if (error != null) {
            val msg = if (error is HttpException) "network failure" else error.message
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
            // Revert the switch since the server rejected the change
            viewBinding.toggle.isChecked = !viewBinding.toggle.isChecked
        }
    }

    override fun initView() {
        val checkInInfo = checkInInfo
        if (checkInInfo != null) {
            viewBinding.checkInList.setCheckInList(checkInInfo.tasksDaily?.subMissions)
            val subMissions = checkInInfo.tasksContinue?.subMissions
            if (!subMissions.isNullOrEmpty()) {
                // The progress view appears only when continuous sub-missions exist and is hidden
                // otherwise.
                viewBinding.progressView.setCheckInData(checkInInfo.checkDays, subMissions)
            } else {
                viewBinding.progressView.hide()
            }
            viewBinding.toggle.isChecked = checkInInfo.alert
        }

        viewBinding.imageView.setOnClick {
            // Closing with the image view also marks today, just as a successful check-in does.
            dailyCheckInManager?.markCheckedInToday()
            dismiss()
        }

        viewBinding.submitButton.setOnClick {
            viewModel.checkInReceive()
        }

        viewBinding.toggle.setOnClick {
            // Sends 1 when the switch reads checked at click time and 0 otherwise.
            viewModel.checkInAlert(if (viewBinding.toggle.isChecked) 1 else 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // On API 33 and above the typed getParcelable overload is used, and the older untyped
            // one below that.
            checkInInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(KEY_CHECK_IN_INFO, CheckInInfo::class.java)
            } else {
                arguments.getParcelable(KEY_CHECK_IN_INFO)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Back and outside touches do not close the dialog, so the shown exits are the image view
        // and a successful check-in.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0x00000000))
            // The width is the screen width minus 32dp, for example 1080px at density 3 gives 1080
            // − 96 = 984px.
            val width = resources.displayMetrics.widthPixels - dipToPx(32f)
            setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // The helper is created before the observers start, so the success handler can use it.
            dailyCheckInManager = DailyCheckInHelper(it)
        }
        initViewModelObservable()
    }
}
