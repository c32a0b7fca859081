/*
 * Drives the pre-broadcast setup screen: cover image upload and review status, live-type tabs with
 * a ticket-price grid, title input, tag radio buttons, camera, beauty, call and PK toggles, and
 * the go-live button. newInstance packs a StreamSetting and a push view model class name, onCreate
 * unpacks them, initView builds every view from streamSetting, and initViewModelObservable
 * resolves the activity-scoped push view model and observes the LiveData that feed
 * onLiveTypeChange, the cover upload chain and the anchor apply info. mViewModel's page,
 * hasPending, pendingCount, title and countLiveData are the shared state that decides whether
 * go-live is enabled. A cover flows from the picker to imageUri, then to upload credentials in
 * onNewUploadCover, then to the uploader, and finally to the server callback handled in
 * onNewUploadCallback.
 */
package tv.velnelin.live.live.ui.fragment

import app.live.adapter2.IntegerSelectAdapter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.google.android.material.tabs.TabLayout
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.recycler.decor.GridSpacingItemDecoration
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.onClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ktx.viewDpToPx
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.ImageCropHelper
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.utils.UploadCallback2
import tv.velnelin.live.common.bean.ImageUploadInfo
import tv.velnelin.live.common.bean.StreamSetting
import tv.velnelin.live.common.bean.UploadCallback
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.popup.BubblePopupGuide
import tv.velnelin.live.common.ui.vm.UploadViewModel
import tv.velnelin.live.common.utils.OssUploader
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.AnchorApplyInfo
import tv.velnelin.live.live.databinding.CoverReviewFailedBinding
import tv.velnelin.live.live.databinding.LiveFragmentLiveSetupBinding
import tv.velnelin.live.live.ui.view.AnchorApplyStatusView
import tv.velnelin.live.live.ui.vm.BaseLivePushViewModel
import tv.velnelin.live.live.ui.vm.HostOnboardingViewModel
import tv.velnelin.live.live.ui.vm.LiveRoomViewModel
import tv.velnelin.live.live.ui.vm.LiveTypeViewModel
import tv.velnelin.live.live.ui.vm.NewLivePushViewModel

