/*
 * Shows a task list in a RecyclerView, with one header row built from a TaskCenterInfo and one row
 * per sub-mission of its first task. lazyInit asks the view model for the list. The result comes
 * back through checkInInfoState into onTaskCenterState, which fills the adapter. Tapping a row
 * either asks the view model to claim its rewards or routes through onSubTaskClick, depending on
 * its status. Claim results come back through taskListState into onUpdateTaskStatus, which marks
 * the row completed and toasts the rewards. The single countDownTimer field is shared by countdown
 * and onDestroyView.
 */
package tv.velnelin.live.activity.ui.fragment

import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.lxj.xpopup.core.PopupInfo
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.IGiftDialogFragmentService
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.Locale
import tv.velnelin.live.activity.R
import tv.velnelin.live.activity.bean.SubTaskInfo
import tv.velnelin.live.activity.bean.TaskCenterInfo
import app.ui.binding2.SingleTextBinding
import app.ui.binding2.StateListBinding
import tv.velnelin.live.activity.databinding.ActivityFragmentLimitTimeTasksHeaderBinding
import tv.velnelin.live.activity.databinding.ActivityItemTaskBinding
import tv.velnelin.live.activity.databinding.ActivityItemTaskRewardsBinding
import tv.velnelin.live.activity.ui.view.LuxuryGiftPackagePopup
import tv.velnelin.live.activity.ui.vm.TaskCenterViewModel
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.interfaces.IRechareService
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel

/**
 * 日常任务
 */
@AndroidEntryPoint
class TaskCenterFragment : Hilt_TaskCenterFragment<StateListBinding, TaskCenterViewModel>(R.layout.activity_fragment_task_center) {
    /**
     * Scoped to this fragment, so the task list state lives as long as the fragment.
     */
    override val mViewModel by viewModels<TaskCenterViewModel>()
    override val mViewBinding: StateListBinding by FragmentViewBinding(StateListBinding::class.java, this)
    /**
     * Holds at most one timer: countdown cancels the previous one before creating another, and
     * onDestroyView cancels the last.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Shared with the host activity; onSubTaskClick reads selectedIndex, pageNumber and keyword
     * from it to decide where a task tap leads.
     */
    private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()

