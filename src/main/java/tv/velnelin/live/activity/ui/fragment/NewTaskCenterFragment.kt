/*
 * Shows a task centre page with a card for the first task, a list of sub-tasks with their rewards,
 * a daily check-in strip and a consecutive check-in list, and turns taps on them into
 * TaskCenterViewModel calls. lazyInit sends the task-list and check-in-info requests, and the
 * replies come back through the observers registered in initViewModelObservable, whose handlers
 * fill both RecyclerViews, show or hide rows and show loading popups and toasts. The task reply is
 * kept in currentTaskInfo, which the gift-package and VIP click handlers read later, so those taps
 * do nothing until it has arrived. Claim and check-in results either update a row in place or
 * trigger a new getCheckInInfo call. An activity-scoped AdminPermissionViewModel decides whether a
 * sub-task tap opens a screen or closes the enclosing dialog, and the companion object offers the
 * click lambdas and list setup as static functions that take the fragment.
 */
package tv.velnelin.live.activity.ui.fragment

import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.IGiftDialogFragmentService
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.activity.R
import tv.velnelin.live.activity.bean.CheckInInfo
import tv.velnelin.live.activity.bean.CheckInResult
import tv.velnelin.live.activity.bean.CheckInRewards
import tv.velnelin.live.activity.bean.DailyCheckInInfo
import tv.velnelin.live.activity.bean.SubTaskInfo
import tv.velnelin.live.activity.bean.TaskCenterInfo
import app.ui.binding2.CheckInPageBinding
import app.ui.binding2.ListItemBinding
import tv.velnelin.live.activity.databinding.ActivityItemTaskBinding
import tv.velnelin.live.activity.databinding.ActivityItemTaskRewardsBinding
import tv.velnelin.live.activity.ui.view.LuxuryGiftPackagePopup
import tv.velnelin.live.activity.ui.vm.TaskCenterViewModel
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.interfaces.IRechareService
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.common.utils.CustomTypefaceSpan
import androidx.core.content.res.ResourcesCompat

/**
 * Fragment bound to CheckInPageBinding and TaskCenterViewModel through the
 * Hilt_NewTaskCenterFragment base; the base calls lazyInit, initView and initViewModelObservable,
 * and the fragment overrides each of them.
 */
@AndroidEntryPoint
class NewTaskCenterFragment: Hilt_NewTaskCenterFragment<CheckInPageBinding,TaskCenterViewModel>(R.layout.activity_fragment_task_center_new){

    override val mViewModel: TaskCenterViewModel by viewModels()
    override val mViewBinding: CheckInPageBinding by FragmentViewBinding(CheckInPageBinding::class.java, this)
    /**
     * Holds at most one running countdown; countdown cancels the old timer before it starts a new
     * one, and onDestroyView cancels the current one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Last TaskCenterInfo delivered to onTaskCenterState; it stays null until the first successful
     * reply, and the click handlers in initView and the companion read it.
     */
    private var currentTaskInfo:TaskCenterInfo? = null
    /**
     * Scoped to the activity, so its selectedIndex, pageNumber and keyword are shared with other
     * fragments of the same activity; onSubTaskClick reads all three.
     */
    private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()

    /**
     * Sends both requests; neither result is handled here, because both arrive through the
     * observers set up in initViewModelObservable.
     */
    override fun lazyInit() {
        mViewModel.getTaskList()
        mViewModel.getCheckInInfo()
    }

