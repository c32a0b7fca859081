/*
 * Shows a bottom-sheet menu for live-room viewers whose panels open the share, chat, task-center,
 * block-setting and admin dialogs. Each opener shows its dialog through the host activity's
 * fragment manager and then dismisses this sheet. Setup runs in two stages: onCreateView wires the
 * click handlers and the admin-permission observer, and lazyInit requests the total unread message
 * count and may add a red dot to the task icon. That dot depends on the MMKV flag
 * "task_first_red_dot", which stays false until showTaskCenter sets it, so lazyInit keeps showing
 * the dot until the task center has been opened once. The companion object exposes the private
 * actions as static calls that take the fragment.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.badge.BadgeDrawable
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerex.share.ui.fragment.LiveShareDialogFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.therouter.TheRouter
import app.outline.IconDecorations
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.utils.MainThread
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.interfaces.ITaskCenterService
import tv.velnelin.live.common.manager.TencentIMManager
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAudienceMoreBinding

class AudienceMoreDialogFragment : BaseBottomSheetDialogFragment() {
    private var taskBadgeDrawable: BadgeDrawable? = null
    /**
     * Cleared to count 0 in showChatDialog before the conversation dialog opens; inside this class
     * it is only ever set to null, so it holds a badge only when set from outside.
     */
    var messageBadgeDrawable: BadgeDrawable? = null
    /**
     * Public so it can be set from outside; showTaskCenter posts 0 on the "red_dot" event only
     * while this is zero or less.
     */
    var unreadCount = 0

    /**
     * Read once from the arguments in onCreate and passed unchanged to the share dialog; stays
     * null when no arguments were given.
     */
    private var converUrl: String? = null
    val mViewBinding by FragmentViewBinding(LiveFragmentAudienceMoreBinding::class.java, this)

    /**
     * Scoped to the host activity, so the permission result is shared with other fragments of that
     * activity that use the same view model.
     */
    private val liveDataSharedViewModel by activityViewModels<AdminPermissionViewModel>()

    //初始化view
    private fun initView() {
        requestWindowInsets(mViewBinding.root)
        mViewBinding.panelFour.setOnClick { showShareDialog() }
        mViewBinding.panelThree.setOnClick { onChatClick() }
        mViewBinding.panelFive.setOnClick { showTaskCenter() }
        mViewBinding.middlePanel.setOnClick { showBlockSettingDialog() }
        mViewBinding.llAdmin.setOnClick { showAdminDialog() }
        // Observed with the fragment as owner; each emitted Pair shows or hides the admin entry by
        // its first value alone.
        liveDataSharedViewModel.permissionResult.observe(this) {
            updateAdminVisibility(it)
        }
    }

    override fun lazyInit() {
        // After this, the total unread IM message count is requested, and the result goes to
        // DispatchingCallback together with this fragment rather than to a field here.
        super.lazyInit()
        //消息未读数
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(
            DispatchingCallback(
                this,
                15
            )
        )
        //任务中心更多首次小红点
        if (MmkvUtils.getBoolean("task_first_red_dot", false) == false) {
            // An absent flag reads as false, so a fresh install shows the dot; the badge update is
            // posted to the main thread because it touches the view.
            MainThread.runOnMainThread {
                taskBadgeDrawable = IconDecorations.updateBadge(mViewBinding.secondIcon, taskBadgeDrawable, 1, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            converUrl = it.getString(ARG_COVER_URL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        initView()
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Editing the returned params alone does not reach the window; assigning them back to
            // attributes applies the zero dim, so the room behind the sheet is not darkened.
            val params = attributes
            params.dimAmount = 0f // 设置背景变暗的程度为0
            attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops badge references tied to the destroyed views.
        messageBadgeDrawable = null
        taskBadgeDrawable = null
    }

    internal fun showChatDialog(activity: FragmentActivity) {
        // Called from the IM login success callback, which can arrive after the sheet is gone, so
        // it acts only while attached.
        if (isAdded && getActivity() != null) {
            IconDecorations.updateBadge(mViewBinding.firstIcon, messageBadgeDrawable, 0, false)
            LiveConversationDialogFragment().show(activity.supportFragmentManager, "LiveChatDialogFragment")
            dismissAllowingStateLoss()
        }
    }

    private fun showAdminDialog() {
        val activity = activity ?: return
        AudienceAdminDialogFragment().show(
            activity.supportFragmentManager, "AudienceAdminDialogFragment"
        )
        // The new dialog lives on the activity's manager, so it survives this dismissal;
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the activity
        // state is saved.
        dismissAllowingStateLoss()
    }

    private fun showBlockSettingDialog() {
        val activity = activity ?: return
        LiveBlockSettingDialogFragment().show(
            activity.supportFragmentManager, "LiveBlockSettingDialogFragment"
        )
        dismissAllowingStateLoss()
    }

    private fun showShareDialog() {
        val activity = activity ?: return
        // When ensureLoggedIn returns true the method stops without opening the share dialog or
        // dismissing the sheet.
        if (UserSession.ensureLoggedIn(activity, activity.intent)) return
        val shareDialogFragment = LiveShareDialogFragment.newInstance(converUrl, "invite", null, 1)
        shareDialogFragment.show(activity.supportFragmentManager, "shareDialogFragment")
        dismissAllowingStateLoss()
    }

    private fun onChatClick() {
        val activity = activity ?: return
        if (UserSession.ensureLoggedIn(activity, activity.intent)) return
        // The chat dialog opens only after IM login succeeds; on failure a toast is shown and the
        // sheet stays open.
        TencentIMManager.initLogin(activity, lifecycleScope, {
            showChatDialog(activity)
        }) { _, _ ->
            showToast(activity)
        }
    }

    private fun showTaskCenter() {
        val activity = activity ?: return
        // Posted before the dot is cleared, while isVisible still reports it; with unread messages
        // left (unreadCount of 3, say) nothing is posted.
        if (unreadCount <= 0 && taskBadgeDrawable != null && taskBadgeDrawable?.isVisible!!) {
            LiveEventBus.get<Int>("red_dot").post(0)
        }
        if (taskBadgeDrawable != null && taskBadgeDrawable?.isVisible!!) {
            //消除小红点
            IconDecorations.updateBadge(mViewBinding.secondIcon, taskBadgeDrawable, 0, false)
        }
        if (MmkvUtils.getBoolean("task_first_red_dot", false) == false) {
            // Setting the flag stops lazyInit from adding the first-time dot again.
            MmkvUtils.put(true, "task_first_red_dot")
        }
        // If no ITaskCenterService is registered nothing opens, but the sheet is still dismissed.
        TheRouter.get(ITaskCenterService::class.java)?.showTaskCenterDialog(activity)
        dismissAllowingStateLoss()
    }

    private fun updateAdminVisibility(it: Pair<Boolean, *>) {
        if (it.first) {
            mViewBinding.llAdmin.show()
        } else {
            mViewBinding.llAdmin.hide()
        }
    }

    companion object {
        private const val ARG_COVER_URL = "cover_url"

        // Static forms of the panel clicks and the badge task in lazyInit, for AudienceMoreCallback.
        @JvmStatic
        fun lazyInitTaskBadge(owner: AudienceMoreDialogFragment): Unit? {
            // Unlike lazyInit, this skips the flag check and the main-thread post and always sets
            // the badge count to 1.
            owner.taskBadgeDrawable = IconDecorations.updateBadge(owner.mViewBinding.secondIcon, owner.taskBadgeDrawable, 1, false)
            return Unit
        }

        @JvmStatic
        fun showShareDialog(owner: AudienceMoreDialogFragment): Unit? = owner.showShareDialog()

        /**
         * Runs the chat-panel handler onChatClick.
         */
        @JvmStatic
        fun onInviteClick(owner: AudienceMoreDialogFragment): Unit? = owner.onChatClick()

        @JvmStatic
        fun showTaskCenter(owner: AudienceMoreDialogFragment): Unit? = owner.showTaskCenter()

        @JvmStatic
        fun showBlockSettingDialog(owner: AudienceMoreDialogFragment): Unit? = owner.showBlockSettingDialog()

        @JvmStatic
        fun showAdminDialog(owner: AudienceMoreDialogFragment): Unit? = owner.showAdminDialog()
    }

    private fun showToast(activity: FragmentActivity) {
        // Reached only from the IM login failure path of onChatClick.
        Toast.makeText(activity, activity.getString(R.string.chat_send_failed), Toast.LENGTH_SHORT)
            .show()
    }
}
