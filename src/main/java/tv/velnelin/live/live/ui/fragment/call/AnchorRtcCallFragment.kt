/*
 * Shows the anchor's side of RTC calls as two stacked lists, each under a one-line title: users
 * already connected, then users waiting to connect, all fed by one activity-scoped
 * AnchorRtcViewModel. Row taps open a user info dialog, or they call rtcHangUp, rtcApproveApply or
 * rtcRejectApply, some only after a ConfirmDialog. Turning RTC off goes through switchRtcOff. None
 * of these calls returns a result directly; the fragment observes the view model's LiveData and
 * rebuilds titles, lists and the empty/content state in its callbacks. initViewModelObservable
 * zeroes applyingCount and sets autoCountEnabled false, and onDestroyView sets autoCountEnabled
 * back to true, so the two steps must stay paired.
 */
package tv.velnelin.live.live.ui.fragment.call

import app.live.adapter2.AudienceAdapter
import app.live.adapter2.ContributorAdapter
import app.live.adapter2.TextItemAdapter
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.brv.utils.linear
import com.hi.dhl.binding.viewbind
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import navigation.NavigationHelper
import popup.listener.PopupListenerAdapter
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.popup.BubblePopupGuide
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAnchorRtcCallBinding
import tv.velnelin.live.live.ui.fragment.AnchorUserInfoFragment
import tv.velnelin.live.live.ui.vm.AnchorRtcViewModel

/**
 * The layout id is passed to the base class, and the binding comes from viewbind, so both must
 * name the same layout.
 */