    override fun initView() {
        // The list's rows are SubTaskInfo items; setupSubTaskList registers the row layout and the
        // bind callback.
        mViewBinding.rewardList.linear().setup { setupSubTaskList(this, it) }

        // Opens the gift package popup for the first task of the stored task info; without an
        // activity or stored tasks the tap does nothing.
        mViewBinding.dayBinding.root.setOnClick {
            activity?.let { activity ->
                currentTaskInfo?.tasks?.get(0)?.let {
                    // isDestroyOnDismiss makes each tap build a new LuxuryGiftPackagePopup instead
                    // of reusing a dismissed one.
                    val xPopup = XPopup.Builder(context)
                        .dismissOnTouchOutside(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(LuxuryGiftPackagePopup(activity,it)) // 设置自定义的弹窗对象
                    xPopup.show()
                }
            }
        }
        // Opens the VIP page link full screen in the common WebView screen; when no VIP page or
        // link was delivered, the tap does nothing.
        mViewBinding.summaryBinding.root.setOnClick {
            currentTaskInfo?.vipPage?.link?.let {
                TheRouter.build("/module_common/WebViewActivity")
                    .withString("webview_url", it)
                    .withBoolean("webview_not_title_bar", true)
                    .withBoolean("light", false)
                    .withBoolean("fit_window", false)
                    .withBoolean("webview_fullscreen", true)
                    .navigation()
            }
        }

        mViewBinding.dayList.linear().setup { setupDailyCheckInList(this, it) }

        // The checked state is read after the click has already changed it, so a toggle that is
        // now on sends 1 and one that is now off sends 0.
        mViewBinding.toggle.setOnClick {
            val mute = if (mViewBinding.toggle.isChecked) 1 else 0
            mViewModel.checkInAlert(mute)
        }

        // Starts the check-in claim; its loading, error and success states come back through
        // onCheckInReceiveLiveData.
        mViewBinding.submitButton.setOnClick {
            mViewModel.checkInReceive()
        }
    }

    /**
     * The recyclerView parameter is not used; the adapter gets a single row type, and every row is
     * drawn by bindSubTaskItem.
     */
    private fun setupSubTaskList(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            addType<SubTaskInfo> { R.layout.activity_item_task }
            onBind { bindSubTaskItem(this) }
        }
    }

    /**
     * Draws one sub-task row: icon, a title made from name, complete, counts and unit, an action
     * button whose look depends on status, and a nested horizontal list of the row's rewards.
     */
    private fun bindSubTaskItem(holder: BindingAdapter.BindingViewHolder) {
            with(holder) {
                val b: ActivityItemTaskBinding = getBinding<ActivityItemTaskBinding>()
                val rewardList = b.rewardList
                val actionButton = b.actionButton
                val avatar = b.icon
                Coil.imageLoader(avatar.context).enqueue(ImageRequest.Builder(avatar.context).apply {
                    data(getModel<SubTaskInfo>().icon)
                    target(avatar)
                }.build())
                // The four model fields fill the task_title format string in order, for example
                // name, 3 completed, 5 required and the unit.
                b.titleText.text = getString(R.string.task_title, getModel<SubTaskInfo>().name, getModel<SubTaskInfo>().complete, getModel<SubTaskInfo>().counts, getModel<SubTaskInfo>().unit)
                val model = getModel<SubTaskInfo>()
                // Status 0 means not done yet and 1 means ready to claim, which marks the button
                // as selected; 2 means already claimed and disables it. Status 2 does not reset
                // isSelected, and any other status leaves the button as the recycled view had it.
                when(model.status) {
                    0 -> {
                        actionButton.text = getString(R.string.not_complete)
                        actionButton.isSelected = false
                        actionButton.isEnabled = true
                    }
                    1 -> {
                        actionButton.text = getString(R.string.collect_now)
                        actionButton.isSelected = true
                        actionButton.isEnabled = true
                    }
                    2 -> {
                        actionButton.text = getString(R.string.has_been_collected)
                        actionButton.isEnabled = false
                    }
                }
                // The nested reward list is set up again on every bind, and its models are
                // replaced with the rewards of the current row.
                rewardList.linear(RecyclerView.HORIZONTAL).setup {
                    addType<SubTaskInfo.Rewards> { R.layout.activity_item_task_rewards }
                    onBind {
                        val b: ActivityItemTaskRewardsBinding = getBinding()
                        val icon = b.logo
                        Coil.imageLoader(icon.context).enqueue(ImageRequest.Builder(icon.context).apply {
                            data(getModel<SubTaskInfo.Rewards>().logo)
                            target(icon)
                        }.build())

                        // amount is shown as plain text with no unit; the icon alone tells the
                        // reward types apart.
                        b.text.text = getModel<SubTaskInfo.Rewards>().amount.toString()

                    }
                }.models = getModel<SubTaskInfo>().rewards
                rewardList.invalidateItemDecorations()

                // The status is read from the model captured at bind time; a claim (1) sends
                // groupType, or 0 when it is null, together with idx, a not-completed task (0)
                // runs the task's own action, and status 2 does nothing.
                actionButton.setOnClick {
                    when (model.status) {
                        1 -> mViewModel.receiveTaskRewards(model.groupType?:0, model.idx)
                        0 -> {
                            onSubTaskClick(model)
                        }

                    }
                }
            }
    }

