/*
 * Shows a bottom sheet dialog that hosts a one-to-one chat page for the user given in its
 * arguments, and shrinks its top area while the soft keyboard is open. newInstance stores the id
 * and name in the arguments, onCreate reads them back, and onCreateView inflates the layout.
 * onViewCreated then runs initView, which builds the ChatInfo, adds the chat fragment into
 * frame_bottom, starts the keyboard height provider and schedules a read of frame_bottom's height.
 * The provider reports to this fragment only between onResume and onPause, and it is closed in
 * onDestroyView. The saved height is the base from which the keyboard height is subtracted.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import app.binding.ItemCardBinding2
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.addToChildFragmentManager
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.getScreenHeight
import tv.velnelin.live.base.ktx.setHeight
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.utils.KeyboardHeightListener
import tv.velnelin.live.base.utils.KeyboardHeightProvider
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel

class LiveChatDialogFragment : BaseBottomSheetDialogFragment(), KeyboardHeightListener {
    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    private var contentOrightHeight: Int = 0
    private var userName: String? = null
    private var userId = 0
    private lateinit var mViewBinding: ItemCardBinding2

    private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()

    /**
     * Returns null only when id is null or empty. initView passes userId.toString(), so a missing
     * id still gives "0". isOwner and anchorId are read from the activity-scoped view model when
     * this runs, and anchorId falls back to 0 when pageNumber holds null.
     */
    private fun getChatInfo(chatType: Int, id: String?, chatName: String?): ChatInfo? {
        val chatInfo = ChatInfo().apply {
            this.type = chatType
            this.conversationListType = "live_message"
            this.id = id
            this.chatName = chatName
            this.isTopChat = false
            this.isOwner = liveDataSharedViewModel.loadingFlag.value
            val anchorId = liveDataSharedViewModel.pageNumber.value ?: 0
            this.anchorId = anchorId
        }

        return if (chatInfo.id.isNullOrEmpty()) {
            null
        } else {
            chatInfo
        }
    }

    private fun initView() {
        val chatInfo = getChatInfo(1, userId.toString(), userName)
        val chatFragment = TUIC2CChatFragment().apply {
            arguments = Bundle().apply {
                putSerializable("chatInfo", chatInfo)
            }
        }
        chatFragment.setPresenter(C2CChatPresenter())
        addToChildFragmentManager(R.id.frame_bottom, this, chatFragment)

        mViewBinding.imageView.setOnClickListener { onCloseClicked(it) }

        mViewBinding.titleText.text = userName

        keyboardHeightProvider = KeyboardHeightProvider(activity).apply { start() }

        // Posting delays the read until after layout, when frame_bottom has a measured height.
        // Reading it at once would give 0.
        mViewBinding.frameBottom.post { captureContentHeight() }
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun captureContentHeight() {
        contentOrightHeight = mViewBinding.frameBottom.height
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userName = it.getString(ARG_USER_NAME)
            userId = it.getInt(ARG_USER_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated against container but not attached to it, because the dialog
        // attaches the returned root itself.
        mViewBinding =
            ItemCardBinding2.bind(LayoutInflater.from(requireContext()).inflate(R.layout.live_layout_barrage_msg_view, container, false))
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyboardHeightProvider?.close()
    }

    /**
     * Heights above 200 px count as an open keyboard, and frame_top becomes the saved height minus
     * the keyboard height, e.g. 900 - 600 = 300. If the posted read has not run yet,
     * frame_bottom's current height is taken instead. Smaller heights restore frame_top, but only
     * once a height has been saved.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height > 200) {
            if (contentOrightHeight == 0) {
                contentOrightHeight = mViewBinding.frameBottom.height
            }
            mViewBinding.frameTop.setHeight(contentOrightHeight - height)
        } else {
            if (contentOrightHeight > 0) {
                mViewBinding.frameTop.setHeight(contentOrightHeight)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching the observer here and reattaching it in onResume means keyboard callbacks only
        // reach this fragment while it is resumed.
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.setKeyboardHeightObserver(this)
    }

    override fun onStart() {
        super.onStart()
        val layoutParams = mViewBinding.root.layoutParams
        // The sheet is half the screen height, e.g. 2000 px gives 1000. When getScreenHeight
        // yields null, 479 dp converted to pixels is used instead.
        layoutParams.height = getScreenHeight(this)?.toInt()?.div(2) ?: this.fragmentDpToPx(479f)
        dialog?.window?.run {
            val params = attributes
            // With no background dim, the content behind the sheet stays visible.
            params.dimAmount = 0f
            attributes = params
            // ADJUST_NOTHING stops the window from resizing for the keyboard, so
            // onKeyboardHeightChanged alone adapts the layout.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun captureContentHeight(fragment: LiveChatDialogFragment) = fragment.captureContentHeight()

        private const val ARG_USER_ID = "user_id"
        private const val ARG_USER_NAME = "user_name"

        @JvmStatic
        fun newInstance(userId: Int, userName: String?): LiveChatDialogFragment =
            LiveChatDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_USER_ID, userId)
                    putString(ARG_USER_NAME, userName)
                }
            }
    }
}
