/*
 * Shows a dialog listing actions on one user: follow, mute, kick, block, report and clearing a
 * one-to-one chat. Callers build it through create, and onCreate reads those arguments back;
 * roomId comes from the activity-scoped AdminPermissionViewModel instead. onStart rebuilds a list
 * of localized labels from the entry point and status values. The adapter set up in onViewCreated
 * draws those labels and routes each tap by comparing the label with the same string resources.
 * Actions call LiveUserOperationViewModel, directly or after a ConfirmDialog, except report, which
 * opens a popup, and clear chat history, which calls the IM SDK; the onNew handlers receive the
 * results and, on success, toast and dismiss.
 */
package tv.velnelin.live.common.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.graphics.toColorInt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBinding
import app.databinding.TextPairBinding
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.common.R
import tv.velnelin.live.common.bean.AdminPermission
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel

/**
 * Hilt injects through the generated Hilt_UserManagerDialogFragment base, which is why the class
 * extends it rather than a dialog fragment type directly.
 */
@AndroidEntryPoint
class UserManagerDialogFragment : Hilt_UserManagerDialogFragment() {

    /**
     * These keys are private and are used only by create and onCreate, so both must change
     * together.
     */
    companion object {
        private const val ARG_MUTE: String = "muted"
        private const val ARG_USER_ID: String = "user_id"
        private const val ARG_STATUS: String = "room_status"
        private const val ARG_COME_FROM: String = "come_from"
        private const val ARG_FOLLOW: String = "follow"
        private const val ARG_USER_NAME: String = "user_name"
        private const val ARG_IS_VIP: String = "is_vip"
        private const val ARG_ADMIN_PERMISSION: String = "admin_permission"
        private const val ARG_ROOM_BLOCK_STATUS: String = "roomBlockStatus"

        /**
         * Passed as comeFrom: onStart builds a different menu for each value, and COME_FROM_ADMIN
         * also makes block and un-block send roomId rather than 0.
         */
        const val COME_FROM_PROFILE = "come_from_profile"
        const val COME_FROM_USER = "come_from_user"
        const val COME_FROM_ANCHOR = "come_from_anchor"
        const val COME_FROM_ADMIN = "come_from_admin"
        const val COME_FROM_CHAT = "come_from_chat"

        /**
         * Packs every argument into the fragment's Bundle so the framework can restore them on
         * recreation. roomId is not an argument. adminPermission only matters for COME_FROM_ADMIN,
         * where a null value leaves the menu empty.
         */
        fun create(
            muted: Int,
            userId: Int,
            roomStatus: Int,
            comeFrom: String,
            follow: Boolean = false,
            userName: String = "",
            isVip: Boolean = false,
            adminPermission: AdminPermission? = null,
            roomBlockStatus: Int = 0
        ): UserManagerDialogFragment {
            val args = Bundle().apply {
                putInt(ARG_MUTE, muted)
                putInt(ARG_USER_ID, userId)
                putInt(ARG_STATUS, roomStatus)
                putString(ARG_COME_FROM, comeFrom)
                putBoolean(ARG_FOLLOW, follow)
                putString(ARG_USER_NAME, userName)
                putBoolean(ARG_IS_VIP, isVip)
                putParcelable(ARG_ADMIN_PERMISSION, adminPermission)
                putInt(ARG_ROOM_BLOCK_STATUS, roomBlockStatus)
            }
            val fragment = UserManagerDialogFragment()
            fragment.arguments = args
            return fragment
        }

        /** Static forms of the menu list's setup block and row click (UserManagerFunction2). */
        @JvmStatic fun onItemClick(fragment: UserManagerDialogFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = fragment.onMenuItemClick(holder)
        /**
         * Both forward to the private instance methods, so outside callers get the same setup and
         * click behavior as the inline lambdas.
         */
        @JvmStatic fun setupAdapter(fragment: UserManagerDialogFragment, adapter: BindingAdapter, recyclerView: RecyclerView): Any = fragment.setupMenu(adapter, recyclerView)
    }

    /**
     * Scoped to this fragment, so its state and LiveData live only as long as the dialog.
     */
    val userOperationViewModel by viewModels<LiveUserOperationViewModel>()
    /**
     * Scoped to the activity and shared with it; only selectedIndex is read, once in onCreate, to
     * fill roomId.
     */
    private val liveDataSharedViewModel by activityViewModels<AdminPermissionViewModel>()
    /**
     * Sent with mute, un-mute and kick, and with block and un-block in admin mode; it stays 0 when
     * selectedIndex holds no value.
     */
    var roomId = 0
    @JvmField var userId = 0
    /**
     * 0 puts mute in the menu; any other value puts un-mute.
     */
    private var muted = 0
    /**
     * A value of 3 or 5 shows un-block instead of block for every entry point except admin, which
     * checks roomBlockStatus instead.
     */
    private var status = 0
    /**
     * Chooses follow or unfollow in the profile menu; the follow result handlers set it to the new
     * state.
     */
    private var isFollow = false
    /**
     * A VIP user cannot be kicked: choosing kick shows a centered toast and closes the dialog
     * instead.
     */
    private var isVIP = false
    /**
     * Inserted into the kick and block confirmation text; when it is null, neither confirmation
     * dialog is shown and nothing happens.
     */
    private var userName: String? = ""
    internal var comeFrom: String? = ""
    private var adminPermission: AdminPermission? = null
    private var roomBlockStatus = 0


    private lateinit var mViewBinding: RecyclerBinding
    /**
     * Menu labels in display order. Rows are matched to actions by this text, so two actions must
     * never share a label.
     */
    private val dataList: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default value.
        arguments?.run {
            muted = getInt(ARG_MUTE)
            userId = getInt(ARG_USER_ID)
            // Read only once, so later changes to selectedIndex do not reach an open dialog.
            roomId = liveDataSharedViewModel.selectedIndex.value ?: 0
            status = getInt(ARG_STATUS)
            comeFrom = getString(ARG_COME_FROM)
            isFollow = getBoolean(ARG_FOLLOW)
            userName = getString(ARG_USER_NAME)
            isVIP = getBoolean(ARG_IS_VIP)
            adminPermission = getParcelable(ARG_ADMIN_PERMISSION)
            roomBlockStatus = getInt(ARG_ROOM_BLOCK_STATUS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent; the container argument is
        // unused.
        mViewBinding = RecyclerBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    private fun initData() {
        requestWindowInsets(mViewBinding.root)
        // Sets up a linear list with a thin gray divider; setup installs the row type, binding and
        // click routing from setupMenu.
        mViewBinding.recyclerView.linear().divider {
            setDivider(1)
            setColor("#D5D4DD".toColorInt())
        }.setup { setupMenu(this, it) }
        // dataList is still empty here, because onStart fills it and runs after onViewCreated.
        mViewBinding.recyclerView.models = dataList
    }

    private fun setupMenu(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            // Every model is a String label drawn with the text_pair layout.
            addType<String>(R.layout.text_pair)
            onBind {
                TextPairBinding.bind(itemView).run {
                    // The cancel row is drawn red and every other row dark, decided by comparing
                    // the label with the cancel string.
                    if (getModel<String>() == getString(R.string.cancel))
                        text1.setTextColor(Color.parseColor("#FF0000"))
                    else
                        text1.setTextColor(Color.parseColor("#1B1824"))
                    text1.text = getModel<String>()
                }
            }
            // Taps on the row's parent view go to onMenuItemClick with the tapped holder.
            onClick(R.id.parent) { onMenuItemClick(this) }
        }
    }

    private fun onMenuItemClick(holder: BindingAdapter.BindingViewHolder) {
            with(holder) {
                // The label is compared with each action's string in turn; a label that matches
                // none does nothing.
                when (getModel<String>()) {
                    getString(R.string.mute_user) -> {
                        showMuteDialog()
                    }

                    getString(R.string.un_mute_user) -> {
                        // Un-mute runs at once with no confirmation; the second argument is 0 here
                        // and 5 when muting.
                        userOperationViewModel.chatMute(userId, 0, roomId)
                    }

                    getString(R.string.kick_user) -> {
                        // For VIPs the toast is centered and the menu closes without any call to
                        // the ViewModel.
                        if (isVIP) {
                            val toast = Toast.makeText(context, R.string.vip_kick_tips, Toast.LENGTH_SHORT)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                            dismiss()
                        } else
                            showKickOutDialog()
                    }

                    getString(R.string.block) -> {
                        showBlacklistingDialog()
                    }

                    getString(R.string.un_block_user) -> {
                        // Admin entries send the room id; every other entry point sends 0, the
                        // same rule blockUser follows in showBlacklistingDialog.
                        if (comeFrom == COME_FROM_ADMIN) {
                            userOperationViewModel.unBlockUser(userId, roomId)
                        } else {
                            userOperationViewModel.unBlockUser(userId, 0)
                        }
                    }

                    getString(R.string.report) -> {
                        // The report popup is built on the activity rather than on this dialog,
                        // and dismiss then closes only the menu.
                        XPopup.Builder(requireActivity()).isDestroyOnDismiss(false).hasBlurBg(true).asCustom(ReportBottomPopup(requireActivity(), userId!!)).show()
                        dismiss()
                    }

                    getString(R.string.add_follow) -> {
                        // Follow runs with no confirmation, passing null as the second argument.
                        userOperationViewModel.followUser(userId, null)
                    }

                    getString(R.string.remove_follow) -> {
                        showUnFollowDialog()
                    }

                    getString(R.string.cancel) -> {
                        dismiss()
                    }

                    getString(R.string.clear_chat_history) -> {
                        showClearChatHistoryDialog()
                    }

                }
            }
    }

    /**
     * Each handler takes a code-and-message Pair where 0 means success. The handler paired with
     * each source decides the side effect; for example, a blockUserLiveData result runs
     * onNewFollow and posts 1 on follow_status.
     */
    private fun initViewModelObservable() {
        observeData(userOperationViewModel.reportDialogLazy.value, this, ::onNewMuteData)
        observeData(userOperationViewModel.getUserActionDialog(), this, ::onNewBlockData)
        observeData(userOperationViewModel.kickOutLiveData, this, ::onNewKickOutData)
        observeData(userOperationViewModel.blockUserLiveData, this, ::onNewFollow)
        observeData(userOperationViewModel.followLiveData, this, ::onNewUnFollow)
    }


    /**
     * Codes 0 and 1 both count as success, and the code itself is posted on black_status. Any
     * other code shows the message, and context?.let skips that toast when the fragment is
     * detached.
     */
    internal fun onNewBlockData(pair: Pair<Int, String>) {
        if (pair.first == 0 || pair.first == 1) {
            LiveEventBus.get<Int>("black_status").post(pair.first)
            Toast.makeText(requireContext(), getString(R.string.success), Toast.LENGTH_SHORT).show()
            dismiss()
        } else
            context?.let { Toast.makeText(it, pair.second, Toast.LENGTH_SHORT).show() }
    }

    /**
     * On code 0, posts 1 on follow_status and sets isFollow before closing; otherwise the message
     * is shown.
     */
    internal fun onNewFollow(pair: Pair<Int, String>) {
        if (pair.first == 0) {
            LiveEventBus.get<Int>("follow_status").post(1)
            isFollow = true
            Toast.makeText(requireContext(), getString(R.string.success), Toast.LENGTH_SHORT).show()
            dismiss()
        } else
            Toast.makeText(requireContext(), pair.second, Toast.LENGTH_SHORT).show()
    }

    /**
     * Code 0 toasts and dismisses without posting any bus event; other codes show the message.
     */
    internal fun onNewKickOutData(pair: Pair<Int, String>) {
        if (pair.first == 0) {
            Toast.makeText(requireContext(), getString(R.string.success), Toast.LENGTH_SHORT).show()
            dismiss()
        } else
            Toast.makeText(requireContext(), pair!!.second, Toast.LENGTH_SHORT).show()
    }

    /**
     * Code 0 posts 0 on mute_status whichever source delivered it, then toasts and dismisses.
     */
    internal fun onNewMuteData(pair: Pair<Int, String>) {
        if (pair.first == 0) {
            LiveEventBus.get<Int>("mute_status").post(0)
            Toast.makeText(requireContext(), getString(R.string.success), Toast.LENGTH_SHORT).show()
            dismiss()
        } else
            Toast.makeText(requireContext(), pair.second, Toast.LENGTH_SHORT).show()
    }

    /**
     * The counterpart of onNewFollow: code 0 posts 0 on follow_status and clears isFollow.
     */
    internal fun onNewUnFollow(pair: Pair<Int, String>) {
        if (pair.first == 0) {
            LiveEventBus.get<Int>("follow_status").post(0)
            isFollow = false
            Toast.makeText(requireContext(), getString(R.string.success), Toast.LENGTH_SHORT).show()
            dismiss()
        } else
            Toast.makeText(requireContext(), pair.second, Toast.LENGTH_SHORT).show()
    }

    /**
     * Formats the name into kick_user_tips and colors its first occurrence. Example: with the name
     * Ann and the formatted text Kick Ann?, start is 5 and characters 5 to 8 are colored. The
     * start > 0 check leaves the text plain when the name is absent (-1) or begins at index 0.
     */
    private fun showKickOutDialog() {
        userName?.run {
            val content = SpannableStringBuilder()
            val text = getString(R.string.kick_user_tips)
            val realText = String.format(text, this)
            val start = realText.indexOf(this)
            content.append(realText)
            if (start > 0 && start + this.length <= realText.length) {
                content.setSpan(
                    ForegroundColorSpan("#FE2BFF".toColorInt()),
                    start,
                    start + this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val kickOutDialog = ConfirmDialog(requireActivity(), content, null, null)
            kickOutDialog.show()
            // Only position 1 sends kickOutUser; any other position does nothing in this listener.
            kickOutDialog.setOnButtonClickListener { position ->
                if (position == 1) {
                    userOperationViewModel.kickOutUser(userId, roomId)
                }
            }
        }
    }

    private fun showMuteDialog() {
        val text = getString(R.string.mute_user_tips)
        ConfirmDialog(requireActivity(), text).also {
            it.show()
            it.setOnButtonClickListener { position ->
                if (position == 1) {
                    // The second argument is 5 when muting and 0 when un-muting.
                    userOperationViewModel.chatMute(userId ?: 0, 5, roomId)
                }
            }
        }
    }

    private fun showBlacklistingDialog() {
        // Colors the last name-length characters of the formatted block_tips text, so the name
        // must end that text to be the part colored. Example: with 12 characters of text and a
        // 3-character name, indices 9 to 12 are colored.
        userName?.run {
            val content = SpannableStringBuilder()
            val text = getString(R.string.block_tips)
            val realText = String.format(text, this)
            content.append(realText)
            content.setSpan(
                ForegroundColorSpan("#FE2BFF".toColorInt()),
                realText.length - this.length,
                realText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val blacklistingDialog = ConfirmDialog(requireActivity(), content, null, null)
            blacklistingDialog.show()
            blacklistingDialog.setOnButtonClickListener { position ->
                if (position == 1) {
                    // Same scene rule as un-block: roomId for admin entries, 0 for all others.
                    if (comeFrom == COME_FROM_ADMIN) {
                        userOperationViewModel.blockUser(userId ?: 0, fromScene = roomId)
                    } else {
                        userOperationViewModel.blockUser(userId ?: 0, fromScene = 0)
                    }
                }
            }
        }

    }

    /**
     * Unfollow asks first, unlike follow; only position 1 sends unFollowUser.
     */
    private fun showUnFollowDialog() {
        val text = getString(R.string.remove_follow_tips)
        ConfirmDialog(requireActivity(), text).also {
            it.show()
            it.setOnButtonClickListener { position ->
                if (position == 1) {
                    userOperationViewModel.unFollowUser(userId ?: 0)
                }
            }
        }
    }

    private fun showClearChatHistoryDialog() {
        // The title and body are fixed English text, not string resources; position 1 runs
        // clearChatHistory.
        ConfirmDialog(requireActivity(), "Sure to Clear Chat History?", content = "It can't recover after deletion").also {
            it.show()
            it.setOnButtonClickListener { position ->
                if (position == 1)
                    clearChatHistory()
            }
        }

    }

    @SuppressLint("NewApi")
    override fun onStart() {
        super.onStart()
        // Gives the dialog window full width and a height that fits the list; window and dialog
        // may be null, in which case this step is skipped.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // onStart can run more than once, so the list is cleared before the labels are added
        // again.
        dataList.clear()
        // The profile menu gets follow or unfollow first, then the same rows as the user menu.
        if (comeFrom == COME_FROM_PROFILE)
        {
            if (!isFollow) {
                dataList.add(getString(R.string.add_follow))
            } else {
                dataList.add(getString(R.string.remove_follow))
            }
        }
        when (comeFrom) {
            COME_FROM_PROFILE -> {
                when (status) {
                    3, 5 -> dataList.add(getString(R.string.un_block_user))
                    else -> dataList.add(getString(R.string.block))
                }
                dataList.add(getString(R.string.report))
                dataList.add(getString(R.string.cancel))
            }

            COME_FROM_USER -> {
                when (status) {
                    3, 5 -> dataList.add(getString(R.string.un_block_user))
                    else -> dataList.add(getString(R.string.block))
                }
                dataList.add(getString(R.string.report))
                dataList.add(getString(R.string.cancel))
            }

            // The anchor menu holds a mute toggle, kick, a block toggle, report and cancel.
            COME_FROM_ANCHOR -> {
                if (muted == 0) {
                    dataList.add(getString(R.string.mute_user))
                } else {
                    dataList.add(getString(R.string.un_mute_user))
                }
                dataList.add(getString(R.string.kick_user))
                when (status) {
                    3, 5 -> dataList.add(getString(R.string.un_block_user))
                    else -> dataList.add(getString(R.string.block))
                }
                dataList.add(getString(R.string.report))
                dataList.add(getString(R.string.cancel))
            }

            // The chat menu adds clear chat history just before cancel.
            COME_FROM_CHAT -> {
                when (status) {
                    3, 5 -> dataList.add(getString(R.string.un_block_user))
                    else -> dataList.add(getString(R.string.block))
                }
                dataList.add(getString(R.string.report))
                dataList.add(getString(R.string.clear_chat_history))
                dataList.add(getString(R.string.cancel))
            }

            // Admin rows follow the permission flags and use roomBlockStatus instead of status. A
            // null adminPermission adds no row at all, not even cancel. Example: mute true, kick
            // false, block true, muted 0 and roomBlockStatus 3 give mute, un-block and cancel.
            COME_FROM_ADMIN -> {
                adminPermission?.run {
                    if (mute) {
                        if (muted == 0) {
                            dataList.add(getString(R.string.mute_user))
                        } else {
                            dataList.add(getString(R.string.un_mute_user))
                        }
                    }
                    if (kick) {
                        dataList.add(getString(R.string.kick_user))
                    }
                    if (block) {
                        when (roomBlockStatus) {
                            3, 5 -> dataList.add(getString(R.string.un_block_user))
                            else -> dataList.add(getString(R.string.block))
                        }
                    }
                    dataList.add(getString(R.string.cancel))
                }
            }
        }
    }

    /**
     * Builds the list and starts observing before onStart fills dataList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViewModelObservable()
    }

    /**
     * 清除聊天记录
     */
    fun clearChatHistory() {
        // The user id as a string serves as the peer id of the one-to-one conversation. Success
        // is silent; a failure is shown to the user as a toast.
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId.toString(), object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, msg: String?) {
                // Shows msg when present and the numeric code otherwise; context?.let drops the
                // toast if the fragment is no longer attached when the callback runs.
                context?.let { Toast.makeText(it, msg ?: code.toString(), Toast.LENGTH_SHORT).show() }
            }
        })
    }
}
