/*
 * Bottom sheet that lets the anchor switch the live room between public, private (ticketed) and
 * password types. onCreate reads the LiveInfo and ticket price list that newInstance packed into
 * the arguments. initView then builds the price grid, adds one tab for each type that
 * liveInfo.liveTypes allows, preselects the room's current type from LiveTypeViewModel, and shows
 * the footer, body or header section to match. Tab picks, price taps and the password view update
 * selectLiveType, selectLiveTicket and mViewModel.liveTitle. The right button checks
 * AnchorRtcViewModel and LiveConfig.level, then opens a switch popup and dismisses, while inset
 * and keyboard handling keep the sheet above the IME.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.live.adapter2.NumberSelectAdapter
import com.hi.dhl.binding.viewbind
import com.lxj.xpopup.XPopup
import config.LiveConfig
import app.recycler.decor.GridSpacingItemDecoration
import tv.velnelin.live.base.ktx.gone
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ktx.toPx
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.utils.KeyboardUtil
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.ui.dialog.AlertDialog
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentTypeBinding
import tv.velnelin.live.live.ui.popup.LiveSwitchRoomTypeFailedPopup
import tv.velnelin.live.live.ui.popup.LiveSwitchRoomTypePopup
import tv.velnelin.live.live.ui.vm.AnchorRtcViewModel
import tv.velnelin.live.live.ui.vm.LiveTypeViewModel

class LiveTypeDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * The viewbind delegate creates this binding and onCreateView returns its root as-is, so every
     * view below is reached through it.
     */
    val mViewBinding: LiveFragmentTypeBinding by viewbind()
    /**
     * Shared with the host activity: liveType, liveStatus, liveCategory and liveTitle give the
     * room's current state, and the password view writes liveTitle back.
     */
    val mViewModel: LiveTypeViewModel by activityViewModels()
    /**
     * Also activity-scoped; its oneToOneFlag, rtcOpenFlag and callingLiveData decide whether the
     * right button may go on.
     */
    private val mAnchorRtcViewModel: AnchorRtcViewModel by activityViewModels()

    /**
     * Set from ARG_LIVE_INFO in onCreate; if it is null, no tabs are added and the popup receives
     * live id 0.
     */
    private var liveInfo: LiveInfo? = null
    /**
     * Holds one of the TAB_TYPE_* values and is the type handed to LiveSwitchRoomTypePopup.
     */
    var selectLiveType: Int = TAB_TYPE_PUBLIC
    /**
     * The price handed to LiveSwitchRoomTypePopup along with selectLiveType.
     */
    var selectLiveTicket: Int = 0
    /**
     * Mirrors the password view's last report, which also sets textRight's enabled state.
     */
    var hasPassword = false
    /**
     * Assigned at the start of initView, before any listener that reads it is registered.
     */
    lateinit var mTicketPriceAdapter: NumberSelectAdapter
    /**
     * May be null; the adapter is then built with null and firstOrNull falls back to 0.
     */
    private var mTicketPriceList: ArrayList<Int>? = null
    /**
     * Written by the KeyboardUtil observer; a value above 0 means the keyboard is open, which
     * changes what a tap on the outer container does.
     */
    private var keyBoardHeight = 0
    /**
     * -1 means the padding has not been captured yet; onStart stores it once, so later starts add
     * insets to the original value instead of to padding that already contains an inset.
     */
    private var basePaddingBottom = -1

    companion object {
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun configureWindowInsets(fragment: LiveTypeDialogFragment) {
            // Bottom padding = the padding read now plus the IME or navigation bar inset.
            val root = fragment.mViewBinding.root
            // Read before the listener is set, so each inset change adds to this fixed value
            // instead of to the previous result.
            val paddingBottom = root.paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->
                val insets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars())
                root.setPadding(0, 0, 0, insets.bottom + paddingBottom)
                // Consuming the insets stops child views from applying them a second time.
                WindowInsetsCompat.CONSUMED
            }
            // Requests a dispatch now, so the listener runs without waiting for the next inset
            // change.
            ViewCompat.requestApplyInsets(root)
        }

        @JvmStatic
        fun newInstance(liveInfo: LiveInfo, ticketPriceList: ArrayList<Int>?): LiveTypeDialogFragment {
            val fragment = LiveTypeDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_LIVE_INFO, liveInfo)
            // A null list is stored as null and reads back as null in onCreate.
            bundle.putIntegerArrayList(ARG_TICKET_PRICE_LIST, ticketPriceList)
            fragment.arguments = bundle
            return fragment
        }

        private const val ARG_LIVE_INFO = "liveInfo"
        private const val ARG_TICKET_PRICE_LIST = "ticketPriceList"

        /**
         * Tab tags and selectLiveType use these codes, and both are compared directly with
         * mViewModel.liveType, so they must match the codes the view model holds.
         */
        private const val TAB_TYPE_PUBLIC = 0
        private const val TAB_TYPE_PRIVATE = 1
        private const val TAB_TYPE_PASSWORD = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before onCreateView, so initView already has the price list and LiveInfo.
        arguments?.let {
            mTicketPriceList = it.getIntegerArrayList(ARG_TICKET_PRICE_LIST)
            liveInfo = it.getParcelable(ARG_LIVE_INFO)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()

        // Keep the original bottom padding and add the keyboard / navigation bar inset to it
        val bgView = mViewBinding.root
        // Deferred to the view's message queue, so the padding is read after onStart returns
        // instead of during it.
        bgView.post {
            // Keeps the first value across repeated starts: with base 16 and a 300 px keyboard the
            // padding becomes 316, and a later start still adds to 16, not 316.
            if (basePaddingBottom < 0) {
                basePaddingBottom = mViewBinding.root.paddingBottom
            }
            val paddingBottom = basePaddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { _, windowInsets ->
                val insets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars())
                mViewBinding.root.setPadding(0, 0, 0, insets.bottom + paddingBottom)
                WindowInsetsCompat.CONSUMED
            }
            ViewCompat.requestApplyInsets(mViewBinding.root)
        }
        // 设置背景透明度
        val window = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            // 0 removes the dimming behind the dialog window.
            layoutParams.dimAmount = 0f
            window.attributes = layoutParams
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        activity?.let {
            // Pairs with the observeKeyboard call in initView, so that listener does not outlive
            // the dialog.
            KeyboardUtil.removeKeyboardListener(it)
        }
        super.onDismiss(dialog)
    }

    private fun initView() {
        // Four columns; the spacing decoration below uses the same count of 4.
        val gridLayoutManager = GridLayoutManager(context, 4)
        mTicketPriceAdapter = NumberSelectAdapter(mTicketPriceList)
        mViewBinding.bodyBinding.ticketPriceRecycler.apply {
            layoutManager = gridLayoutManager
            adapter = mTicketPriceAdapter
            // 8 converted by toPx against this view, used as the gap between grid cells.
            val itemMargin = 8f.toPx(this)
            addItemDecoration(GridSpacingItemDecoration(itemMargin, 4, 0, false))
        }

        // Position 0 is marked selected at start. selectLiveTicket starts at the room's current
        // price in a private room, else at the first price, until the user picks a price.
        mTicketPriceAdapter.selectedValue = 0
        // Example: a private room at 50 with prices [10, 20] gives 50, a public room gives 10, and
        // a null or empty list gives 0.
        selectLiveTicket = if (mViewModel.liveType == TAB_TYPE_PRIVATE) mViewModel.liveStatus else mTicketPriceList?.firstOrNull() ?: 0
        mTicketPriceAdapter.setOnItemClickListener { _, _, position ->
            if (mTicketPriceAdapter.selectedValue != position) {
                mTicketPriceAdapter.selectedValue = position
                // Reads the price at the new position: with [10, 20, 30], tapping position 2 sets
                // selectLiveTicket to 30.
                selectLiveTicket = mTicketPriceAdapter.selectedValue?.let { mTicketPriceAdapter.data[it] }!!
            }
        }
        // 根据开播时的直播间类型初始化配置
        liveInfo?.liveTypes?.let {
            // Built in the fixed order public, private, password, so the tabs appear in that order
            // and skip any type that is not allowed.
            val types = mutableListOf<Int>()
            if (it.public) {
                types.add(TAB_TYPE_PUBLIC)
            }

            if (it.private) {
                types.add(TAB_TYPE_PRIVATE)
            }

            if (it.password) {
                types.add(TAB_TYPE_PASSWORD)
            }

            for (type in types) {
                val tab = mViewBinding.tabLayout.newTab().apply {
                    tag = type
                    text = when (type) {
                        TAB_TYPE_PASSWORD -> getString(R.string.live_ui_type_title_password)
                        TAB_TYPE_PRIVATE -> getString(R.string.live_ui_type_title_private)
                        TAB_TYPE_PUBLIC -> getString(R.string.live_ui_type_title_public)
                        else -> ""
                    }
                }
                mViewBinding.tabLayout.addTab(tab)

            }

            // Selects the tab whose tag equals the current room type; if none matches,
            // selectLiveType keeps its TAB_TYPE_PUBLIC default.
            for (i in 0 until mViewBinding.tabLayout.tabCount) {
                val tab = mViewBinding.tabLayout.getTabAt(i)
                if (tab?.tag == mViewModel.liveType) {
                    // tag is typed Any?, so it is cast back to Int, and a failed cast keeps the
                    // old value.
                    selectLiveType = tab?.tag as? Int ?: selectLiveType
                    mViewBinding.tabLayout.getTabAt(i)?.select()
                    break
                }
            }
        }

        // Sets the first layout from the current room type: the footer for public, a read-only
        // price for private, and liveTitle as plain header text for password.
        when (mViewModel.liveType) {
            TAB_TYPE_PUBLIC -> {
                mViewBinding.footerBinding.root.show()
                mViewBinding.bodyBinding.root.gone()
                mViewBinding.headerBinding.root.gone()
            }

            TAB_TYPE_PRIVATE -> {
                mViewBinding.footerBinding.root.gone()
                mViewBinding.bodyBinding.root.show()
                mViewBinding.headerBinding.root.gone()

                // Private mode starts read-only: the grid is hidden and liveStatus is shown as the
                // current price.
                mViewBinding.bodyBinding.ticketPriceRecycler.gone()
                mViewBinding.bodyBinding.currentTicketView.show()
                mViewBinding.bodyBinding.currentTicketText.text = mViewModel.liveStatus.toString()
            }

            TAB_TYPE_PASSWORD -> {
                mViewBinding.footerBinding.root.gone()
                mViewBinding.bodyBinding.root.gone()
                mViewBinding.headerBinding.root.show()
                // Until a tab is picked, the header shows the stored text instead of the editable
                // passwordView.
                mViewBinding.headerBinding.passwordView.gone()
                mViewBinding.headerBinding.passwordText.show()
                mViewBinding.headerBinding.passwordText.text = mViewModel.liveTitle
            }
        }

        // Registered after the initial tab selection, so that selection does not fire this
        // listener. selectLiveType starts at the room's current type and then follows the tab picked.
        mViewBinding.tabLayout.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {

                when (tab?.tag) {
                    TAB_TYPE_PASSWORD -> {
                        mViewBinding.footerBinding.root.gone()
                        mViewBinding.bodyBinding.root.gone()
                        mViewBinding.headerBinding.root.show()
                        // Picking this tab swaps the plain passwordText for the editable
                        // passwordView.
                        mViewBinding.headerBinding.passwordView.show()
                        mViewBinding.headerBinding.passwordText.gone()
                        selectLiveType = TAB_TYPE_PASSWORD
                    }

                    TAB_TYPE_PRIVATE -> {
                        mViewBinding.footerBinding.root.gone()
                        mViewBinding.bodyBinding.root.show()
                        mViewBinding.headerBinding.root.gone()
                        // The grid now replaces the read-only current price.
                        mViewBinding.bodyBinding.ticketPriceRecycler.show()
                        mViewBinding.bodyBinding.currentTicketView.gone()
                        // Takes the price at the highlighted position, replacing a liveStatus
                        // start value: position 0 of [10, 20] gives 10. A null or out-of-range
                        // position keeps the old value.
                        selectLiveTicket = mTicketPriceAdapter.selectedValue?.let { mTicketPriceAdapter.data.getOrNull(it) } ?: selectLiveTicket
                        selectLiveType = TAB_TYPE_PRIVATE
                    }

                    TAB_TYPE_PUBLIC -> {
                        mViewBinding.footerBinding.root.show()
                        mViewBinding.bodyBinding.root.gone()
                        mViewBinding.headerBinding.root.gone()
                        selectLiveType = TAB_TYPE_PUBLIC
                    }
                }

            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            }

        })

        // The second argument drives both textRight's enabled state and the hasPassword field, and
        // the text is stored at once in mViewModel.liveTitle.
        mViewBinding.headerBinding.passwordView.setListener { s, hasPassword ->
            mViewModel.liveTitle = s
            mViewBinding.textRight.isEnabled = hasPassword
            this.hasPassword = hasPassword
        }

        mViewBinding.textLeft.setOnClickListener {
            // dismissAllowingStateLoss does not throw the way dismiss() does once state has been
            // saved.
            dismissAllowingStateLoss()
        }

        mViewBinding.textRight.setOnClickListener {
            activity?.let { a ->
                if (mAnchorRtcViewModel.oneToOneFlag) {
                    Toast.makeText(
                        a,
                        getString(R.string.live_ui_one_to_one_no_switch_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // Blocks only non-public targets, and only while RTC is open and callingLiveData
                // holds at least one entry; a null or empty list lets the switch go on.
                if (selectLiveType != TAB_TYPE_PUBLIC && mAnchorRtcViewModel.rtcOpenFlag) {
                    // 公开直播才能开启连麦
                    val micLinksList = mAnchorRtcViewModel.callingLiveData.value
                    if (micLinksList != null && micLinksList.size > 0) {
                        val builder = SpannableStringBuilder()
                        val microLinkNumberStr = micLinksList.size
                        val line = getString(R.string.live_ui_line)
                        builder.append("$microLinkNumberStr").append(" ")
                        // A count of 1 takes app_common_user and a count of 3 takes
                        // app_common_users.
                        if (microLinkNumberStr < 2) {
                            builder.append(getString(R.string.app_common_user))
                        } else {
                            builder.append(getString(R.string.app_common_users))
                        }
                        // The span covers only the count and the user label, because the line text
                        // is appended after it.
                        builder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FE2BFF")),
                            0,
                            builder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        builder.append(" ").append(line)
                        val dialog =
                            AlertDialog(
                                a,
                                getString(R.string.live_ui_you_micro_link),
                                builder
                            )
                        dialog.show()
                        return@setOnClickListener
                    }
                }
                val currentCategoryLevel = mViewModel.liveCategory
                // A positive difference opens the switch popup, and zero or less opens the failed
                // popup: level 3 with category 1 gives 2, so the switch popup opens.
                val nextLevel = LiveConfig.level - currentCategoryLevel
                if (nextLevel > 0) {
                    XPopup.Builder(a)
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .autoFocusEditText(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            LiveSwitchRoomTypePopup(
                                a,
                                liveInfo?.liveId ?: 0,
                                selectLiveType,
                                selectLiveTicket
                            )
                        )
                        .show()
                } else {
                    XPopup.Builder(a)
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .autoFocusEditText(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(

                            LiveSwitchRoomTypeFailedPopup(a)
                        )
                        .show()

                }
                // Runs after either popup is shown, so the sheet closes whatever the level check
                // decides; each popup is built with the activity, not this fragment.
                dismissAllowingStateLoss()
            }
        }

        activity?.let {
            // Registered on every initView call and removed again in onDismiss.
            KeyboardUtil.observeKeyboard({ height ->
                keyBoardHeight = height
            }, it)
        }

        // If dialog or the container is null, no handler is set here.
        dialog?.findViewById<View>(com.google.android.material.R.id.container)?.setOnClickListener { v ->
            // Close the keyboard first if it is open, otherwise dismiss the dialog
            if (keyBoardHeight > 0) {
                // Hides the keyboard through passwordView instead of dismissing, so the first tap
                // only closes the keyboard.
                KeyboardUtil.hideKeyboard(
                    v.context,
                    mViewBinding.headerBinding.passwordView
                )
            } else {
                dismissAllowingStateLoss()
            }
        }
    }
}
