/*
 * A bubble popup attached to a view that offers a host PK actions based on pkStatus from the
 * activity-scoped AnchorPkViewModel. onCreate styles the bubble, binds the layout and calls
 * initView, which sets which buttons show and wires each one to a handler. Each handler either
 * opens a ConfirmDialog whose listener is tagged 1 for ending or 2 for cancelling, shows
 * StartPKDialogFragment, or calls pkStart, and in every case it then dismisses this popup. The
 * view model is obtained through activity.viewModels, so it is the same instance the hosting
 * activity and its other users share.
 */
package tv.velnelin.live.live.ui.popup

import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.binding.StatsPanelBinding
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.AnchorPkInfo
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.live.bean.pk.PKStatus
import tv.velnelin.live.live.ui.fragment.pk.StartPKDialogFragment
import tv.velnelin.live.live.ui.vm.AnchorPkViewModel

/**
 * isEndTimeCountingDown only affects the layout when the status is PLAYSTOP.
 */
class PKMenuPopup(val activity: FragmentActivity, val isEndTimeCountingDown: Boolean) : BubbleAttachPopupView(activity) {

    /**
     * Set in onCreate, and reading it earlier throws.
     */
    private lateinit var mViewBinding: StatsPanelBinding

    /**
     * Resolved lazily on first access and scoped to the activity, not to this popup.
     */
    val mAnchorPKViewModel by activity.viewModels<AnchorPkViewModel>()

    override fun getImplLayoutId(): Int = R.layout.stats_panel

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor("#1B1724".toColorInt())
        setBubbleShadowSize(XPopupUtils.dp2px(context, 6f))
        setBubbleShadowColor("#80070212".toColorInt())
        // initView reads this binding, so the binding has to be created first.
        mViewBinding = StatsPanelBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {
        // The status is read once when the popup is created; the buttons do not follow later
        // status changes.
        val pkStatus = mAnchorPKViewModel.pkStatus

        // PLAYING shows valueOne and valueThree only. PLAYSTOP with a countdown swaps in valueFour,
        // valueTwo and the divider. Every other case keeps the layout's default visibility.
        when(pkStatus) {
            is PKStatus.PLAYING -> {
                mViewBinding.valueOne.show()
                mViewBinding.dividerBottom.hide()
                mViewBinding.valueFour.hide()
                mViewBinding.valueTwo.hide()
            }
            is PKStatus.PLAYSTOP -> {
                if(isEndTimeCountingDown) {
                    mViewBinding.dividerBottom.show()
                    mViewBinding.valueFour.show()
                    mViewBinding.valueTwo.show()
                    mViewBinding.valueOne.hide()
                }
            }
            else -> {}
        }

        // The label and the click both depend on the status captured above.
        mViewBinding.valueThree.setText(if (pkStatus is PKStatus.PLAYING) R.string.pk_end_confirm_button else R.string.live_start_pk)
        mViewBinding.valueThree.setOnClick { onPkMenuStatusClick(pkStatus) }

        mViewBinding.valueOne.setOnClick { showEndPkConfirm() }

        // 开始对决
        mViewBinding.valueFour.setOnClick { showStartPkDialog() }

        mViewBinding.valueTwo.setOnClick { showCancelPkConfirm() }
    }

    /**
     * Internal so that DispatchAction kind 0 can call it. A null status, or any status other than
     * PLAYING, starts a PK right away with no confirmation.
     */
    internal fun onPkMenuStatusClick(pkStatus: PKStatus?) {
        if (pkStatus is PKStatus.PLAYING) {
            val confirmDialog = ConfirmDialog(
                activity,
                activity.getString(R.string.pk_end_confirm_content),
                confirmText = activity.getString(R.string.pk_end_confirm_button)
            )
            // Tag 1 is the same end-PK action that showEndPkConfirm uses.
            confirmDialog.setOnButtonClickListener(PKMenuPopupConfirmDialogListener(this, 1))
            confirmDialog.show()
        } else {
            // 有当前PK记录时沿用其时长，否则使用默认时长
            val duration = mAnchorPKViewModel.currentPkRecord?.duration
                ?: mAnchorPKViewModel.getPkDuration()
            mAnchorPKViewModel.pkStart(duration)
        }
        // Runs in both branches, so the popup closes as soon as the dialog appears or the start
        // request is made.
        dismiss()
    }

    private fun showEndPkConfirm() {
        val confirmDialog = ConfirmDialog(
            activity,
            activity.getString(R.string.pk_end_confirm_content),
            confirmText = activity.getString(R.string.pk_end_confirm_button)
        )
        confirmDialog.setOnButtonClickListener(PKMenuPopupConfirmDialogListener(this, 1))
        confirmDialog.show()
        dismiss()
    }

    private fun showStartPkDialog() {
        val anchorPkInfo: AnchorPkInfo? = mAnchorPKViewModel.anchorPkInfo.value
        // Null when anchorPkInfo has not loaded yet, and it is passed on as null.
        val validPKMinDiamonds = anchorPkInfo?.validPKMinDiamonds
        val startPKDialogFragment = StartPKDialogFragment.newInstance(validPKMinDiamonds)
        startPKDialogFragment.show(activity.supportFragmentManager, "StartPKDialogFragment")
        dismiss()
    }

    private fun showCancelPkConfirm() {
        val confirmDialog = ConfirmDialog(
            activity,
            activity.getString(R.string.pk_cancel_confirm_content)
        )
        // Tag 2 lets the shared listener tell cancel apart from end.
        confirmDialog.setOnButtonClickListener(PKMenuPopupConfirmDialogListener(this, 2))
        confirmDialog.show()
        dismiss()
    }

    companion object {
        /** Static forms PKMenuPopupInvoker calls: the three PK prompts and the activity's view-model parts. */
        @JvmStatic fun showEndPkConfirm(popup: PKMenuPopup): Any = popup.showEndPkConfirm()
        @JvmStatic fun showStartPkDialog(popup: PKMenuPopup): Any = popup.showStartPkDialog()
        @JvmStatic fun showCancelPkConfirm(popup: PKMenuPopup): Any = popup.showCancelPkConfirm()
        /**
         * These three return the activity's store, factory and creation extras, which viewModels
         * uses to resolve mAnchorPKViewModel.
         */
        @JvmStatic fun delegateViewModelStore(popup: PKMenuPopup): Any = popup.activity.viewModelStore
        @JvmStatic fun delegateViewModelFactory(popup: PKMenuPopup): Any = popup.activity.defaultViewModelProviderFactory
        @JvmStatic fun delegateCreationExtras(popup: PKMenuPopup): Any = popup.activity.defaultViewModelCreationExtras
    }
}
