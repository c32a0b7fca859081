/*
 * Shows a bottom sheet where the anchor picks one of two call modes and then either enables RTC in
 * that mode, asks for confirmation first, or goes straight to the RTC call dialog. The chosen mode
 * lives only in the selected state of imageTop and imageBottom. The action button compares that
 * state with the view model's rtcOpenFlag and callingFlag before calling rtcSetting. Results come
 * back through settingResult to onRtcSettingChange, which on success opens
 * AnchorRtcCallDialogFragment and closes this sheet. Both view models are scoped to the host
 * activity, so their state is shared with that activity's other screens.
 */
package tv.velnelin.live.live.ui.fragment.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.hi.dhl.binding.viewbind
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.AlertDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAnchorRtcCallModeSelectBinding
import tv.velnelin.live.live.ui.vm.AnchorRtcViewModel

class AnchorRtcCallModeSelectDialogFragment : BaseBottomSheetDialogFragment() {

    private val viewBinding: LiveFragmentAnchorRtcCallModeSelectBinding by viewbind()
    val viewModel: AnchorRtcViewModel by activityViewModels()
    /**
     * Only read for totalCount, pageNumber and selectedIndex, which are passed to
     * AnchorRtcCallDialogFragment.
     */
    private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = viewBinding.root

    override fun onStart() {
        super.onStart()

        // This runs every time the sheet starts, so the root height always wraps its content.
        viewBinding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                // 取消背景遮罩层，让 Dialog 弹出时不影响后面的布局
                dimAmount = 0.0f
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.root.requestWindowInsets()

        // The observer uses this fragment as its owner, so replies to every rtcSetting call made
        // from this sheet arrive in onRtcSettingChange.
        viewModel.settingResult.observeData(this, ::onRtcSettingChange)

        // The starting selection matches the current callingFlag, so pressing the action button
        // without changing it opens the call dialog and sends no request.
        updateRtcCallModeSelectView(viewModel.callingFlag)

        // The right card selects the first mode (imageTop) and the left card selects the second.
        viewBinding.rightCard.setOnClick { updateRtcCallModeSelectView(true) }
        viewBinding.leftCard.setOnClick { updateRtcCallModeSelectView(false) }

        // If RTC is off, it is enabled with the chosen mode. If RTC is on and the mode changed,
        // switching to the first mode shows a tip when callingList has more than one entry, and
        // asks for confirmation otherwise. Switching to the second mode is applied directly. For
        // example, with rtcOpenFlag true, callingFlag false, imageTop selected and two callers,
        // only the tip is shown and nothing is sent.
        viewBinding.actionText.setOnClick {
            if (!viewModel.rtcOpenFlag) {
                viewModel.rtcSetting(true, viewBinding.imageTop.isSelected)
            } else {
                if (viewModel.callingFlag != viewBinding.imageTop.isSelected) {
                    if (viewBinding.imageTop.isSelected) {
                        if (viewModel.callingList.size > 1) {
                            show1v1TurnOnTipDialog()
                        } else {
                            show1v1TurnOnConfirmDialog()
                        }
                    } else {
                        viewModel.rtcSetting(true, false)
                    }
                } else {
                    showAnchorRtcCallDialogFragment()
                }
            }
        }
    }

    /**
     * When not loading, the popup is dismissed first, and an error is handled before success. HTTP
     * and unknown-host errors get a fixed text. Any other error shows its own message, which may
     * be null.
     */
    private fun onRtcSettingChange(state: ResultState<*>) {
        if (state.isLoading) {
            context?.let { LoadingPopup.show(it) }
        } else {
            LoadingPopup.dismiss()

            val error = state.error
            if (error != null) {
                val toastText: String? = if (error is HttpException || error is UnknownHostException) {
                    "network failure"
                } else {
                    error.message
                }

                context?.let { Toast.makeText(it, toastText, Toast.LENGTH_SHORT).show() }
            } else if (state.isSuccess) {
                showAnchorRtcCallDialogFragment()
            }
        }
    }

    /**
     * 显示1v1连麦开启确认弹窗
     */
    private fun show1v1TurnOnConfirmDialog() {
        activity?.let {
            val dialog = ConfirmDialog(
                context = it,
                title = getString(R.string.common_anchor_setting_rtc_open_title),
                content = getString(R.string.common_anchor_setting_rtc_open_tips)
            )
            // Confirming sends the first-mode setting and closes the dialog. The result still
            // comes back through the settingResult observer.
            dialog.setOnButtonClickListener {
                viewModel.rtcSetting(true, true)

                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * 显示1v1连麦开启提示弹窗
     */
    private fun show1v1TurnOnTipDialog() {
        activity?.let {
            AlertDialog(
                context = it,
                title = getString(R.string.common_tips),
                content = getString(R.string.common_anchor_1v1_setting_tips)
            ).show()
        }
    }

    /**
     * 显示主播的RTC设置界面
     */
    private fun showAnchorRtcCallDialogFragment() {
        activity?.let {
            // All three shared values must already be set, because a null value throws here.
            AnchorRtcCallDialogFragment
                .newInstance(liveDataSharedViewModel.totalCount.value!!,
                    liveDataSharedViewModel.pageNumber.value!!,
                    liveDataSharedViewModel.selectedIndex.value!!)
                .show(it.supportFragmentManager, "AnchorRtcCallDialogFragment")
        }

        // This runs even when there is no activity. The state-loss-tolerant dismiss does not throw
        // if the fragment's state has already been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Keeps the two images mutually exclusive. The action button reads imageTop's state as the
     * chosen mode.
     */
    private fun updateRtcCallModeSelectView(firstModeSelected: Boolean) {
        viewBinding.imageTop.isSelected = firstModeSelected
        viewBinding.imageBottom.isSelected = !firstModeSelected
    }

    companion object {
        // Static forms of the activityViewModels producers, for AnchorRtcCallModeSelectSupplier.
        @JvmStatic fun produceViewModelStore(f: AnchorRtcCallModeSelectDialogFragment): Any = f.requireActivity().viewModelStore
        @JvmStatic fun produceCreationExtras(f: AnchorRtcCallModeSelectDialogFragment): Any = f.requireActivity().defaultViewModelCreationExtras
        @JvmStatic fun produceViewModelFactory(f: AnchorRtcCallModeSelectDialogFragment): Any = f.requireActivity().defaultViewModelProviderFactory
    }
}