class AnchorRtcCallFragment : Hilt_AnchorRtcCallFragment<LiveFragmentAnchorRtcCallBinding, BaseViewModel2>(
    R.layout.live_fragment_anchor_rtc_call
) {
    /**
     * navArgs reads the fragment arguments lazily on first access, which happens in initView.
     */
    private val args by navArgs<AnchorRtcCallArgs>()
    private var liveId: Int? = null
    private var roomID: Int? = null
    private var zhuBoID: Int? = null
    /**
     * Holds a copy of rtcOpenFlag taken in initView; lazyInit, onRtcSettingChange and
     * updateStateLayout read viewModel.rtcOpenFlag directly instead.
     */
    private var isRtcOpen: Boolean = false

    /**
     * Scoped to the activity, so any fragment in the same activity that asks for
     * AnchorRtcViewModel gets this instance, and its state outlives this fragment's view.
     */
    val viewModel by activityViewModels<AnchorRtcViewModel>()

    override val mViewBinding by viewbind<LiveFragmentAnchorRtcCallBinding>()
    /**
     * Fragment-scoped and only satisfies the base class; all RTC calls and observers use viewModel
     * instead.
     */
    override val mViewModel by viewModels<BaseViewModel2>()

    /**
     * Each title adapter holds at most one string, at index 0; the callbacks either replace that
     * string or add it.
     */
    private val rtcConnectedTitleAdapter by lazy { TextItemAdapter() }
    private val rtcWaitingTitleAdapter by lazy { TextItemAdapter() }
    private val rtcWaitingConnectAdapter by lazy { AudienceAdapter() }
    private val rtcConnectedUserAdapter by lazy { ContributorAdapter() }

    override fun initParam() {
    }

    override fun initData() {
    }

    override fun initView() {
        liveId = args.liveId
        zhuBoID = args.zhuboId
        roomID = args.roomId
        // Read once here, so later changes to rtcOpenFlag are not reflected in this field.
        isRtcOpen = viewModel.rtcOpenFlag
        // 主播端第一次进入显示切换模式新手引导
        if (MmkvUtils.getBoolean("showed_anchor_rtc_call_switch_mode_guide", false) == false) {
            // The stored flag is written only when the guide is dismissed, so the guide keeps
            // appearing on each entry until it has been closed once.
            showSwitchModeGuide()
        }
        // recyclerview
        mViewBinding.recyclerView.linear().adapter = ConcatAdapter(
            rtcConnectedTitleAdapter,
            rtcConnectedUserAdapter,
            rtcWaitingTitleAdapter,
            rtcWaitingConnectAdapter,
        )
        // Only the listed view ids trigger setOnItemChildClickListener; a tap elsewhere in the row
        // does nothing.
        rtcConnectedUserAdapter.apply {
            addChildClickViewIds(
                R.id.root,
                R.id.iv_hang_up
            )
            // 已经接听用户 行事件
            setOnItemChildClickListener { _, view, position -> onConnectedItemChildClick(view, position) }
        }
        rtcWaitingConnectAdapter.apply {
            addChildClickViewIds(
                R.id.root,
                R.id.iv_connect,
                R.id.iv_reject
            )
            // 等待用户 行事件
            setOnItemChildClickListener { adapter, view, position -> onWaitingItemChildClick(view, position) }
        }
        // 跳转到 rtc 候选观众列表
        mViewBinding.imageB.setOnClick {
            // The list and settings destinations share viewModel with this fragment, because it is
            // activity-scoped.
            NavigationHelper.findNavController(this).navigate(R.id.onNavToRtcUserList, null)
        }
        // 跳转到主播 rtc 设置界面
        mViewBinding.frameTop.setOnClick {
            NavigationHelper.findNavController(this).navigate(R.id.onNavToRtcSetting, null)
        }
        // The title is chosen once, when the view is built, from callingFlag; later changes to
        // callingFlag do not update it.
        if (viewModel.callingFlag) {
            mViewBinding.textTitle.text = getString(R.string.connected_audience)
        } else {
            mViewBinding.textTitle.text = getString(R.string.rtc_call_not_connected_mode)
        }
        // 打开切换 rtc 模式对话框
        mViewBinding.frameBottom.setOnClick { showSwitchModeDialogFragment() }
        // 关闭 rtc 确认对话框
        mViewBinding.imageA.setOnClick {
            // If the fragment is detached, activity is null and the tap is ignored.
            activity?.also {
                val confirmDialog = ConfirmDialog(
                    it,
                    it.getString(R.string.rtc_switch_off_dialog_hdr_content),
                    confirmText = it.getString(R.string.rtc_switch_off_dialog_btn_content)
                )
                confirmDialog.setOnButtonClickListener(
                    {
                        // The result arrives through settingResult in onRtcSettingChange, which
                        // shows the mode dialog when RTC is now off.
                        viewModel.switchRtcOff()
                        confirmDialog.dismiss()
                    }
                )
                confirmDialog.show()
            }
        }
    }

    // 已经接听用户 行事件: the connected list's child-click body, and its static form onListItemChildClick.
    private fun onConnectedItemChildClick(view: View, position: Int) {
        // position indexes this adapter's own data, and each row is expected to be a
        // SimpleUserBean.
        val item = rtcConnectedUserAdapter.data[position] as SimpleUserBean
        when (view.id) {
            // 点击已经接听用户 头像
            R.id.root -> {
                // This handler passes 2 as the second argument, while the waiting list handler
                // passes 1 for the same dialog.
                val dialog = AnchorUserInfoFragment.newInstance(item.uid, 2)
                dialog.show(childFragmentManager, "AnchorUserInfoFragment")
            }
            // 点击已经接听用户 挂断
            R.id.iv_hang_up -> {
                activity?.also {
                    val confirmDialog = ConfirmDialog(
                        it, it.getString(R.string.rtc_hang_up_confirm_dialog_content),
                    )
                    confirmDialog.setOnButtonClickListener(
                        {
                            // 连线用户挂断
                            viewModel.rtcHangUp(item.uid)
                            confirmDialog.dismiss()
                        }
                    )
                    confirmDialog.show()
                } ?: Unit
            }
        }
    }

    // 等待用户 行事件: the waiting list's child-click body, and its static form onOtherListItemChildClick.
    private fun onWaitingItemChildClick(view: View, position: Int) {
        val item = rtcWaitingConnectAdapter.data[position] as SimpleUserBean
        when (view.id) {
            // 点击等待用户 头像
            R.id.root -> {
                val dialog = AnchorUserInfoFragment.newInstance(item.uid, 1)
                dialog.show(childFragmentManager, "AnchorUserInfoFragment")
            }
            // 点击等待用户 连接
            R.id.iv_connect -> {
                // 已经有人接听了
                if (viewModel.callingFlag && viewModel.callingList.size >= 1) {
                    Toast.makeText(
                        view.context,
                        getString(R.string.rtc_call_already_connected_toast),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // 连线处理
                    viewModel.rtcApproveApply(item.uid)
                }
            }
            // 点击等待用户 拒绝
            R.id.iv_reject -> {
                activity?.also {
                    val confirmDialog = ConfirmDialog(
                        it, it.getString(R.string.rtc_reject_confirm_dialog_content)
                    )
                    confirmDialog.setOnButtonClickListener(
                        {
                            // 拒绝处理
                            viewModel.rtcRejectApply(item.uid)
                            confirmDialog.dismiss()
                        }
                    )
                    confirmDialog.show()
                }
            }
        }
    }

    override fun initViewModelObservable() {
        // rtc 开关设置
        observeData(viewModel.settingResult, this, ::onRtcSettingChange)
        // 申请 请求队列
        observeData(viewModel.applyingLiveData, this, ::onRtcApplyingListUpdate)
        // 申请 正在连接
        observeData(viewModel.callingLiveData, this, ::onRtcCallingListUpdate)
        // 主播同意申请
        observeData(viewModel.rtcApproveApplyState, this, ::onRtcApproveApplyState)
        // 主播拒绝申请
        observeData(viewModel.rtcRejectApplyState, this, ::onRtcRejectApplyState)
        // 挂断
        observeData(viewModel.rtcHangUpState, this, ::onRtcHangUpState)
        // These resets apply only while this screen exists; onDestroyView sets autoCountEnabled
        // back to true.
        viewModel.applyingCount.value = 0
        viewModel.autoCountEnabled = false
    }

    /**
     * The lists are fetched only while RTC is open. Otherwise nothing is fetched and
     * updateStateLayout is never reached from here, so the empty state comes only from whatever
     * was set before.
     */
    override fun lazyInit() {
        // 拉取列表数据刷新
        if (viewModel.rtcOpenFlag) {
            viewModel.fetchRtcCallingList()
            viewModel.fetchRtcApplyingList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the automatic count that initViewModelObservable turned off.
        viewModel.autoCountEnabled = true
    }

    /*****************************************Callback***********************************************/

    // rtc 申请列表回调事件，初始化/删除/添加
    private fun onRtcApplyingListUpdate(list: List<SimpleUserBean>) {
        // For example, a list of three users gives the waiting title text followed by " (3)"; the
        // title is shown even when the count is 0.
        val formatTitle =
            resources.getString(R.string.rtc_call_waiting_format_title) + " (" + list.size + ")"
        if (rtcWaitingTitleAdapter.data.size > 0) {
            rtcWaitingTitleAdapter.setData(0, formatTitle)
        } else {
            rtcWaitingTitleAdapter.data.add(0, formatTitle)
            // If a header layout exists, the title sits after it, so the insert is reported at
            // position 1.
            rtcWaitingTitleAdapter.notifyItemInserted(if (rtcWaitingTitleAdapter.hasHeaderLayout()) 1 else 0)
            if (rtcWaitingTitleAdapter.data.size == 1) {
                rtcWaitingTitleAdapter.notifyDataSetChanged()
            }
        }
        // setList replaces the whole list, so every emission from applyingLiveData must carry the
        // full set of waiting users.
        rtcWaitingConnectAdapter.setList(list)
        updateStateLayout()
    }

    // 主播同意连线申请的回调
    private fun onRtcApproveApplyState(state: ResultState<*>) {
        state.error?.also {
            // Network and HTTP errors get a fixed text; any other error shows its own message,
            // which may be null.
            val msg = if (it !is HttpException && it !is UnknownHostException) {
                it.message
            } else {
                "network failure"
            }
            context?.also {
                Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
            }
            // Returning here skips the status handling, where every branch is empty anyway.
            return
        }
        when (state.status) {
            ResultState.Status.IDLE -> {
            }
            else -> {
            }
        }
    }

    // rtc 接入用户列表回调
    private fun onRtcCallingListUpdate(list: List<SimpleUserBean>) {
        if (list.isNotEmpty()) {
            val userNumber = list.size
            // The upper bound in the title is 1 when callingFlag is set and 2 otherwise; one
            // connected user with callingFlag set formats as (1, 1).
            val rtcCallMax = if (viewModel.callingFlag) {
                1
            } else {
                2
            }
            val formatTitle =
                resources.getString(R.string.rtc_call_connected_format_title, userNumber, rtcCallMax)
            if (rtcConnectedTitleAdapter.data.isEmpty()) {
                rtcConnectedTitleAdapter.data.add(0, formatTitle)
                rtcConnectedTitleAdapter.notifyItemInserted(if (rtcConnectedTitleAdapter.hasHeaderLayout()) 1 else 0)
                if (rtcConnectedTitleAdapter.data.size == 1) {
                    rtcConnectedTitleAdapter.notifyDataSetChanged()
                }
            } else {
                rtcConnectedTitleAdapter.setData(0, formatTitle)
            }
        } else {
            // With no connected users, the title is cleared, so the connected section disappears
            // entirely, unlike the waiting title, which stays and shows a count of 0.
            rtcConnectedTitleAdapter.setList(null)
        }
        rtcConnectedUserAdapter.setList(list)
        updateStateLayout()
    }

    // 挂断的回调
    private fun onRtcHangUpState(state: ResultState<*>) {
        state.error?.also {
            // This is the same test as in the other callbacks, written the other way round: HTTP
            // and unknown-host errors become "network failure".
            val msg = if (it is HttpException || it is UnknownHostException) {
                "network failure"
            } else {
                it.message
            }
            context?.also {
                Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
            }
            return
        }
        when (state.status) {
            ResultState.Status.IDLE -> {
            }
            else -> {
            }
        }
    }

    // 主播拒绝连线申请的回调
    private fun onRtcRejectApplyState(state: ResultState<*>) {
        state.error?.also {
            val msg = if (it !is HttpException && it !is UnknownHostException) {
                it.message
            } else {
                "network failure"
            }
            context?.also {
                Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
            }
            return
        }
        when (state.status) {
            ResultState.Status.IDLE -> {
            }
            else -> {
            }
        }
    }

    private fun onRtcSettingChange(state: ResultState<*>) {
        // The loading popup is opened on a loading state and closed by the next state of any kind,
        // including an error, before that state is handled.
        if (state.loading) {
            context?.also {
                LoadingPopup.show(it)
            }
            return
        } else {
            LoadingPopup.dismiss()
        }
        // 网络错误
        state.error?.also {
            val msg = if (it !is HttpException && it !is UnknownHostException) {
                it.message
            } else {
                "network failure"
            }
            context?.also {
                Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
            }
            return
        }
        when (state.status) {
            // 切换为 关，模式切换未关闭rtc的情况
            ResultState.Status.SUCCESS -> {
                // Success while rtcOpenFlag is false means RTC was turned off, so the user is sent
                // straight to mode selection.
                if (!viewModel.rtcOpenFlag) {
                    showSwitchModeDialogFragment()
                }
            }
            ResultState.Status.IDLE -> {
            }
            else -> {
            }
        }
    }

    private fun showSwitchModeDialogFragment() {
        activity?.also {
            // Each call creates a new dialog instance under the same tag, so repeated taps can
            // stack several copies.
            val dialogFragment = AnchorRtcCallModeSelectDialogFragment()
            dialogFragment.show(it.supportFragmentManager, "AnchorRtcCallModeSelectDialogFragment")
            // 如果此dialog存在，关掉
            it.supportFragmentManager.findFragmentByTag("AnchorRtcCallDialogFragment")?.let { f ->
                if (f is AnchorRtcCallDialogFragment) {
                    // The mode dialog is shown first and then any open AnchorRtcCallDialogFragment
                    // is closed. Because state loss is allowed, this does not throw after the
                    // activity has saved its state.
                    f.dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun showSwitchModeGuide() {
        // The guide needs a context; without one, it is skipped and the stored flag stays unset.
        context ?: return
        val popupInfo = PopupInfo().apply {
            atView = mViewBinding.frameBottom
            hasShadowBg = false
            popupPosition = PopupPosition.Bottom
            // The popup is destroyed when dismissed, and SwitchModeGuideListener records that it
            // was shown.
            isDestroyOnDismiss = true
            xPopupCallback = SwitchModeGuideListener()
        }
        val text = getString(R.string.tv_anchor_rtc_call_switch_mode_guide)
        BubblePopupGuide(context!!, text).apply {
            this.popupInfo = popupInfo
        }.show()
    }

    // 引导关闭后记录已显示
    class SwitchModeGuideListener : PopupListenerAdapter() {
        /**
         * Any dismissal, including a tap outside the popup, marks the guide as shown.
         */
        override fun onDismiss(popupView: BasePopupView?) {
            MmkvUtils.putBoolean("showed_anchor_rtc_call_switch_mode_guide", true)
        }
    }

    // 按照主播设置页面，显示与隐藏
    private fun updateStateLayout() {
        // Content is shown only when RTC is open and at least one of the two user adapters has
        // items; with RTC closed, the empty state is shown even if old rows remain.
        if (viewModel.rtcOpenFlag && (rtcWaitingConnectAdapter.itemCount != 0 || rtcConnectedUserAdapter.itemCount != 0)) {
            mViewBinding.stateLayout.showContent()
        } else {
            mViewBinding.stateLayout.showEmpty()
        }
    }

    /**
     * These static helpers let outside callers reach the private row handlers and the property
     * producers through a fragment instance.
     */
    companion object {
        // Static forms for AnchorRtcCallItemClickListener (0: connected list, else: waiting list).
        @JvmStatic
        fun onListItemChildClick(f: AnchorRtcCallFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            f.onConnectedItemChildClick(view, position)

        /**
         * The adapter argument is ignored; only the view and position are passed on.
         */
        @JvmStatic
        fun onOtherListItemChildClick(f: AnchorRtcCallFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            f.onWaitingItemChildClick(view, position)

        // Static forms of the activityViewModels producers and the navArgs arguments producer, for AnchorRtcCallSupplier.
        @JvmStatic fun produceViewModelStore(f: AnchorRtcCallFragment): Any = f.requireActivity().viewModelStore
        /**
         * These return the activity's store, creation extras and default factory, the same sources
         * activityViewModels uses, so they resolve the same AnchorRtcViewModel instance.
         */
        @JvmStatic fun produceCreationExtras(f: AnchorRtcCallFragment): Any = f.requireActivity().defaultViewModelCreationExtras
        @JvmStatic fun produceViewModelFactory(f: AnchorRtcCallFragment): Any = f.requireActivity().defaultViewModelProviderFactory
        /**
         * Like the navArgs default producer, it fails with IllegalStateException when the fragment
         * has no arguments.
         */
        @JvmStatic fun produceLazyValue(f: AnchorRtcCallFragment): Any =
            f.arguments ?: throw IllegalStateException("Fragment $f has null arguments")
    }
}
