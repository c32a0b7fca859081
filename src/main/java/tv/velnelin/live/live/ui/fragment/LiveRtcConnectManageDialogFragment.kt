/*
 * A bottom sheet where the anchor switches RTC connections on or off and manages users who are
 * connected or waiting to connect, all backed by the activity-scoped AnchorRtcViewModel. The
 * switch, the row taps and the confirmation dialogs send requests into the view model. Its
 * LiveData streams come back through observe into handlers that refill a four-section list and
 * flip the state layout between empty and content. The open state and one-to-one flag are read
 * from the view model each time rather than stored here. onCreateView runs initView before
 * initViewModel, so the switch and empty layout are set up before any observer runs; clearUnread
 * is called on open and enableCount on dismiss.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import tv.velnelin.live.live.databinding.RtcConnectManageBinding
import com.drake.brv.utils.linear
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.observe
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.ui.widget.LoadingDialog
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.live.R
import app.live.adapter2.AudienceAdapter
import app.live.adapter2.ContributorAdapter
import app.live.adapter2.TextItemAdapter
import tv.velnelin.live.live.ui.vm.AnchorRtcViewModel

class LiveRtcConnectManageDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_ZHUBO_ID = "zhuboId"
        private const val ARG_ROOM_ID = "roomId"

        /**
         * Packs the three ids into the arguments bundle so they are restored with the fragment;
         * onCreate reads them back.
         */
        fun newInstance(liveID: Int, zhuboID: Int, roomID: Int): LiveRtcConnectManageDialogFragment {
            return LiveRtcConnectManageDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_LIVE_ID, liveID)
                    putInt(ARG_ZHUBO_ID, zhuboID)
                    putInt(ARG_ROOM_ID, roomID)
                }
            }
        }
    }

    /**
     * Stay null when the fragment has no arguments bundle; otherwise onCreate fills them, and
     * Bundle.getInt gives 0 for a missing key.
     */
    private var mLiveID: Int? = null
    private var mZhuboID: Int? = null
    private var mRoomID: Int? = null

    private val mViewBinding: RtcConnectManageBinding by FragmentViewBinding(RtcConnectManageBinding::class.java, this)
    /**
     * activityViewModels returns the instance owned by the host activity, so this sheet shares RTC
     * state with the activity's other users of AnchorRtcViewModel.
     */
    val mViewModel: AnchorRtcViewModel by activityViewModels()

    private val rtcConnectedTitleAdapter by lazy { TextItemAdapter() }
    private val rtcWaitingTitleAdapter by lazy { TextItemAdapter() }
    private val rtcConnectedUserAdapter by lazy { ContributorAdapter() }
    private val rtcWaitingConnectAdapater by lazy { AudienceAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mLiveID = it.getInt(ARG_LIVE_ID)
            mZhuboID = it.getInt(ARG_ZHUBO_ID)
            mRoomID = it.getInt(ARG_ROOM_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        initViewModel()
        return mViewBinding.root
    }

    private fun initView() {
        setRtcOpen(mViewModel.rtcOpenFlag)
        // The initial check is set before the listener is attached, so restoring the switch here
        // does not fire a request.
        mViewBinding.rtcSwitch.isChecked = mViewModel.rtcOpenFlag
        mViewBinding.rtcSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (!isChecked) {
                activity?.let { activity ->
                    val confirmDialog = ConfirmDialog(
                        activity,
                        activity.getString(R.string.live_rtc_manage_close_confirm_title),
                        confirmText = activity.getString(R.string.live_rtc_manage_close_confirm_ok)
                    )
                    // isChecked is false on this path; the button is passed so a cancel can turn
                    // the switch back on.
                    confirmDialog.setOnButtonClickListener(ConfirmToggleCallback(this, isChecked, button))
                    confirmDialog.show()
                }
            } else if(!mViewModel.rtcOpenFlag) {
                // The rtcOpenFlag guard matters because ConfirmToggleCallback.onCancelClick
                // re-checks the switch while the flag is still true; without it, cancelling a
                // close would send an open request.
                mViewModel.rtcSetting(isChecked, mViewModel.oneToOneFlag)
            }
        }

        mViewBinding.recyclerview.apply {
            // Sections show in this order: connected header, connected users, waiting header,
            // waiting users. Each title adapter holds at most one string, at index 0.
            linear().adapter = ConcatAdapter(
                rtcConnectedTitleAdapter,
                rtcConnectedUserAdapter,
                rtcWaitingTitleAdapter,
                rtcWaitingConnectAdapater
            )
        }

        rtcConnectedUserAdapter.addChildClickViewIds(R.id.tv_user, R.id.tv_operate)
        rtcConnectedUserAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = rtcConnectedUserAdapter.getItem(position)
            // The id of the tapped child view picks the action, and bean is the row's user at tap
            // time.
            when(view.id) {
                R.id.tv_user -> {
                    // Connected users open the info sheet with 2, while waiting users below use 1.
                    AnchorUserInfoFragment.newInstance(
                        bean.uid,
                        2
                    ).show(childFragmentManager, "AnchorUserInfoFragment")
                }
                R.id.tv_operate -> {
                    activity?.let {
                        val confirmDialog = ConfirmDialog(
                            it,
                            it.getString(R.string.live_rtc_manage_off_confirm_title)
                        )
                        // The bean is captured now, so the hang-up targets this uid even if the
                        // list refreshes before the user confirms.
                        confirmDialog.setOnButtonClickListener(KickUserCallback(this, bean))
                        confirmDialog.show()
                    }
                }
            }
        }


        rtcWaitingConnectAdapater.addChildClickViewIds(R.id.tv_user, R.id.tv_approve, R.id.tv_reject)
        rtcWaitingConnectAdapater.setOnItemChildClickListener { _, view, position ->
            val bean = rtcWaitingConnectAdapater.getItem(position)
            when(view.id) {
                R.id.tv_user -> {
                    AnchorUserInfoFragment.newInstance(
                        bean.uid,
                        1
                    ).show(childFragmentManager, "AnchorUserInfoFragment")
                }
                R.id.tv_approve -> {
                    // Approval is sent without a confirmation; its outcome arrives through
                    // rtcApproveApplyState.
                    mViewModel.rtcApproveApply(bean.uid)
                }
                R.id.tv_reject -> {
                    activity?.let {
                        val confirmDialog = ConfirmDialog(
                            it,
                            it.getString(R.string.live_rtc_manage_reject_confirm_title)
                        )
                        confirmDialog.setOnButtonClickListener(RejectUserCallback(this, bean))
                        confirmDialog.show()
                    }
                }
            }
        }
    }


    private fun initViewModel() {
        // Each stream is routed to one handler below: the setting result, the two user lists, then
        // the three per-user action results.
        observe(mViewModel.settingResult, ::onRtcSettingChange)
        observe(mViewModel.applyingLiveData, ::onRtcApplyingListUpdate)
        observe(mViewModel.callingLiveData, ::onRtcCallingListUpdate)
        observe(mViewModel.rtcApproveApplyState, ::onRtcApproveApplyState)
        observe(mViewModel.rtcRejectApplyState, ::onRtcRejectApplyState)
        observe(mViewModel.rtcHangUpState, ::onRtcHangUpState)

        // Paired with enableCount in onDismiss, which runs when the sheet closes.
        mViewModel.clearUnread()
    }

    override fun onStart() {
        super.onStart()
        // Edits the root's existing layout params in place to give the sheet the fixed height from
        // the dimen resource.
        mViewBinding.root.layoutParams.apply {
            height = resources?.getDimensionPixelOffset(R.dimen.live_rtc_manage_dialog_height) ?: 0
        }

        dialog?.window?.run {
            // The attributes are copied, changed, then assigned back so the window applies a zero
            // dim and the live view behind stays fully visible.
            val params = attributes
            params.dimAmount = 0f
            attributes = params
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mViewModel.enableCount()
    }

    /**
     * The waiting header is shown even for zero applicants. The first call inserts it and later
     * calls replace index 0; for 3 applicants the header is formatted with 3 and stays a single
     * row.
     */
    private fun onRtcApplyingListUpdate(data: List<SimpleUserBean>) {
        if (rtcWaitingTitleAdapter.data.size > 0) {
            rtcWaitingTitleAdapter.setData(0, resources.getString(R.string.live_rtc_apply_manage_title_fmt, data.size))
        } else {
            rtcWaitingTitleAdapter.addData(0, resources.getString(R.string.live_rtc_apply_manage_title_fmt, data.size))
        }
        rtcWaitingConnectAdapater.setList(data)
        updateStateLayout()
    }

    /**
     * Unlike the waiting header, the connected header is removed when nobody is connected. With 2
     * callers it is inserted or replaced with count 2; with 0, setList(null) clears it.
     */
    private fun onRtcCallingListUpdate(data: List<SimpleUserBean>) {
        if (data.size > 0) {
            if (rtcConnectedTitleAdapter.data.size > 0) {
                rtcConnectedTitleAdapter.setData(0, resources.getString(R.string.live_rtc_calling_manage_title_fmt, data.size))
            } else {
                rtcConnectedTitleAdapter.addData(0, resources.getString(R.string.live_rtc_calling_manage_title_fmt, data.size))
            }
        } else {
            rtcConnectedTitleAdapter.setList(null)
        }

        rtcConnectedUserAdapter.setList(data)
        updateStateLayout()
    }

    /**
     * A loading state shows the loading dialog and returns early; any other state dismisses it
     * first. HttpException and UnknownHostException become a generic network message, and other
     * errors show their own message.
     */
    private fun onRtcSettingChange(result: ResultState<*>) {
        if (result.isLoading) {
            context?.let { context ->
                LoadingDialog.show(context)
            }
            return
        } else {
            LoadingDialog.dismiss()
        }

        if (result.error != null) {
            val msg = when (result.error) {
                is HttpException, is UnknownHostException -> {
                    "network failure"
                }
                else -> {
                    result.error!!.message
                }
            }
            context?.let { context ->
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        } else if (result.status == ResultState.Status.SUCCESS) {
            // The switch label is refreshed from the view model's rtcOpenFlag, not from data
            // carried in the result.
            setRtcOpen(mViewModel.rtcOpenFlag)
        }
    }

    /**
     * Uses the same error mapping as the setting handler; success needs no UI work here because
     * the list streams carry the changes.
     */
    fun onRtcApproveApplyState(result: ResultState<Unit>) {
        if (result.error != null) {
            val msg = when (result.error) {
                is HttpException, is UnknownHostException -> {
                    "network failure"
                }
                else -> {
                    result.error!!.message
                }
            }
            context?.let { context ->
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        } else if (result.status == ResultState.Status.SUCCESS) {

        }
    }

    /**
     * Reports a failed rejection as a toast using the same error-to-message mapping.
     */
    private fun onRtcRejectApplyState(result: ResultState<Unit>) {
        if (result.error != null) {
            val msg = when (result.error) {
                is HttpException, is UnknownHostException -> {
                    "network failure"
                }
                else -> {
                    result.error!!.message
                }
            }
            context?.let { context ->
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        } else if (result.status == ResultState.Status.SUCCESS) {

        }
    }

    /**
     * Reports a failed hang-up the same way; the calling list stream carries the removal of the
     * user.
     */
    private fun onRtcHangUpState(result: ResultState<Unit>) {
        if (result.error != null) {
            val msg = when (result.error) {
                is HttpException, is UnknownHostException -> {
                    "network failure"
                }
                else -> {
                    result.error!!.message
                }
            }
            context?.let { context ->
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        } else if (result.status == ResultState.Status.SUCCESS) {

        }
    }

    /**
     * The label names the action opposite to the current state: when open it shows the close text.
     * Both branches swap in a matching empty layout and call showEmpty, hiding the list until
     * updateStateLayout next runs.
     */
    private fun setRtcOpen(isOpen: Boolean) {
        mViewBinding.tvRtcState.isSelected = isOpen
        if (isOpen) {
            mViewBinding.stateLayout.setEmptyLayout(R.layout.live_rtc_manage_empty_open)
            mViewBinding.tvRtcState.setText(R.string.live_rtc_manage_close)
            mViewBinding.stateLayout.showEmpty()
        } else {
            mViewBinding.stateLayout.setEmptyLayout(R.layout.live_rtc_manage_empty_close)
            mViewBinding.tvRtcState.setText(R.string.live_rtc_manage_open)
            mViewBinding.stateLayout.showEmpty()
        }
    }

    /**
     * Only the two user adapters are counted, so header rows alone never show the list; one
     * waiting user with nobody connected is enough to show content.
     */
    private fun updateStateLayout() {
        if (rtcWaitingConnectAdapater.itemCount == 0 && rtcConnectedUserAdapter.itemCount == 0) {
            mViewBinding.stateLayout.showEmpty()
        } else {
            mViewBinding.stateLayout.showContent()
        }
    }

    /**
     * Created only when the switch is turned off, so checked is false. Confirming sends
     * rtcSetting(false) and keeps the current oneToOneFlag. Cancelling turns the switch back on,
     * and the listener's rtcOpenFlag guard keeps that from sending a request.
     */
    class ConfirmToggleCallback(val fragment: LiveRtcConnectManageDialogFragment, var checked: Boolean, var button: CompoundButton): ConfirmDialog.ButtonClickListener {
        override fun onCancelClick() {
            button.isChecked = true
        }

        override fun onConfirmClick() {
            fragment.mViewModel.rtcSetting(checked, fragment.mViewModel.oneToOneFlag)
        }

    }

    /**
     * Cancel does nothing; confirming hangs up the connected user captured when the row was
     * tapped.
     */
    class KickUserCallback(val fragment: LiveRtcConnectManageDialogFragment, var bean: SimpleUserBean): ConfirmDialog.ButtonClickListener {
        override fun onCancelClick() {

        }

        override fun onConfirmClick() {
            fragment.mViewModel.rtcHangUp(bean.uid)
        }
    }

    /**
     * Cancel does nothing; confirming rejects the waiting user captured when the row was tapped,
     * and the result arrives through rtcRejectApplyState.
     */
    class RejectUserCallback(val fragment: LiveRtcConnectManageDialogFragment, var bean: SimpleUserBean): ConfirmDialog.ButtonClickListener {
        override fun onCancelClick() {

        }

        override fun onConfirmClick() {
            fragment.mViewModel.rtcRejectApply(bean.uid)
        }
    }
}