    /**
     * The recyclerView parameter is not used; each DailyCheckInInfo row is drawn by
     * bindDailyCheckIn.
     */
    private fun setupDailyCheckInList(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {

            addType<DailyCheckInInfo> { R.layout.activity_item_consecutive_check_in }
            onBind { bindDailyCheckIn(this) }
        }
    }

    /**
     * Draws one consecutive check-in row: icon, name, a day label, an action button based on
     * status, and a nested horizontal list of CheckInRewards.
     */
    private fun bindDailyCheckIn(holder: BindingAdapter.BindingViewHolder) {
            with(holder) {

                val b: ListItemBinding = getBinding<ListItemBinding>()
                val dayList = b.tagList
                val action = b.actionButton
                val avatar = b.avatar
                Coil.imageLoader(avatar.context).enqueue(ImageRequest.Builder(avatar.context).apply {
                    data(getModel<DailyCheckInInfo>().icon)
                    target(avatar)
                }.build())

                b.timeText.text = getModel<DailyCheckInInfo>().name
                val model = getModel<DailyCheckInInfo>()
                // Status 0 shows the collect text but disables the button, 1 enables it, and 2
                // shows the collected text. Only status 2 sets a custom background and text
                // colour; the other branches leave whatever the recycled row already had.
                when(model.status) {
                    0 -> {
                        action.text = getString(R.string.collect_now)
                        action.isEnabled = false
                    }
                    1 -> {
                        action.text = getString(R.string.collect_now)
                        action.isEnabled = true
                    }
                    2 -> {
                        action.text = getString(R.string.has_been_collected)
                        action.background = DrawableCreator.Builder()
                            .setSolidColor(Color.parseColor("#80BDBBC2"))
                            .setCornersRadius(dipToPx(20f))
                            .build()
                        action.setTextColor(Color.parseColor("#80FFFFFF"))
                        action.isEnabled = false
                    }
                }
                // The arg text gets the gilroy_extrabold typeface through a span that ends
                // exclusively, so the " " and day string appended afterwards stay in the default
                // font; for example arg "3" is shown as "3 day" with only the 3 styled.
                val nameSpannableStringBuilder = SpannableStringBuilder()
                nameSpannableStringBuilder.append(getModel<DailyCheckInInfo>().arg)
                // Uses the ViewHolder's context for the font lookup, which does not depend on the
                // fragment still being attached.
                val pf = ResourcesCompat.getFont(context, R.font.gilroy_extrabold)
                nameSpannableStringBuilder.setSpan(
                    CustomTypefaceSpan(pf),
                    0,
                    nameSpannableStringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                nameSpannableStringBuilder.append(" ").append(this@NewTaskCenterFragment.getString(R.string.day))
                b.nameText.text = nameSpannableStringBuilder
                dayList.linear(RecyclerView.HORIZONTAL).setup {
                    addType<CheckInRewards> { R.layout.activity_item_task_rewards }
                    onBind {
                        val b: ActivityItemTaskRewardsBinding = getBinding()
                        val icon = b.logo
                        Coil.imageLoader(icon.context).enqueue(ImageRequest.Builder(icon.context).apply {
                            data(getModel<CheckInRewards>().logo)
                            target(icon)
                        }.build())

                        // Unlike the sub-task rewards, these rows show the corner text instead of
                        // an amount.
                        b.text.text = getModel<CheckInRewards>().corner

                    }
                }.models = getModel<DailyCheckInInfo>().rewards
                dayList.invalidateItemDecorations()

                // The handler itself does not check status; it always sends groupType, or 0 when
                // it is null, together with idx.
                action.setOnClick {
                    mViewModel.receiveCheckInRewards(model.groupType ?: 0, model.idx)
                }
            }
    }

    /**
     * Sends each state stream to its handler: checkInInfoState to onTaskCenterState, taskListState
     * to onUpdateTaskStatus, alertState to onCheckInInfoState, taskRewardState to
     * onSwitchCheckInAlert, checkInReceiveState to onCheckInReceiveLiveData and checkInRewardState
     * to onReceiveCheckInRewards. Each handler's parameter type must match the payload type of its
     * stream.
     */
    override fun initViewModelObservable() {

        mViewModel.checkInInfoState.observeData(this) {
            onTaskCenterState(it)
        }

        mViewModel.taskListState.observeData(this) {
            onUpdateTaskStatus(it)
        }

        mViewModel.alertState.observeData(this) {
            onCheckInInfoState(it)
        }

        mViewModel.taskRewardState.observeData(this) {
            onSwitchCheckInAlert(it)
        }

        mViewModel.checkInReceiveState.observeData(this) {
            onCheckInReceiveLiveData(it)
        }

        mViewModel.checkInRewardState.observeData(this) {
            onReceiveCheckInRewards(it)
        }

    }

    override fun initParam() {

    }

    override fun initData() {

    }

    /**
     * Runs the action for an uncompleted sub-task according to subType; subTypes other than 3 to 8
     * do nothing.
     */
    internal fun onSubTaskClick(subTask: SubTaskInfo){
        when(subTask.subType) {
            // When the shared selectedIndex is exactly 0, the task's live room opens; otherwise,
            // including when the value is null, the dialog tagged TaskCenterDialogFragment is
            // closed if it can be found.
            3, 4, 5 -> {
                val value = liveDataSharedViewModel.selectedIndex.value
                if (value!= null && value == 0) {
                    gotoLiveRoom(subTask)
                } else {
                    (activity?.supportFragmentManager?.findFragmentByTag("TaskCenterDialogFragment") as? TaskCenterDialogFragment)
                        ?.dismissAllowingStateLoss()

                }
            }
            // Same rule as 3 to 5, except that outside index 0 the gift dialog service also opens,
            // with pageNumber defaulting to 0 and keyword defaulting to an empty string, before
            // the dialog is closed.
            6 -> {
                val value = liveDataSharedViewModel.selectedIndex.value
                if (value!= null && value == 0) {
                    gotoLiveRoom(subTask)
                } else {
                    activity?.let { activity ->
                        TheRouter.get(IGiftDialogFragmentService::class.java)?.showGiftDialogFragment(activity,
                            liveDataSharedViewModel.pageNumber.value ?: 0, 0,
                            liveDataSharedViewModel.keyword.value ?: "")

                    }
                    (activity?.supportFragmentManager?.findFragmentByTag("TaskCenterDialogFragment") as? TaskCenterDialogFragment)
                        ?.dismissAllowingStateLoss()

                }
            }
            // At index 0 the wallet screen opens; otherwise the recharge popup service opens and
            // the task centre dialog is closed.
            7 -> {
                val value = liveDataSharedViewModel.selectedIndex.value
                if (value!= null && value == 0) {
                    TheRouter.build("/module_me/WalletActivity").navigation()
                } else {
                    activity?.let { activity ->
                       TheRouter.get(IRechareService::class.java)?.showRecharePopup(activity)
                    }
                    (activity?.supportFragmentManager?.findFragmentByTag("TaskCenterDialogFragment") as? TaskCenterDialogFragment)
                        ?.dismissAllowingStateLoss()
                }
            }

            // Opens the change-phone screen with an explicitly null phone extra, whatever the
            // selected index.
            8 -> {
                //换绑手机号

                TheRouter.build("/module_login/ChangePhoneActivity").withString(
                    "phone", null)
                    .navigation()
            }
        }
    }

    /**
     * Opens the live watch screen for the room in actionArg with fixed hot list and page index 1
     * extras; without an actionArg nothing happens.
     */
    private fun gotoLiveRoom(subTask: SubTaskInfo){
        subTask.actionArg?.let {
            TheRouter.build("/module_live/LiveWatchActivity")
                .withInt("room_id", it.roomId)
                .withString("video_list_type", "hot")
                .withInt("page_index", 1)
                .navigation()
        }
    }

    /**
     * Does nothing while detached. On any error it shows the message, with an HttpException shown
     * as "network failure" and an empty message skipped, and then inverts the toggle's checked
     * state. Results without an error leave the toggle as it is.
     */
    fun onSwitchCheckInAlert(f: ResultState<Boolean>) {
        context?.apply {
            if (f.error != null) {
                val msg: String? = if (f.error is HttpException) "network failure" else (f.error as Throwable).message
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT)
                        .show()
                }
                mViewBinding.toggle.isChecked = !mViewBinding.toggle.isChecked
            }
        }
    }

    /**
     * Shows a loading popup while loading; when loading ends, the popup is dismissed before the
     * error or success branch runs.
     */
    fun onCheckInReceiveLiveData(f: ResultState<CheckInResult>) {
        context?.apply {
            if (f.loading) {
                LoadingPopup.show(requireContext())
            } else {
                LoadingPopup.dismiss()
                if (f.error != null) {
                    val msg = if (f.error is HttpException) "network failure" else (f.error as Throwable).message
                    if (!TextUtils.isEmpty(msg)) {
                        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                    }
                } else if (f.status === ResultState.Status.SUCCESS) {
                    f.data?.also { result ->
                        activity?.let {
                            DailyCheckInSuccessDialogFragment.newInstance("from_activity", result)
                                .show(
                                    it.supportFragmentManager, "DailyCheckInSuccessDialogFragment"
                                )
                        }
                    }
                    mViewModel.getCheckInInfo()
                }
            }
        }
    }

    /**
     * An error or a null payload changes nothing, and loading is not checked. firstRow is only
     * ever shown here, never hidden, so it stays visible once either task group has appeared.
     */
    fun onCheckInInfoState(f: ResultState<CheckInInfo>) {
        if (f.error != null) {

        } else {
            f.data?.also { info ->
                info?.also {
                    // A missing daily group hides secondRow; a present one passes its subMissions
                    // to checkInList.
                    if (info.tasksDaily == null) {
                        mViewBinding.secondRow.hide()
                    } else {
                        mViewBinding.firstRow.show()
                        mViewBinding.secondRow.show()
                        mViewBinding.checkInList.setCheckInList(info.tasksDaily.subMissions)
                    }
                    if (info.tasksContinue == null) {
                        mViewBinding.thirdRow.hide()
                    } else {
                        mViewBinding.firstRow.show()
                        mViewBinding.thirdRow.show()
                    }
                    mViewBinding.dateText.text = info.activityTime
                    mViewBinding.toggle.isChecked = info.alert
                    // The submit button can be pressed only before today's check-in is recorded,
                    // and its text follows the same checked flag.
                    mViewBinding.submitButton.isEnabled = !info.checked
                    if (info.checked) {
                        mViewBinding.submitButton.text = getString(R.string.has_been_received)
                    } else {
                        mViewBinding.submitButton.text = getString(R.string.receive_now)
                    }
                    // Copies the group's groupType onto each row, because the row click sends
                    // model.groupType; when tasksContinue is null, the list models become null.
                    info.tasksContinue?.subMissions?.forEach {
                        it.groupType = info.tasksContinue?.groupType
                    }
                    mViewBinding.dayList.bindingAdapter.models = info.tasksContinue?.subMissions
                    // The number keeps the extrabold typeface and a colour span, and both end
                    // exclusively, so the appended " " and day string are unstyled; for example
                    // continueDays 7 gives "7 day" with only the 7 styled.
                    context?.let {
                        val nameSpannableStringBuilder = SpannableStringBuilder()
                        nameSpannableStringBuilder.append(info.continueDays.toString())
                        val pf = ResourcesCompat.getFont(it, R.font.gilroy_extrabold)
                        nameSpannableStringBuilder.setSpan(
                            CustomTypefaceSpan(pf),
                            0,
                            nameSpannableStringBuilder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        nameSpannableStringBuilder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FE2BFF")), 0,
                            nameSpannableStringBuilder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        nameSpannableStringBuilder.append(" ").append(this@NewTaskCenterFragment.getString(R.string.day))
                        mViewBinding.totalText.text = nameSpannableStringBuilder
                    }

                }
            }
        }
    }
    /**
     * Restarts the countdown shown in view; any earlier timer is cancelled first, so two timers
     * never write at the same time.
     */
    private fun countdown(endTime: Long, view: TextView) {
        countDownTimer?.cancel()
        // endTime is passed as the timer's total duration and also used as a wall-clock deadline
        // in onTick, with one tick per second.
        countDownTimer = object : CountDownTimer(endTime, 1000L) {
            override fun onFinish() {

            }

            // Remaining time is worked out again from the system clock on each tick instead of
            // from millisUntilFinished; once it reaches zero or less, the text stops changing.
            override fun onTick(millisUntilFinished: Long) {
                val currentTimestamp = System.currentTimeMillis()
                val time: Long = (endTime - currentTimestamp) / 1000
                if (time > 0) {
                    // For example 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, which
                    // uses countdown2; with 0 days the countdown1 format shows only hours, minutes
                    // and seconds.
                    val days = (time / (60 * 60 * 24)).toInt()
                    val hours = time / (60 * 60) % 24
                    val minutes = (time / 60).toInt() % 60
                    val seconds = time.toInt() % 60
                    if (days > 0) {
                        view.text = getString(R.string.countdown2, days, hours, minutes, seconds)
                    } else {
                        view.text = getString(R.string.countdown1, hours, minutes, seconds)
                    }
                }
            }
        }.also { it.start() }

    }

    /**
     * Same loading popup handling as the check-in claim; an HttpException or UnknownHostException
     * is shown as "network failure", and any other non-null payload triggers a new getCheckInInfo
     * call.
     */
    fun onReceiveCheckInRewards(f: ResultState<*>) {
        if (f.loading) {
            context?.let {
                LoadingPopup.show(it)
            }
        } else {
            LoadingPopup.dismiss()
            if (f.error != null) {
                // The error's own message is shown even when it is null, because there is no empty
                // check here.
                val msg = if (f.error is HttpException || f.error is UnknownHostException) "network failure" else f.error!!.message
                context?.let {
                    Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()

                }
            } else if (f.data != null) {
                mViewModel.getCheckInInfo()
            }
        }

    }

    /**
     * Cancels the timer before the view goes away, so onTick never writes into a TextView of a
     * destroyed binding.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Loading states and errors are ignored. A successful reply is stored in currentTaskInfo, and
     * only the first task decides the layout of the fourth row and the sub-task list.
     */
    private fun onTaskCenterState(f: ResultState<TaskCenterInfo?>) {
        if (!f.loading) {
            if (f.error != null) {

            } else  f.data?.also {
                currentTaskInfo = it

                if(it.tasks != null && it.tasks.isNotEmpty()) {
                    val item = it.tasks[0]
                    // Group 10000 shows the gift-package card and starts its countdown. Group
                    // 20000 shows the VIP summary card when vipPage exists and hides the whole row
                    // when it does not. Any other group leaves the row as it was.
                    when(item.groupType) {
                        10000 -> {
                            mViewBinding.fourthRow.show()
                            mViewBinding.dayBinding.root.show()
                            mViewBinding.summaryBinding.root.hide()
                            countdown(item.endTime, mViewBinding.dayBinding.countdownText)
                        }
                        20000 -> {
                            //会员任务
                            it.vipPage?.let {
                                mViewBinding.fourthRow.show()
                                mViewBinding.dayBinding.root.hide()
                                mViewBinding.summaryBinding.root.show()

                            } ?: run{
                                mViewBinding.fourthRow.hide()
                                mViewBinding.dayBinding.root.hide()
                                mViewBinding.summaryBinding.root.hide()

                            }

                        }
                    }
                    // Copies the task's groupType onto its sub-missions so that the claim click in
                    // bindSubTaskItem can send it.
                    item.subMissions.forEach {
                        it.groupType = item.groupType
                    }
                    mViewBinding.rewardList.bindingAdapter.models = item.subMissions
                }

            }
        }
    }

    /**
     * Handles a claimed sub-task: the payload is the idx of the row that was claimed, and that row
     * is marked as claimed in place without reloading the list.
     */
    fun onUpdateTaskStatus(f: ResultState<String>) {
        val loading = f.loading
        val data = f.data

        if (loading) {
            context?.let {
                LoadingPopup.show(it)
            }
        } else {
            LoadingPopup.dismiss()
            if (f.error != null) {
                val msg: String? = if (f.error is HttpException || f.error is UnknownHostException) "network failure" else (f.error as Throwable).message
                context?.let {
                    Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
                }
            } else data?.also { idx ->
                mViewBinding.rewardList.bindingAdapter.models?.filterIsInstance<SubTaskInfo>()?.also {
                    // Finds the row by idx among the SubTaskInfo models; an unknown idx gives -1,
                    // and then nothing is updated and no toast is shown.
                    val index = it.indexOfFirst { it.idx == idx }
                    if (index >= 0) {
                        val item = it[index]
                        item.status = 2
                        // Adds the header count to the model index to get the adapter position;
                        // for example 0 headers and index 2 give position 2.
                        mViewBinding.rewardList.bindingAdapter.notifyItemChanged(mViewBinding.rewardList.bindingAdapter.headers.size + index)
                        val nameSpannableStringBuilder = SpannableStringBuilder()
                        nameSpannableStringBuilder.append("Got it ! ")
                        // Builds the toast from the rewards, for example amount 50 of type 1 and
                        // amount 10 of type 2 give "Got it ! +50 diamonds +10 Exp "; other types
                        // add only the amount.
                        item.rewards?.forEach {
                            nameSpannableStringBuilder.append("+" + it.amount).append(" ")
                            nameSpannableStringBuilder.append(
                                when (it.type) {
                                    1 -> "diamonds "
                                    2 -> "Exp "
                                    else -> ""
                                }
                            )
                        }
                        context?.let {
                            Toast.makeText(
                                it,
                                nameSpannableStringBuilder, Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /** Static forms of initView's four click lambdas: gift package, VIP page, alert toggle, check-in (NewTaskCenterFragmentInvoker). */
    companion object {
        /**
         * Does the same as the gift-package click in initView and always returns Unit.
         */
        @JvmStatic fun showLuxuryGiftPackage(f: NewTaskCenterFragment): Any = with(f) {
            activity?.let { activity ->
                currentTaskInfo?.tasks?.get(0)?.let {
                    XPopup.Builder(context)
                        .dismissOnTouchOutside(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(LuxuryGiftPackagePopup(activity, it))
                        .show()
                }
            }
            Unit
        }
        /**
         * Does the same as the VIP click in initView; it returns whatever navigation returns, or
         * Unit when there is no link.
         */
        @JvmStatic fun openVipPage(f: NewTaskCenterFragment): Any? = f.currentTaskInfo?.vipPage?.link?.let {
            TheRouter.build("/module_common/WebViewActivity")
                .withString("webview_url", it)
                .withBoolean("webview_not_title_bar", true)
                .withBoolean("light", false)
                .withBoolean("fit_window", false)
                .withBoolean("webview_fullscreen", true)
                .navigation()
        } ?: Unit
        /**
         * Reads the toggle at call time, so the value sent follows the toggle's current checked
         * state, as in the click in initView.
         */
        @JvmStatic fun updateCheckInAlert(f: NewTaskCenterFragment): Any =
            f.mViewModel.checkInAlert(if (f.mViewBinding.toggle.isChecked) 1 else 0)
        /**
         * Despite its name, this starts the check-in claim, the same as the submit button.
         */
        @JvmStatic fun refreshCheckInTasks(f: NewTaskCenterFragment): Any = f.mViewModel.checkInReceive()

        /** Static forms of the two lists' setup blocks and row binds (NewTaskCenterAdapterInvoker, NewTaskCenterHolderInvoker). */
        @JvmStatic fun setupSubTaskAdapter(f: NewTaskCenterFragment, adapter: BindingAdapter, recyclerView: RecyclerView): Any = f.setupSubTaskList(adapter, recyclerView)
        /**
         * Passes the call to the private setup method; the companion can reach it because it is
         * declared in the same class.
         */
        @JvmStatic fun setupDailyCheckInAdapter(f: NewTaskCenterFragment, adapter: BindingAdapter, recyclerView: RecyclerView): Any = f.setupDailyCheckInList(adapter, recyclerView)
        /**
         * Draws a sub-task row exactly as the adapter's own onBind does.
         */
        @JvmStatic fun bindSubTask(f: NewTaskCenterFragment, holder: BindingAdapter.BindingViewHolder): Any = f.bindSubTaskItem(holder)
        /**
         * Draws a consecutive check-in row exactly as the adapter's own onBind does.
         */
        @JvmStatic fun bindDailyCheckInItem(f: NewTaskCenterFragment, holder: BindingAdapter.BindingViewHolder): Any = f.bindDailyCheckIn(holder)
    }
}