@AndroidEntryPoint
class LiveSetupFragment :
    Hilt_LiveSetupFragment<LiveFragmentLiveSetupBinding, LiveRoomViewModel>(R.layout.live_fragment_live_setup) {

    override val mViewBinding: LiveFragmentLiveSetupBinding by viewbind()
    override val mViewModel: LiveRoomViewModel by viewModels()
    val mUploadViewModel: UploadViewModel by viewModels()
    /**
     * Activity-scoped, so the apply info and live title are shared with anything else in the
     * hosting activity that asks for the same view model class.
     */
    private val mHostOnboardingViewModel: HostOnboardingViewModel by activityViewModels()
    private val mLiveTypeViewModel: LiveTypeViewModel by activityViewModels()

    /**
     * Assigned only in initViewModelObservable from the activity's ViewModelStore using
     * mPushLiveViewModelClass; click handlers and performStartLive read it, so they depend on that
     * call having run first.
     */
    internal lateinit var mPushViewModel: BaseLivePushViewModel
    /**
     * Set in onCreate only when arguments are present, from the class name newInstance stored.
     */
    private lateinit var mPushLiveViewModelClass: Class<out BaseLivePushViewModel>
    /**
     * Server-provided setup data; nearly every read goes through a safe call, so a null value
     * skips or hides the matching sections. onNewUploadCallback updates its coverUrl after a
     * successful upload.
     */
    var streamSetting: StreamSetting? = null

    /**
     * selectedValue holds a list position, not a price; performStartLive maps it back through
     * data, e.g. position 2 over [10, 20, 50] gives 50.
     */
    private lateinit var mTicketPriceAdapter: IntegerSelectAdapter
    /**
     * Tag passed to startLive; starts at 1 and onRadioButtonClicked sets 1, 2 or 3 for option_one,
     * option_three and option_two.
     */
    private var mLiveTag = 1

    /**
     * Created on the first non-empty review-failure reason by inflating stubView; it stays
     * non-null after that, so later calls reuse it instead of inflating again.
     */
    private var mCoverReviewFailedBinding: CoverReviewFailedBinding? = null

    /**
     * Cropped image chosen in the picker; onNewUploadCover reads it once the upload credentials
     * arrive.
     */
    private var imageUri: Uri? = null
    /**
     * Built once on the first apply info and added to the root layout; later calls only update its
     * status and click action.
     */
    private var mAnchorApplyStatusView: AnchorApplyStatusView? = null
    private lateinit var imagePicker: ImageCropHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            streamSetting = args.getParcelable(ARG_STREAM_SETTING)
            @Suppress("UNCHECKED_CAST")
            mPushLiveViewModelClass =
                Class.forName(args.getString(ARG_PUSH_VIEW_MODEL_CLASS)) as Class<out BaseLivePushViewModel>
        }
    }

    override fun initParam() {
    }

    override fun initData() {
    }

    override fun initView() {
        // Puts the system bar insets into the root's top and bottom margins so the content clears
        // the status and navigation bars; the cast requires margin-capable layout params.
        mViewBinding.root.applyInsets { insetView, systemInsets ->
            val params = insetView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = systemInsets.top
            params.bottomMargin = systemInsets.bottom
            insetView.layoutParams = params
        }
        // Created here, before the iconView click handler below can use it.
        imagePicker = ImageCropHelper(requireActivity())
        val data = streamSetting
        if (data != null) {
            val mRoomCover = data.roomCover
            if (mRoomCover != null) {
                // A non-empty URL loads the image, and the cover status then picks the hint text
                // and banner colour; statuses other than 1, 3 and 4 leave the hint untouched. An
                // empty URL shows a different hint and loads no image.
                if (!mRoomCover.url.isNullOrEmpty()) {
                    mViewBinding.coverImage.load(mRoomCover.url)

                    when (mRoomCover.status) {
                        1 -> {
                            mViewBinding.hintText.text = getString(2132018009)
                            mViewBinding.hintText.background = DrawableCreator.Builder()
                                .setCornersRadius(8f, 8f, 0f, 0f).setSolidColor("#661B1724".toColorInt())
                                .build()
                        }
                        //审核-新封面
                        3 -> {
                            mViewBinding.hintText.text = getString(2132017980)
                            mViewBinding.hintText.background = DrawableCreator.Builder()
                                .setCornersRadius(8f, 8f, 0f, 0f).setSolidColor("#F4BD19".toColorInt())
                                .build()
                        }
                        //审核不通过
                        4 -> {
                            mViewBinding.hintText.text = getString(2132017978)
                            mViewBinding.hintText.background = DrawableCreator.Builder()
                                .setCornersRadius(8f, 8f, 0f, 0f).setSolidColor("#FE316C".toColorInt())
                                .build()
                            // Only status 4 with a non-empty reason opens the failure panel.
                            if (!mRoomCover.reason.isNullOrEmpty()) {
                                showCoverReviewFailedTips(mRoomCover.reason)//审核未通过
                            }
                        }
                    }
                } else {
                    mViewBinding.hintText.text = getString(2132017977)
                }
            }
        }
        mViewBinding.iconView.onClick {
            // After cropping, the uri is stored before upload credentials are requested, because
            // onNewUploadCover reads imageUri when they arrive; the loading popup shown here is
            // dismissed later by that upload chain.
            imagePicker.launch(true, 256, 256) {
                imageUri = it
                mUploadViewModel.uploadLiveCover()
                context?.let { ctx ->
                    LoadingPopup.show(ctx)
                }
            }
        }
        mViewBinding.cardView.onClick {
            activity?.finish()
        }
        mViewBinding.tvSwitchCamera.onClick {
            val viewModel = mPushViewModel as NewLivePushViewModel
            viewModel.pushHandler?.switchCamera()
            // muteFlag follows the camera facing after the switch, and defaults to true when there
            // is no pushHandler.
            viewModel.muteFlag = viewModel.pushHandler?.isFrontCamera() ?: true
        }
        mViewBinding.tvBeauty.onClick {
            showBeautyDialog()
        }
        mViewBinding.tvCall.onClick {
            (mPushViewModel as? NewLivePushViewModel)?.let {
                // Toggling isPaused changes the stream choice, because updateStreamAndDrawable
                // picks the RTC URL whenever isPaused or isResumed is true; the icon and selected
                // state follow the new flag.
                it.isPaused = !it.isPaused
                updateStreamAndDrawable(
                    it,
                    mViewBinding.tvCall,
                    it.isPaused,
                    selectedCallDrawable,
                    unselectedCallDrawable
                )
            }
        }
        mViewBinding.tvPk.onClick {
            (mPushViewModel as? NewLivePushViewModel)?.let {
                // Same toggle as the call button, but driven by isResumed with the PK icons;
                // either flag being on keeps the RTC URL.
                it.isResumed = !it.isResumed
                updateStreamAndDrawable(
                    it,
                    mViewBinding.tvPk,
                    it.isResumed,
                    selectedPkDrawable,
                    unselectedPkDrawable
                )
            }
        }

        mViewBinding.btnGoLive.onClick {
            gotoLive()
        }

        val setting = streamSetting
        if (setting != null) {
            // A banned setting disables the button; otherwise its layout state is kept. Later
            // enable checks also require hasPending, which initViewModelObservable sets from the
            // same ban flag.
            mViewBinding.btnGoLive.isEnabled = !setting.isBan
        }
        val banInfo = streamSetting?.banInfo
        if (banInfo != null) {
            banInfo.endTime
            banInfo.reason
            // The ban end time replaces the button label; the countData observer only rewrites the
            // label when banInfo is null, so this text survives mode switches.
            mViewBinding.btnGoLive.text = banInfo.endTime
        }

        // Four-column price grid with 8dp spacing; the adapter gets a copy of the price list, or
        // null when there is none.
        val columnCount = 4
        val layoutManager = GridLayoutManager(context, columnCount)
        val mData = streamSetting?.ticketPrice?.let { ArrayList(it) }
        mTicketPriceAdapter = IntegerSelectAdapter(mData)

        mViewBinding.includeFooter.recyclerView.layoutManager = layoutManager
        mViewBinding.includeFooter.recyclerView.adapter = mTicketPriceAdapter

        val spacingInPx = 8F.viewDpToPx(mViewBinding.includeFooter.recyclerView) // 将间距转换为像素值
        mViewBinding.includeFooter.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(spacingInPx, columnCount, 0, false)
        )
        // Selection starts at position 0, so a private stream defaults to the first price.
        mTicketPriceAdapter.apply {
            if (selectedValue != 0) {
                selectedValue = 0
                notifyDataSetChanged()
            }
        }
        // Tapping a cell stores its position and redraws the whole grid to move the highlight;
        // tapping the selected cell does nothing.
        mTicketPriceAdapter.setOnItemClickListener { _, _, position ->
            if (mTicketPriceAdapter.selectedValue != position) {
                mTicketPriceAdapter.apply {
                    if (selectedValue != position) {
                        selectedValue = position
                        notifyDataSetChanged()
                    }
                }
            }
        }

        val tabs = mViewBinding.tlLiveType
        val types = streamSetting?.liveTypes
        if (types != null) {
            // Tabs are added only for enabled types, with ids 0, 1 and 2, so position and id can
            // differ: with only private and password enabled, positions 0 and 1 carry ids 1 and 2.
            if (types.`public`) {
                addTab(tabs, getString(2132018280), 0)
            }
            if (types.private) {
                addTab(tabs, getString(2132018277), 1)
            }
            if (types.password) {
                addTab(tabs, getString(2132018233), 2)
            }
        }
        // TabLayout selects the first added tab before the listener below exists, so its mapping
        // is applied here by hand: id 0 gives 100, 1 gives 101, 2 gives 102. With no tabs,
        // countLiveData is left as it was.
        val tabAt = tabs.getTabAt(0)
        tabAt?.let {
            when (it.id) {
                0 -> mViewModel.countLiveData.value = 100
                1 -> mViewModel.countLiveData.value = 101
                2 -> mViewModel.countLiveData.value = 102
            }
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.id) {
                    0 -> mViewModel.countLiveData.value = 100
                    1 -> mViewModel.countLiveData.value = 101
                    2 -> mViewModel.countLiveData.value = 102
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The type tabs and price grid stay visible only if there is at least one price and more
        // than one type tab; for example, public plus private with prices [10, 20] keeps them,
        // while a single tab hides both.
        val showTabs = streamSetting?.ticketPrice != null
                && streamSetting?.ticketPrice!!.isNotEmpty()
                && mViewBinding.tlLiveType.tabCount > 1
        if (!showTabs) {
            mViewBinding.tlLiveType.hide()
            mViewBinding.includeFooter.root.hide()
        }
        // A valid title is stored in both view models, and go-live is re-enabled only when page is
        // 1 and nothing is pending. An invalid title clears both and disables the button.
        mViewBinding.includeHeader.backBar.setListener { s: String, valid: Boolean ->
            if (valid) {
                mViewModel.title = s
                mLiveTypeViewModel.liveTitle = s
                if (mViewModel.page == 1 && !mViewModel.hasPending) {
                    mViewBinding.btnGoLive.isEnabled = true
                }
            } else {
                mViewModel.title = null
                mLiveTypeViewModel.liveTitle = null
                mViewBinding.btnGoLive.isEnabled = false
            }
        }
        mViewBinding.optionOne.setOnClickListener { onRadioButtonClicked(it) }
        mViewBinding.optionThree.setOnClickListener { onRadioButtonClicked(it) }
        mViewBinding.optionTwo.setOnClickListener { onRadioButtonClicked(it) }

        val rtcCallInfo = streamSetting?.rtcCallInfo
        if (rtcCallInfo?.unlocked == true) {
            mViewBinding.tvCall.show()
            // The guide bubble is shown until it is dismissed once; its dismiss callback writes
            // this same flag.
            if (MmkvUtils.getBoolean("showed_rtc_switch_room_guide", false) == false) {
                showSwitchRtcLiveGuide()
            }
        } else {
            mViewBinding.tvCall.hide()
        }

        val pkInfo = streamSetting?.pkInfo
        if (pkInfo?.unlocked == true) {
            mViewBinding.tvPk.show()
        } else {
            mViewBinding.tvPk.hide()
        }
        // The say-hi panel shows only when the setting asks for it; the countData observer can
        // show or hide it again when the mode changes.
        if (streamSetting?.showSetSayHi == true) {
            mViewBinding.constraintMessagePut.show()
        } else {
            mViewBinding.constraintMessagePut.hide()
        }
        mViewBinding.constraintMessagePut.onClick {
            TheRouter.build("/module_im/ImMessagePutActivity").navigation()
        }
        mViewBinding.badgeImage.onClick {
            // Hides the panel for this screen only; nothing is stored, so it can return on the
            // next countData value of 0.
            mViewBinding.constraintMessagePut.hide()
        }

        val tabsTop = mViewBinding.tabsTop
        // Top tab ids 0 and 1 line up with countData 0 and non-zero: the countData observer
        // selects the matching tab, and LiveSetupTabListener handles user switches.
        addTab(tabsTop, getString(2132018454), 0)
        addTab(tabsTop, getString(2132018476), 1)
        // Video or voice: the mode and the push engine that goes with it (TRTC audio for voice).
        tabsTop.addOnTabSelectedListener(LiveSetupTabListener(this))
    }

    /**
     * A user with a non-empty country starts at once. With no user or no country, a country picker
     * opens and its selection callback starts the live. Without an activity, nothing happens.
     */
    private fun gotoLive() {
        val currentUser = UserSession.getCurrentUser()
        if (!currentUser?.country.isNullOrEmpty()) {
            performStartLive()
            return
        }
        // 获取FragmentManager实例
        activity?.let {
            val countryDialog = CountrySelectionDialogFragment()
            countryDialog.onCountrySelected = {
                performStartLive()
            }
            countryDialog.show(it.supportFragmentManager, "countrySelectionDialog")
        }
    }

    private fun initAnchorApplyStatusView(anchorApplyInfo: AnchorApplyInfo) {
        // Returns early when the fragment is detached, since requireContext and resources would
        // fail.
        if (context == null) {
            return
        }
        if (mAnchorApplyStatusView == null) {
            mAnchorApplyStatusView = AnchorApplyStatusView(requireContext())
            // Full width, constrained below title_text, with horizontal and top margins read from
            // dimension resources.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            val horizontalMargin =
                resources.getDimensionPixelOffset(2131165428)
            params.startToStart = ConstraintSet.PARENT_ID
            params.endToEnd = ConstraintSet.PARENT_ID
            params.topToBottom = R.id.title_text
            params.marginStart = horizontalMargin
            params.marginEnd = horizontalMargin
            params.topMargin = resources.getDimensionPixelOffset(2131165450)

            mViewBinding.root.addView(mAnchorApplyStatusView, params)
        }
        mAnchorApplyStatusView?.let {
            it.setStatus(anchorApplyInfo.status)
            // A tap opens HostOnboardingActivity with the apply info attached, passing request
            // code 1 and the activity as the caller.
            it.onViewClick = {
                activity?.let { activity ->
                    TheRouter.build("/module_live/HostOnboardingActivity")
                        .withParcelable("anchor_apply_info", anchorApplyInfo)
                        .navigation(activity, 1)
                }
            }
        }
    }

    private fun showCoverReviewFailedTips(coverTips: String?) {
        // 封面不过审情况
        if (!coverTips.isNullOrEmpty()) {
            // The ViewStub can be inflated only once, so the binding is kept and later calls just
            // update the reason text and show it.
            if (mCoverReviewFailedBinding == null) {
                mCoverReviewFailedBinding = CoverReviewFailedBinding.bind(mViewBinding.stubView.inflate())
                mCoverReviewFailedBinding?.let { binding ->
                    binding.closeButton.onClick {
                        hideCoverReviewFailedView(binding)
                    }
                }
            }
            mCoverReviewFailedBinding?.reasonText?.text = coverTips
            mCoverReviewFailedBinding?.root?.show()
        }
    }

    /**
     * Hides the panel and removes it from its parent layout.
     */
    private fun hideCoverReviewFailedView(binding: CoverReviewFailedBinding) {
        val view = binding.root
        view.hide()
        (view.parent as? ViewGroup)?.removeView(view)
    }

    private fun addTab(tabs: TabLayout, title: CharSequence?, id: Int) {
        val tab = tabs.newTab().setText(title).setId(id)
        // A null tooltip stops a long press on the tab from showing its title as a tooltip.
        TooltipCompat.setTooltipText(tab.view, null)
        tabs.addTab(tab)
    }

    private fun showBeautyDialog() {
        // The go-live button is shown when the dialog opens and shown again when it is dismissed.
        activity?.let {
            mViewBinding.btnGoLive.show()
            val beautyDialog = BeautyControlDialogFragment()
            beautyDialog.onDismissListener = {
                mViewBinding.btnGoLive.show()
            }
            beautyDialog.show(it.supportFragmentManager, "BeautyControlDialogFragment")
        }
    }

    /**
     * Anchors get startLive; everyone else gets AnchorJoinDialogFragment. The stream type comes
     * from countData (null becomes 0). For non-voice types, countLiveData 100 gives liveType 0
     * with no price, 101 gives 1 with the price at the selected position, 102 gives 2, and any
     * other value gives null. Voice (type 1) keeps liveType 0 and no price.
     */
    private fun performStartLive() {
        var liveType: Int? = 0
        val mGiftBean = streamSetting
        if (mGiftBean != null && mGiftBean.isAnchor) {
            val mStreamType = mPushViewModel.countData.value ?: 0
            var ticketPrice: Int? = null
            // 语音直播不区分直播类型
            if (mStreamType != 1) {
                when (mViewModel.countLiveData.value) {
                    100 -> {
                    }
                    101 -> {
                        ticketPrice = mTicketPriceAdapter.selectedValue?.let { mTicketPriceAdapter.data[it] }
                        liveType = 1
                    }
                    102 -> {
                        liveType = 2
                    }
                    else -> {
                        liveType = null
                    }
                }
            }
            // Arguments in order: typed description, ticket price, tag, live type, title from
            // mViewModel, and stream type.
            mPushViewModel.startLive(
                mViewBinding.inputText.text.toString(),
                ticketPrice,
                mLiveTag,
                liveType,
                mViewModel.title,
                mStreamType
            )
        } else {
            // 获取FragmentManager实例
            activity?.let {
                val dialogFragment = AnchorJoinDialogFragment()
                val bundle = Bundle()
                // The apply-info argument is present but holds null.
                bundle.putParcelable("anchorApplyInfo", null)
                dialogFragment.arguments = bundle
                dialogFragment.show(it.supportFragmentManager, "anchorJoinDialog")
            }
        }
    }

    /**
     * The apply status becomes mViewModel.page, and every go-live check requires page 1. With
     * pendingCount 1 (the last countData value), the button is enabled only for status 1 with
     * nothing pending; otherwise onLiveTypeChange recomputes it for the current type.
     */
    fun onGetAnchorApplyInfo(result: ResultState<*>) {
        val anchorApplyInfo = result.data as AnchorApplyInfo?
        anchorApplyInfo?.let {
            val status: Int = it.status
            mViewModel.page = status
            if (mViewModel.pendingCount == 1) {
                mViewBinding.btnGoLive.isEnabled = status == 1 && mViewModel.hasPending.not()
            } else {
                onLiveTypeChange(mViewModel.countLiveData.value ?: 100)
            }
            // Int.MIN_VALUE marks nothing stored. The panel is skipped only when the stored closed
            // status equals the current one: stored 2 with current 2 skips it, stored 2 with
            // current 3 removes the stored value and shows it, and nothing stored just shows it.
            val closedStatus =
                MmkvUtils.getInt(Int.MIN_VALUE, "close_anchor_apply_tips_status")
            // 已关闭过当前状态的提示则不再展示
            if (closedStatus == Int.MIN_VALUE
                || closedStatus == null
                || closedStatus != status
            ) {
                if (closedStatus == null || closedStatus != Int.MIN_VALUE) {
                    MmkvUtils.remove("close_anchor_apply_tips_status")
                }
                initAnchorApplyStatusView(it)
            }
        }
    }

    /**
     * 100 hides both footer and header, 101 shows the price footer, and 102 shows the header and
     * also needs a non-null title. Every case needs page 1 and nothing pending; other values
     * change nothing. Example: page 1, not pending, title null and 102 leaves the button disabled.
     */
    fun onLiveTypeChange(value: Int) {
        when (value) {
            100 -> {
                mViewBinding.includeFooter.root.hide()
                mViewBinding.includeHeader.root.hide()
                mViewBinding.btnGoLive.isEnabled = mViewModel.page == 1 && mViewModel.hasPending.not()
            }
            101 -> {
                mViewBinding.includeFooter.root.show()
                mViewBinding.includeHeader.root.hide()
                mViewBinding.btnGoLive.isEnabled = mViewModel.page == 1 && mViewModel.hasPending.not()
            }
            102 -> {
                mViewBinding.includeFooter.root.hide()
                mViewBinding.includeHeader.root.show()
                mViewBinding.btnGoLive.isEnabled =
                    mViewModel.title != null && mViewModel.page == 1 && mViewModel.hasPending.not()
            }
        }
    }

    fun onNewUploadCover(result: ResultState<ImageUploadInfo>) {
        val bLoading = result.loading
        val e = result.error
        val mImageUploadInfo = result.data
        // Loading states return without touching the popup. Errors, empty data and a missing image
        // dismiss it here; otherwise the upload callback does.
        if (bLoading) {
            return
        }
        if (e != null) {
            Toast.makeText(getContext(), e.message, Toast.LENGTH_SHORT)
                .show()
            LoadingPopup.dismissDelayed()
            return
        }
        if (mImageUploadInfo == null) {
            LoadingPopup.dismissDelayed()
            return
        }
        mImageUploadInfo.uploadAuth?.expiration
        // Builds the uploader from the server's temporary auth fields and upload address;
        // initClient must run before upload.
        val uploader = OssUploader(
            getContext(),
            mImageUploadInfo.uploadAuth?.accessKeyId,
            mImageUploadInfo.uploadAuth?.accessKeySecret,
            mImageUploadInfo.uploadAddress?.endPoint,
            mImageUploadInfo.uploadAddress?.bucket,
            mImageUploadInfo.uploadAuth?.securityToken
        )
        uploader.initClient()
        // With no picked image, a toast is shown and the popup dismissed; the credentials are
        // discarded.
        if (imageUri == null) {
            Toast.makeText(getContext(), getString(2132018027), Toast.LENGTH_SHORT)
                .show()
            LoadingPopup.dismissDelayed()
            return
        }
        // The callback is set before the upload starts so that no result is missed.
        uploader.callback = object : UploadCallback2 {
            override fun onUploadSuccess() {
                LoadingPopup.dismissDelayed()
                // Tells the server the live cover (type 1) is stored; the reply reaches
                // onNewUploadCallback through avatarUrl.
                val address = mImageUploadInfo.uploadAddress
                // The first argument 1 marks the live cover, and the address fields are passed
                // back from the same upload info.
                mUploadViewModel.fileUploadCallback(1, null, address.endPoint, address.bucket,
                    address.region, address.fileName, address.signature)
            }

            override fun onUploadFailure() {
                LoadingPopup.dismissDelayed()
            }
        }
        // Uploads the local image under the fileName the server chose.
        uploader.upload(mImageUploadInfo.uploadAddress?.fileName, imageUri!!)
    }

    fun onNewUploadCallback(result: ResultState<UploadCallback>) {
        // The popup is dismissed on every emission, including loading.
        LoadingPopup.dismissDelayed()
        val bLoading = result.loading
        val e = result.error
        if (bLoading) {
            return
        }
        if (e != null) {
            Toast.makeText(getContext(), e.message, Toast.LENGTH_SHORT)
                .show()
            return
        }

        val mResult = result.data ?: return
        // coverUrl is set immediately and again when the image loader reports a successful load.
        streamSetting?.coverUrl = mResult.url
        mViewBinding.coverImage.load(mResult.url) {
            listener(onSuccess = { _, _ ->
                streamSetting?.coverUrl = mResult.url
            })
        }
        // The hint switches to the same text and colour used for cover status 3, and any failure
        // panel is hidden.
        mViewBinding.hintText.text = getString(2132017980)
        mViewBinding.hintText.background = DrawableCreator.Builder().setCornersRadius(8f, 8f, 0f, 0f)
            .setSolidColor("#F4BD19".toColorInt())
            .build()
        mCoverReviewFailedBinding?.root?.hide()
        // Broadcasts the new URL on update_live_cover for any LiveEventBus observers of that key.
        LiveEventBus.get<String>("update_live_cover").post(mResult.url)
    }

    /**
     * Shows a bubble above tvCall, 6dp away, with no dimmed background and destroyed on dismiss;
     * dismissing it stores the flag so initView does not show it again.
     */
    private fun showSwitchRtcLiveGuide() {
        val context = context
        if (context == null) {
            return
        }
        val popupInfo = PopupInfo()
        popupInfo.atView = mViewBinding.tvCall
        popupInfo.hasShadowBg = false
        popupInfo.isDestroyOnDismiss = true
        popupInfo.offsetY = 6f.dipToPx().toInt()
        popupInfo.popupPosition = PopupPosition.Top
        popupInfo.xPopupCallback = object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                MmkvUtils.put(true, "showed_rtc_switch_room_guide")
            }
        }
        val popupView: BasePopupView = BubblePopupGuide(context, getString(2132018227))
        popupView.popupInfo = popupInfo
        popupView.show()
    }

    /**
     * Lazy drawables resolved through requireContext on first use, so the first read must happen
     * while the fragment is attached.
     */
    private val selectedPkDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            2131231996 //选中的状态
        )
    }
    private val unselectedPkDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            2131232001 //未选中的状态
        )
    }

    private val selectedCallDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            2131231885 //选中的状态
        )
    }
    private val unselectedCallDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            2131231886 //未选中的状态
        )
    }

    /**
     * Picks the URL key: countData 1 gives livePushVoice; otherwise PK or call being on gives
     * livePushRtc, and neither gives livePushRtmp. For example, with call on, PK off and count 0
     * the key is livePushRtc, and turning call off gives livePushRtmp. The icon and selected state
     * then follow shouldDisableVideo.
     */
    private fun updateStreamAndDrawable(
        viewModel: NewLivePushViewModel,
        textView: TextView,
        shouldDisableVideo: Boolean,
        selectedDrawable: Drawable?,
        unselectedDrawable: Drawable?
    ) {
        val currentCount = viewModel.countData.value

        val streamType = when {
            currentCount == 1 -> "livePushVoice"
            viewModel.isResumed || viewModel.isPaused -> "livePushRtc"
            else -> "livePushRtmp"
        }

        viewModel.handleUrl(streamType)

        val drawable = if (shouldDisableVideo) selectedDrawable else unselectedDrawable
        setDrawableTop(textView, drawable)
        textView.isSelected = shouldDisableVideo
    }

    private fun setDrawableTop(textView: TextView, drawable: Drawable?) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }

    override fun lazyInit() {
        // Only non-anchors load apply info, and the result arrives in onGetAnchorApplyInfo through
        // the observer; a null streamSetting loads nothing.
        streamSetting?.apply {
            if (!isAnchor) {
                mHostOnboardingViewModel.loadAnchorApplyInfo()
            }
        }
    }

    override fun initViewModelObservable() {
        //区分不同直播类型
        mPushViewModel = ViewModelProvider(
            requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory,
            requireActivity().defaultViewModelCreationExtras
        ).get(mPushLiveViewModelClass)

        val setting = streamSetting
        // Mirrors the ban flag; every enable check requires it to be false.
        mViewModel.hasPending = setting != null && setting.isBan

        // The casts assume these LiveData emit the ResultState types the handlers expect.
        mUploadViewModel.imageUrl.observeData(this) { onNewUploadCover(it as ResultState<ImageUploadInfo>) }
        mUploadViewModel.avatarUrl.observeData(this) { onNewUploadCallback(it as ResultState<UploadCallback>) }
        mViewModel.countLiveData.observeData(this, this::onLiveTypeChange)
        mHostOnboardingViewModel.anchorApplyInfo.observeData(this, this::onGetAnchorApplyInfo)
        // countData 0 restores the video setup: say-hi if allowed, top tab 0, camera and beauty
        // tools, unlocked PK and call, and type tabs when there are prices. Any other value hides
        // all of these, selects tab 1, and enables go-live from page and pending alone. The value
        // is also kept as pendingCount for onGetAnchorApplyInfo.
        mPushViewModel.countData.observeData(this) {
            mViewModel.pendingCount = it
            if (it == 0) {
                if (streamSetting?.showSetSayHi == true) {
                    mViewBinding.constraintMessagePut.show()
                }
                if (mViewBinding.tabsTop.selectedTabPosition != 0) {
                    mViewBinding.tabsTop.getTabAt(0)?.select()
                }
                mViewBinding.tvSwitchCamera.show()
                mViewBinding.tvBeauty.show()
                if (streamSetting?.pkInfo?.unlocked == true) {
                    mViewBinding.tvPk.show()
                }
                if (streamSetting?.rtcCallInfo?.unlocked == true) {
                    mViewBinding.tvCall.show()
                } else {
                    mViewBinding.tvCall.hide()
                }
                if (!streamSetting?.ticketPrice.isNullOrEmpty()) {
                    if (mViewBinding.tlLiveType.tabCount > 1) {
                        mViewBinding.tlLiveType.show()
                    } else {
                        mViewBinding.tlLiveType.hide()
                    }
                    // Re-applies the current type so the footer, header and button match after the
                    // mode switch; 100 is used when nothing is set.
                    onLiveTypeChange(mViewModel.countLiveData.value ?: 100)
                }

                // Labels are rewritten only when there is no ban, so the ban end time set in
                // initView stays.
                if (streamSetting?.banInfo == null) {
                    mViewBinding.btnGoLive.text = getString(2132018372)
                }
            } else {
                mViewBinding.constraintMessagePut.hide()
                if (mViewBinding.tabsTop.selectedTabPosition != 1) {
                    mViewBinding.tabsTop.getTabAt(1)?.select()
                }

                mViewBinding.tvSwitchCamera.hide()
                mViewBinding.tvBeauty.hide()
                mViewBinding.tvPk.hide()
                mViewBinding.tvCall.hide()
                mViewBinding.tlLiveType.hide()
                mViewBinding.includeFooter.root.hide()
                mViewBinding.includeHeader.root.hide()

                if (streamSetting?.banInfo == null) {
                    mViewBinding.btnGoLive.text = getString(2132018374)
                }
                mViewBinding.btnGoLive.isEnabled = mViewModel.page == 1 && mViewModel.hasPending.not()
            }
        }
    }

    /**
     * Only checked radio buttons change mLiveTag; other views and unknown ids are ignored.
     */
    fun onRadioButtonClicked(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked

            when (view.id) {
                R.id.option_one -> {
                    if (checked) {
                        mLiveTag = 1
                    }
                }
                R.id.option_three -> {
                    if (checked) {
                        mLiveTag = 2
                    }
                }
                R.id.option_two -> {
                    if (checked) {
                        mLiveTag = 3
                    }
                }
            }
        }
    }

    companion object {
        // Static form of mTicketPriceAdapter's item-click lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun handleItemClick(fragment: LiveSetupFragment, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
            fragment.mTicketPriceAdapter.apply {
                if (selectedValue != position) {
                    selectedValue = position
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Bundle keys shared by newInstance and onCreate.
         */
        private const val ARG_STREAM_SETTING = "argStreamSetting"
        private const val ARG_PUSH_VIEW_MODEL_CLASS = "argPushViewModelName"

        /**
         * Stores the view model class as its name string, which onCreate turns back into a Class
         * with Class.forName.
         */
        @JvmStatic
        fun <T : BaseLivePushViewModel> newInstance(
            streamSetting: StreamSetting?,
            pushViewModelClass: Class<T>
        ): LiveSetupFragment {
            val fragment = LiveSetupFragment()
            val args = Bundle()
            args.putParcelable(ARG_STREAM_SETTING, streamSetting)
            args.putString(ARG_PUSH_VIEW_MODEL_CLASS, pushViewModelClass.getName())
            fragment.arguments = args
            return fragment
        }
    }
}