    override fun initView() {
        mViewBinding.recyclerView.linear().setup {
            // Sub-mission rows; TaskCenterInfo models are only ever added as headers in
            // onTaskCenterState.
            addType<SubTaskInfo>(R.layout.activity_item_task)
            // header layout depends on the group type of the first task
            addType<TaskCenterInfo> {
                val groupType = tasks?.get(0)?.groupType
                if (groupType == 10000) {
                    R.layout.activity_fragment_limit_time_tasks_header
                } else if (groupType == 20000 && vipPage == null) {
                    R.layout.activity_fragment_daily_tasks_header_no_vip
                } else {
                    R.layout.activity_fragment_daily_tasks_header
                }
            }
            // itemViewType is the layout id chosen by addType, so each branch matches one of the
            // layouts above. The no-VIP daily header has no branch and gets no binding.
            onBind {
                when (itemViewType) {
                    R.layout.activity_item_task -> {
                        val model = getModel<SubTaskInfo>()
                        val binding = getBinding<ActivityItemTaskBinding>()
                        val recyclerView = binding.rvRewards
                        val actionButton = binding.actionButton
                        binding.icon.load(model.icon)
                        binding.taskName.text = getString(R.string.activity_task_name_format, model.name, model.complete, model.counts, model.unit)
                        // Re-enabled on every bind because rows are recycled and status 2 disables
                        // the button.
                        actionButton.isEnabled = true
                        when (model.status) {
                            // 未完成
                            0 -> {
                                actionButton.text = getString(R.string.activity_jump)
                                actionButton.isSelected = false
                            }
                            // 未领取
                            1 -> {
                                actionButton.text = getString(R.string.activity_receive)
                                actionButton.isSelected = true
                            }
                            // 已完成
                            2 -> {
                                actionButton.text = getString(R.string.activity_completed)
                                actionButton.isEnabled = false
                            }
                        }
                        // The reward strip is rebuilt from model.rewards each time the row binds,
                        // one icon plus amount per reward.
                        recyclerView.linear(RecyclerView.HORIZONTAL).setup {
                            addType<SubTaskInfo.Rewards>(R.layout.activity_item_task_rewards)
                            onBind {
                                val recyclerModel = getModel<SubTaskInfo.Rewards>()
                                val rewardsBinding = getBinding<ActivityItemTaskRewardsBinding>()
                                rewardsBinding.ivLogo.load(recyclerModel.logo)
                                rewardsBinding.tvCount.text = recyclerModel.amount.toString()
                            }
                        }.models = model.rewards
                        // Forces item decoration offsets to be recomputed after the nested models
                        // are replaced.
                        recyclerView.invalidateItemDecorations()

                        // status is read at click time, not bind time. After onUpdateTaskStatus
                        // sets it to 2 on this same object, further taps do nothing. For status 1,
                        // a null groupType is sent as 0, and the returned value is matched against
                        // idx in onUpdateTaskStatus.
                        actionButton.setOnClick {
                            // 未领取
                            if (model.status == 1) {
                                mViewModel.receiveTaskRewards(
                                    model.groupType ?: 0,
                                    model.idx
                                )
                                // 未完成
                            } else if (model.status == 0) {
                                onSubTaskClick(model)
                            }
                        }
                    }
                    R.layout.activity_fragment_limit_time_tasks_header -> {
                        val model = getModel<TaskCenterInfo>()
                        // Only the first task drives both the countdown and the gift popup.
                        val data = model.tasks?.get(0)
                        val binding = getBinding<ActivityFragmentLimitTimeTasksHeaderBinding>()
                        // Runs on every bind of this header; countdown cancels any earlier timer,
                        // so rebinding does not stack timers.
                        data?.let { countdown(it.endTime, binding.tvCountdown) }
                        binding.root.setOnClick {
                            val activity = activity
                            // Needs both an attached activity and a first task; otherwise the
                            // click does nothing.
                            if (activity != null && data != null) {
                                val popupInfo = PopupInfo()
                                popupInfo.hasShadowBg = true
                                // The popup is destroyed on dismiss, so each click builds a new
                                // LuxuryGiftPackagePopup.
                                popupInfo.isDestroyOnDismiss = true
                                val popupView = LuxuryGiftPackagePopup(activity, data)
                                popupView.popupInfo = popupInfo
                                popupView.show()
                            }
                        }
                    }
                    R.layout.activity_fragment_daily_tasks_header -> {
                        val binding = getBinding<SingleTextBinding>()
                        val vipPage = getModel<TaskCenterInfo>().vipPage
                        // The header is clickable only when vipPage is present. Without it the row
                        // shows but does nothing on tap.
                        vipPage?.let { vipPage ->
                            binding.root.setOnClick {
                                // Opens vipPage.link in the web view screen, passing flags for no
                                // title bar, non-light styling and no fit-to-window.
                                TheRouter.build("/module_common/WebViewActivity")
                                    .withString("webview_url", vipPage.link)
                                    .withBoolean("webview_not_title_bar", true)
                                    .withBoolean("light", false)
                                    .withBoolean("fit_window", false)
                                    .navigation()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Routes by subType. For 3 to 7, a selectedIndex of 0 opens a screen directly. Any other
     * value, including null, closes the TaskCenterDialogFragment found by tag, and for 6 and 7
     * also opens a dialog first. For example, subType 6 with selectedIndex 2 opens the gift dialog
     * with pageNumber (default 0) and keyword (default ""), then dismisses. subType 8 ignores
     * selectedIndex, and unlisted subtypes do nothing.
     */
    internal fun onSubTaskClick(model: SubTaskInfo) {
        when (model.subType) {
            3, 4, 5 -> {
                val currentIndex = liveDataSharedViewModel.selectedIndex.value
                // A null value also takes this branch, since null != 0.
                if (currentIndex != 0) {
                    (activity?.supportFragmentManager?.findFragmentByTag("TaskCenterDialogFragment") as? TaskCenterDialogFragment)
                        ?.dismissAllowingStateLoss()
                } else {
                    gotoLiveRoom(model)
                }
            }
            6 -> {
                val currentIndex = liveDataSharedViewModel.selectedIndex.value
                if (currentIndex != 0) {
                    val activity = activity
                    if (activity != null) {
                        TheRouter.get(IGiftDialogFragmentService::class.java)?.apply {
                            showGiftDialogFragment(
                                activity,
                                liveDataSharedViewModel.pageNumber.value ?: 0,
                                0,
                                liveDataSharedViewModel.keyword.value ?: ""
                            )
                        }
                        (activity.supportFragmentManager.findFragmentByTag("TaskCenterDialogFragment") as? TaskCenterDialogFragment)
                            ?.dismissAllowingStateLoss()
                    }
                } else {
                    gotoLiveRoom(model)
                }
            }
            7 -> {
                val currentIndex = liveDataSharedViewModel.selectedIndex.value
                if (currentIndex != 0) {
                    val activity = activity
                    if (activity != null) {
                        TheRouter.get(IRechareService::class.java)?.showRecharePopup(
                            activity
                        )
                        (activity.supportFragmentManager.findFragmentByTag("TaskCenterDialogFragment") as? TaskCenterDialogFragment)
                            ?.dismissAllowingStateLoss()
                    }
                } else {
                    // With selectedIndex 0, the wallet screen opens instead of the recharge popup,
                    // and no dialog is dismissed.
                    TheRouter.build("/module_me/WalletActivity").navigation()
                }
            }
            8 -> {
                // Opens the phone-change screen with an explicit null phone extra.
                TheRouter.build("/module_login/ChangePhoneActivity")
                    .withString("phone", null)
                    .navigation()
            }
        }
    }

    /**
     * Does nothing when actionArg is null. Otherwise it opens that room with list type "hot" and
     * page index 1.
     */
    private fun gotoLiveRoom(model: SubTaskInfo){
        model.actionArg?.let{
           TheRouter.build("/module_live/LiveWatchActivity")
               .withInt("room_id", it.roomId)
               .withString("video_list_type", "hot")
               .withInt("page_index", 1)
               .navigation()
        }
    }


    /**
     * Counts down to endTime (epoch milliseconds) in one-second ticks, writing HH:MM:SS into the
     * given view.
     */
    private fun countdown(endTime: Long, countdownTextView: TextView) {
        countDownTimer?.cancel()
        // Integer division below truncates, so the extra second keeps the display from showing one
        // second less. For example, endTime 90,000 ms away gives 91,000 ms. If endTime is already
        // past, the total is 1,000 ms or less and the view soon shows 00:00:00.
        val totalMillis = endTime - System.currentTimeMillis() + 1000//多加一个1000毫秒
        countDownTimer = object : CountDownTimer(totalMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = millisUntilFinished / 1000
                // Example: totalSeconds 3725 gives 3725/3600=1, 62%60=2 and 3725%60=5, so
                // "01:02:05". Hours are not wrapped, so 90,000 s shows "25:00:00". Locale.US keeps
                // the digits ASCII.
                countdownTextView.text = String.format(
                    Locale.US,
                    "%02d:%02d:%02d",
                    totalSeconds / 3600,
                    totalSeconds / 60 % 60,
                    totalSeconds % 60
                )
            }

            override fun onFinish() {
                countdownTextView.text = "00:00:00"
            }
        }
        countDownTimer?.start()
    }

    /**
     * Loading takes priority over error, and error over data. Data with a null or empty tasks list
     * still shows the content layout but adds no rows.
     */
    internal fun onTaskCenterState(state: ResultState<TaskCenterInfo>) {
        val dailyTasks = state.data
        when {
            state.loading -> {
                mViewBinding.stateLayout.showLoading()
            }
            state.error != null -> {
                mViewBinding.stateLayout.showError()
            }
            dailyTasks != null -> {
                mViewBinding.stateLayout.showContent()
                if (!dailyTasks.tasks.isNullOrEmpty()) {
                    // The whole TaskCenterInfo becomes the header; its layout is picked by the
                    // addType lambda from tasks[0].groupType.
                    mViewBinding.recyclerView.bindingAdapter.addHeader(dailyTasks)
                    val itemData = dailyTasks.tasks[0]
                    // groupType is copied onto each sub-mission before the models are set, so the
                    // reward claim on click can send it.
                    itemData.subMissions.forEach {
                        it.groupType = itemData.groupType
                    }
                    mViewBinding.recyclerView.bindingAdapter.models = itemData.subMissions
                }
            }
        }
    }

    /**
     * Shows a blocking LoadingPopup while the claim runs and dismisses it on any non-loading
     * state. On success, data is the claimed task's idx.
     */
    internal fun onUpdateTaskStatus(state: ResultState<String>) {
        val data = state.data
        if (state.loading) {
            context?.let { ctx -> LoadingPopup.show(ctx) }
        } else {
            LoadingPopup.dismiss()
            val error = state.error
            if (error != null) {
                // Connection and HTTP errors get one generic message; any other error shows its
                // own message.
                val message = if (error is HttpException || error is UnknownHostException) "network failure" else error.message
                context?.let { ctx -> Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show() }
            } else if (data != null) {
                // filterIsInstance drops anything that is not a SubTaskInfo. The index in this
                // list, plus the header count, gives the adapter position: one header and a match
                // at index 2 refresh position 3.
                val list = mViewBinding.recyclerView.bindingAdapter.models?.filterIsInstance<SubTaskInfo>()
                if (list != null) {
                    val index = list.indexOfFirst { it.idx == data }
                    if (index >= 0) {
                        // Status is changed on the bound object itself, so the refreshed row shows
                        // "completed" with a disabled button.
                        val target = list[index].apply { status = 2 }
                        val headerCount = mViewBinding.recyclerView.bindingAdapter.headers.size
                        mViewBinding.recyclerView.bindingAdapter.notifyItemChanged(headerCount + index)
                        val spannableStringBuilder = SpannableStringBuilder()
                        spannableStringBuilder.append("Got it ! ")
                        // Example: rewards (100, type 1) and (20, type 2) give "Got it ! +100
                        // diamonds +20 Exp ". Other types add only the amount.
                        target.rewards?.forEach { rewards ->
                            spannableStringBuilder.append("+${rewards.amount} ")
                            spannableStringBuilder.append(
                                when (rewards.type) {
                                    1 -> "diamonds "
                                    2 -> "Exp "
                                    else -> ""
                                }
                            )
                        }
                        context?.let { ctx -> Toast.makeText(ctx, spannableStringBuilder, Toast.LENGTH_SHORT).show() }
                    }
                }
            }
        }
    }

    override fun initViewModelObservable() {
        // checkInInfoState carries the task list and taskListState carries claim results, despite
        // their names.
        observeData(mViewModel.checkInInfoState, this, ::onTaskCenterState)
        observeData(mViewModel.taskListState, this, ::onUpdateTaskStatus)
    }

    /**
     * Only starts the fetch; the list is shown when checkInInfoState delivers it to
     * onTaskCenterState.
     */
    override fun lazyInit() {
        mViewModel.getTaskList()
    }

    override fun initData() {
    }

    override fun initParam() {
    }

    override fun onDestroyView() {
        // Stops ticks from writing into the countdown TextView after the view is torn down.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance() = TaskCenterFragment()

    }







}
