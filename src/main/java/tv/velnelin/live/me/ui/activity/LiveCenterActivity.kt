/*
 * Shows a host's live-center screen and starts live streaming from it. On start it asks the view
 * model for live-center data, then observes three result states and fills the header, the level
 * and coin progress, the anchor badges, the tab pager and the slide-show banner from them. Tapping
 * the icon requests a stream setting; when it arrives, camera and microphone permissions are
 * checked or requested, and the setting is passed to the live screen through the router. The last
 * data and level info are kept in fields, so later taps act on them and do nothing before data
 * arrives. A two-step guide overlay runs only while a stored flag is unset.
 */
package tv.velnelin.live.me.ui.activity

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.auto.common.p_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.lxj.xpopup.core.PopupInfo
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import dagger.hilt.android.AndroidEntryPoint
import live.guide.BottomGuideProvider
import live.guide.MiddleGuideProvider
import live.guide.TopGuideProvider
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hasAllPermissions
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.base.ui.photoViewer.SlideShowBannerAdapter
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SlideShow
import tv.velnelin.live.common.bean.StreamSetting
import tv.velnelin.live.common.guideview.GuideBuilder
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.fragment.AppRulesDialogFragment
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.InviteEventData
import tv.velnelin.live.me.bean.LevelInfo
import tv.velnelin.live.me.bean.LiveCenterInfoV2
import tv.velnelin.live.me.databinding.MeActivityLiveCenterBinding
import tv.velnelin.live.me.ui.fragment.LiveCenterChangePolicyDialogFragment
import tv.velnelin.live.me.ui.vm.LiveCenterViewModel
import tv.velnelin.live.me.widget.CustomerServicePopup
import tv.velnelin.live.me.widget.LiveCenterUpgradeBenefitsPopup
import android.view.View

/**
 * Screen logic lives in private members; the companion object forwards to them so static callers
 * reach the same code with an activity passed in.
 */
@AndroidEntryPoint
class LiveCenterActivity : Hilt_LiveCenterActivity<MeActivityLiveCenterBinding, LiveCenterViewModel>() {

    override val mViewModel: LiveCenterViewModel by viewModels()
    override val mViewBinding: MeActivityLiveCenterBinding by ActivityViewBinding(MeActivityLiveCenterBinding::class.java, this)
    /**
     * Replaced by each successful data load and cleared on a failed one; nothing in this class
     * reads it back.
     */
    private var mInviteEventData: InviteEventData? = null
    /**
     * Last successful live-center data; the host task and change-policy taps read it and do
     * nothing while it is null.
     */
    private var mLiveCenterData: LiveCenterInfoV2? = null
    /**
     * Level info from the last successful load; the upgrade-benefits popup needs it and is not
     * shown while it is null.
     */
    private var levelInfo: LevelInfo? = null
    /**
     * Kept so a successful level change can close the dialog that started it.
     */
    private var changePolicyDialogFragment: LiveCenterChangePolicyDialogFragment? = null
    /**
     * Filled in initTabLayout before the mediator attaches, because configureTab reads titles from
     * it by position.
     */
    private lateinit var tabs: List<String>

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // One denied permission is enough to show the deny message and stop. Going live
            // happens only when every entry is granted, and also when the result map is empty.
            for (item in it.values) {
                if (!item) {
                    Toast.makeText(this, R.string.title_dialog_title_live_parties_add_friend_permission_deny, Toast.LENGTH_SHORT).show()
                    return@registerForActivityResult
                }
            }
            gotoLiveActivity()
        }

    override fun initParam() {

    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }
        // The stream setting comes back through streamSettingState and onNewState, which then
        // leads to the permission check.
        mViewBinding.iconImage.setOnClickListener { mViewModel.requestStreamSetting() }
        mViewBinding.titleText.setOnClickListener { openLiveDataActivity() }
        mViewBinding.footerSection.rankingEntry.setOnClickListener { openRankingActivity() }
        mViewBinding.headerSection.rulesButton.setOnClickListener { showRulesDialog() }
        mViewBinding.headerSection.upgradeBenefitsButton.setOnClickListener { openUpgradeBenefitsPopup() }
        mViewBinding.startButton.setOnClick { showCustomerServicePopup() }
        mViewBinding.footerSection.adminEntry.setOnClick { openAdminActivity() }
        mViewBinding.footerSection.hostTaskEntry.setOnClick { openHostTaskWebView() }
        mViewBinding.badgeText.setOnClick { showChangePolicyDialog() }
        // The withdraw entry is visible only for auto-login sessions; its click handler is still
        // attached either way.
        if (UserSession.autoLogin) {
            mViewBinding.footerSection.walletWithdrawEntry.show()
        } else {
            mViewBinding.footerSection.walletWithdrawEntry.hide()
        }
        mViewBinding.footerSection.walletWithdrawEntry.setOnClick { openWalletWithDrawActivity() }
        mViewBinding.footerSection.incomeBillEntry.setOnClick { openIncomeBillActivity() }
        mViewBinding.footerSection.violationEntry.setOnClick { openViolationActivity() }
    }

    override fun initData() {
        // The result comes back through the liveCenterData observer, not as a return value.
        mViewModel.loadLiveCenterData()

        // Initialize user info
        UserSession.getCurrentUser()?.let { user ->
            mViewBinding.avatar.setAvatar(user.avatar)
            mViewBinding.nameText.text = user.name
        }

        // Show guide if needed
        if (MmkvUtils.getBoolean("SHOWED_LIVE_CENTER_GUIDE", false) == false) {
            showFirstGuide()
        }
    }

    override fun initViewModelObservable() {
        mViewModel.run {
            liveCenterData.observeData(this@LiveCenterActivity) {
                onNewLiveCenterDataV2(it)
            }
            streamSettingState.observeData(this@LiveCenterActivity) {
                onNewState(it)
            }
            changeLevelState.observeData(this@LiveCenterActivity) {
                onChangeLevelState(it)
            }
        }
    }

    private fun onNewLiveCenterDataV2(state: ResultState<*>) {
        // Data can be null, for example when the load failed and only the error is set.
        val data = state.data as LiveCenterInfoV2?
        initTabLayout(data)

        // initTabLayout has already run above, so on failure the pager is still built, with null
        // data. Network-type exceptions get a generic text; anything else shows its own message.
        // mLiveCenterData and levelInfo keep their previous values.
        state.error?.let {
            val msg = if (it is HttpException || it is UnknownHostException) {
                "network failure"
            } else {
                it.message
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            mInviteEventData = null
            return
        }

        data?.let {
            mLiveCenterData = it
            mViewBinding.headerSection.reportTimeText.text = getString(
                R.string.text_service_phone_us_down_title_my_profile_live_center_time_msg,
                it.reportStartTime, it.reportEndTime
            )

            it.levelInfo?.let { info ->
                mViewBinding.headerSection.currentLevelText.text = info.currentLevel
                mViewBinding.headerSection.nextLevelText.text = info.nextLevel

                // For example, 120 current coins and a 500 target give "120/500". The slash is at
                // index 3, so the spans below cover "120" only.
                val progressText = "${info.currentCoins}/${info.nextLevelTargetCoins}"
                val spannable = SpannableStringBuilder(progressText)
                val slashIndex = progressText.indexOf('/')
                // Converted from dp to px once and shared by both counters, so both numerators use
                // the same size and color.
                val textSize = 16f.dipToPx().toInt()
                val color = Color.parseColor("#1B1724")
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the style from spreading to text inserted at
                // either edge. The denominator keeps the TextView's own style.
                spannable.setSpan(AbsoluteSizeSpan(textSize), 0, slashIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(color), 0, slashIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mViewBinding.headerSection.coinsText.text = spannable
                // max is set before progress so the new value is not clamped against a smaller,
                // older max.
                mViewBinding.headerSection.coinsProgress.max = info.nextLevelTargetCoins
                mViewBinding.headerSection.coinsProgress.progress = info.currentCoins

                // Same layout as the coin counter. For example, 4 valid days with a minimum of 5
                // gives "4/5", styled only over "4".
                val validDaysText = "${info.currentValidDays}/${info.basicSalariesMinDays}"
                val validDaysSpannable = SpannableStringBuilder(validDaysText)
                val validDaysSlashIndex = validDaysText.indexOf('/')
                validDaysSpannable.setSpan(AbsoluteSizeSpan(textSize), 0, validDaysSlashIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                validDaysSpannable.setSpan(ForegroundColorSpan(color), 0, validDaysSlashIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mViewBinding.headerSection.validDaysText.text = validDaysSpannable

                // The salary mark shows once a non-zero count reaches the minimum. 0/0 does not
                // show it.
                if (info.currentValidDays > 0 && info.currentValidDays >= info.basicSalariesMinDays) {
                    mViewBinding.headerSection.salaryReachedView.show()
                } else {
                    mViewBinding.headerSection.salaryReachedView.hide()
                }

                // With a minimum of 0, max becomes 0, and the bar clamps any progress to 0.
                mViewBinding.headerSection.validDaysProgress.max = info.basicSalariesMinDays
                mViewBinding.headerSection.validDaysProgress.progress = info.currentValidDays
            }

            // When the level is null or empty, the anchor button and the change-policy badge are
            // both hidden.
            if (!it.anchorLevel.isNullOrEmpty()) {
                mViewBinding.secondaryButton.show()
                mViewBinding.secondaryButton.text = getString(R.string.lbl_anchor_template, it.anchorLevel)
                // The badge, whose tap opens the change-policy dialog, appears only for levels "G"
                // and "G+".
                if (it.anchorLevel == "G" || it.anchorLevel == "G+") {
                    mViewBinding.badgeText.show()
                } else {
                    mViewBinding.badgeText.hide()
                }
            } else {
                mViewBinding.secondaryButton.hide()
                mViewBinding.badgeText.hide()
            }

            // Only null hides the agency button; an empty name still shows it, with empty text.
            if (it.agencyName != null) {
                mViewBinding.primaryButton.text = it.agencyName
                mViewBinding.primaryButton.show()
            } else {
                mViewBinding.primaryButton.hide()
            }

            // showing the entry only for a non-empty URL matches the check in openHostTaskWebView,
            // which opens nothing without one.
            if (it.hostTaskUrl.isNullOrEmpty()) {
                mViewBinding.footerSection.hostTaskEntry.hide()
            } else {
                mViewBinding.footerSection.hostTaskEntry.show()
            }

            mInviteEventData = it.inviteEventData
            levelInfo = it.levelInfo
            // A null or empty list hides the banner.
            bindSlideShow(it.slideShows)
        }
    }

    /**
     * Any state that is not loading dismisses the popup, including errors and success.
     */
    private fun onNewState(state: ResultState<*>) {
        if (state.loading) {
            LoadingPopup.show(this)
        } else {
            LoadingPopup.dismissDelayed()
        }
        // An error stops here, so no permission check or navigation happens after a failed
        // request.
        state.error?.let {
            val msg = if (it is HttpException || it is UnknownHostException) {
                "network failure"
            } else {
                it.message
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            return
        }
        // Any non-null data counts as ready. The setting itself is read again from the state in
        // gotoLiveActivity.
        state.data?.let {
            checkPermissions()
        }
    }

    /**
     * A failure shows the error and leaves the labels and dialog unchanged.
     */
    private fun onChangeLevelState(state: ResultState<*>) {
        state.error?.let {
            val msg = if (it is HttpException || it is UnknownHostException) {
                "network failure"
            } else {
                it.message
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            return
        }
        // On success the level labels are set to "D1" on the spot instead of reloading the data,
        // and the dialog that started the change is closed if it is still referenced.
        if (state.status == ResultState.Status.SUCCESS) {
            Toast.makeText(this, R.string.lbl_withdrawal_request_submitted, Toast.LENGTH_SHORT).show()
            mViewBinding.secondaryButton.text = getString(R.string.lbl_anchor_template, "D1")
            mViewBinding.headerSection.currentLevelText.text = "D1"
            changePolicyDialogFragment?.dismiss()
        }
    }

    private fun checkPermissions() {
        // Launching the request sends control to the launcher callback; if everything is already
        // granted, it goes live directly.
        if (!hasAllPermissions(PERMISSIONS)) {
            requestMultiplePermissions.launch(PERMISSIONS)
        } else {
            gotoLiveActivity()
        }
    }

    private fun gotoLiveActivity() {
        // Reads the latest value of the state, not a callback argument. If no setting is held, the
        // cast yields null and no navigation happens.
        val streamSetting = mViewModel.streamSettingState.value?.data as StreamSetting?
        streamSetting?.let {
            TheRouter.build("/module_live/NewLiveActivity")
                .withParcelable("stream_setting", it)
                .navigation()
        }
    }

    /**
     * Runs on every live-center emission, each time building a new adapter, a new mediator and
     * another tab listener on the same views.
     */
    private fun initTabLayout(data: LiveCenterInfoV2?) {
        // The title order must match the fragment order below, because the mediator pairs them by
        // position.
        val titles = listOf(
            getString(R.string.title_tab_item_host_live_center_by_day),
            getString(R.string.lbl_week),
            getString(R.string.lbl_monthly)
        )
        tabs = titles

        // All three pages use one route and the same data; only live_data_type ("date", "week" or
        // "month") tells them apart.
        val fragments = arrayListOf<Navigator>(
            TheRouter.build("/module_me/LiveCenterDataFragment")
                .withParcelable("live_center_info", data)
                .withString("live_data_type", "date"),
            TheRouter.build("/module_me/LiveCenterDataFragment")
                .withParcelable("live_center_info", data)
                .withString("live_data_type", "week"),
            TheRouter.build("/module_me/LiveCenterDataFragment")
                .withParcelable("live_center_info", data)
                .withString("live_data_type", "month")
        )

        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabSelectedStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabUnselectedStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                setTabSelectedStyle(tab)
            }
        })

        // The adapter builds each page from its Navigator entry.
        mViewBinding.viewPager.adapter = NavigatorFragmentAdapter(this, fragments)

        // attach() calls configureTab once for each page position, 0 to 2, so tabs must already
        // hold three titles.
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    /**
     * Each tab starts in the unselected style; the selection listener then switches styles as tabs
     * change.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // maxLines of 1 keeps a long title to a single line so the tab row height stays even.
        val tabTextView = TextView(this@LiveCenterActivity).apply {
            text = tabs[position]
            gravity = Gravity.CENTER
            maxLines = 1
        }
        tab.customView = tabTextView
        setTabUnselectedStyle(tab)
    }

    /**
     * Passes the tab's TextView, size 16 and the highlight color to p_2.w. A tab without a
     * TextView custom view is left unchanged.
     */
    internal fun setTabSelectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let { p_2.w(it, 16f, "#FE2BFF") }
    }

    /**
     * Same call as setTabSelectedStyle, but with the muted color.
     */
    internal fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let { p_2.w(it, 16f, "#76737E") }
    }

    private fun showCustomerServicePopup() {
        val popup = CustomerServicePopup(this)
        // Each tap builds a new popup with fresh PopupInfo; nothing is reused between taps.
        popup.popupInfo = PopupInfo()
        popup.show()
    }

    private fun openUpgradeBenefitsPopup() {
        // Nothing opens until a successful load has set levelInfo.
        levelInfo?.let {
            val popup = LiveCenterUpgradeBenefitsPopup(this, it)
            popup.popupInfo = PopupInfo()
            popup.show()
        }
    }

    private fun showRulesDialog() {
        // "live-data" selects the rules content; the two null arguments are passed through as
        // given.
        val dialog = AppRulesDialogFragment.newInstance("live-data", null, null)
        dialog.show(supportFragmentManager, "AppRulesDialogFragment")
    }

    private fun openRankingActivity() {
        TheRouter.build("/module_me/RankingActivity").navigation()
    }

    private fun openHostTaskWebView() {
        // Checks the URL again because the data can change after the entry was shown.
        mLiveCenterData?.let {
            if (!it.hostTaskUrl.isNullOrEmpty()) {
                TheRouter.build("/module_common/WebViewActivity")
                    .withString("webview_url", it.hostTaskUrl)
                    .navigation()
            }
        }
    }

    private fun openLiveDataActivity() {
        TheRouter.build("/module_me/LiveDataActivity").navigation()
    }

    private fun openWalletWithDrawActivity() {
        TheRouter.build("/module_me/WalletWithDrawActivity").navigation()
    }

    private fun openIncomeBillActivity() {
        TheRouter.build("/module_me/IncomeBillActivity").navigation()
    }

    private fun openViolationActivity() {
        TheRouter.build("/module_me/ViolationActivity").navigation()
    }

    private fun showChangePolicyDialog() {
        // A tap before any successful load does nothing.
        mLiveCenterData?.let {
            // A null anchor level is passed as an empty string.
            val dialog = LiveCenterChangePolicyDialogFragment(it.anchorLevel ?: "")
            // Stored so onChangeLevelState can dismiss this dialog once the change succeeds.
            changePolicyDialogFragment = dialog
            dialog.show(supportFragmentManager, "LiveCenterChangePolicyDialogFragment")
        }
    }

    private fun openAdminActivity() {
        TheRouter.build("/module_common/AdminActivity").navigation()
    }

    private fun bindSlideShow(list: List<SlideShow>?) {
        if (!list.isNullOrEmpty()) {
            mViewBinding.banner.show()
            // The list is copied into a MutableList<Any> for the adapter.
            mViewBinding.banner.setAdapter(SlideShowBannerAdapter(list.toMutableList<Any>(), 2))
                .setOnBannerListener { data, _ ->
                    val slideShow = data as SlideShow
                    // A true result from UserSession.ensureLoggedIn ends the click with no logging
                    // or navigation.
                    if (UserSession.ensureLoggedIn(this@LiveCenterActivity)) return@setOnBannerListener
                    // A slide with no target logs nothing and opens nothing.
                    if (slideShow.direct.isNullOrEmpty()) return@setOnBannerListener
                    // Logs a standard SELECT_CONTENT event, with the slide's event key as the
                    // content type and "0" as the item id.
                    if (!slideShow.eventKey.isNullOrEmpty()) {
                        val analytics = FirebaseAnalytics.getInstance(this)
                        val bundle = Bundle()
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, slideShow.eventKey!!)
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "0")
                        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                    }
                    // Only a directType above 0 opens the web view. A value of 0 or less can still
                    // log the analytics event above.
                    if (slideShow.directType > 0) {
                        TheRouter.build("/module_common/WebViewActivity")
                            .withString("webview_title", slideShow.title)
                            .withString("webview_url", slideShow.direct)
                            .withInt("webView_from_type", 1)
                            .navigation()
                    }
                }
                .isAutoLoop(true)
                .addBannerLifecycleObserver(this)
                .setIndicator(RectangleIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorMargins(IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(8f), BannerUtils.dp2px(4f)))
                .setBannerRound(6f.dipToPx())
                .setIndicatorNormalColorRes(R.color.color_indicator)
                .setIndicatorSelectedColorRes(R.color.color_selected)
                .setIndicatorSelectedWidth(BannerUtils.dp2px(8f))
                .setIndicatorNormalWidth(BannerUtils.dp2px(5f))
                .setIndicatorHeight(BannerUtils.dp2px(5f))
        } else {
            mViewBinding.banner.hide()
        }
    }

    /**
     * The first step highlights the level card, with a top component and a bottom component around
     * it. The overlay blocks outside touches and does not close by itself.
     */
    private fun showFirstGuideOverlay() {
        val builder = GuideBuilder().apply {
            setTargetView(mViewBinding.headerSection.levelCard)
            setGraphStyle()
            disableOutsideTouch()
            setAlpha(150)
            setAutoDismiss(false)
            disableOverlayTarget()
            setCorner()
        }
        val topGuide = TopGuideProvider()
        builder.addComponent(topGuide)
        val bottomGuide = BottomGuideProvider()
        builder.addComponent(bottomGuide)

        // The top component gets the built guide so it can control it. The bottom component's next
        // action closes this guide and starts the second step.
        builder.build().also { guide ->
            topGuide.guide = guide
            guide.show(this)
            // Moving on from the first guide closes it and opens the second one
            bottomGuide.onNext = {
                guide.dismiss()
                showSecondGuide()
            }
        }
        // The flag is saved as soon as the first step is shown, so the guide will not appear again
        // even if the user never finishes it.
        MmkvUtils.putBoolean("SHOWED_LIVE_CENTER_GUIDE", true)
    }

    private fun showSecondGuideHighlight(top: Int) {
        // Difference between the panel top recorded when the second step was scheduled and its top
        // now. For example, 400 and 400 give 0.
        val offset = top - mViewBinding.footerSection.entryPanel.top
        val builder = GuideBuilder().apply {
            setTargetView(mViewBinding.footerSection.entryPanel)
            setGraphStyle()
            disableOutsideTouch()
            setAlpha(150)
            setAutoDismiss(false)
            disableOverlayTarget()
            setCorner()
        }
        // The middle component gets the guide reference and the offset before it is shown.
        val component = MiddleGuideProvider()
        builder.addComponent(component)
        builder.build().also {
            component.guide = it
            component.offset = offset
            it.show(this)
        }
    }

    private fun showFirstGuide() {
        // Posting to the level card delays the overlay until the card is laid out, so the
        // highlight has a real size and position.
        mViewBinding.headerSection.levelCard.post { showFirstGuideOverlay() }
    }

    internal fun showSecondGuide() {
        // Read before scrolling, then passed on so showSecondGuideHighlight can compare it with
        // the panel's later top.
        val top = mViewBinding.footerSection.entryPanel.top
        mViewBinding.scrollView.post {
            // Scroll so the whole entry panel is visible before highlighting it. The panel fills the
            // footer section, whose bottom (unlike the panel's own) is measured in the scroll content.
            val scrollY = mViewBinding.footerSection.root.bottom - mViewBinding.scrollView.height
            // For example, a footer bottom of 1800 and a scroll view height of 1200 give 600. When
            // the footer already fits, the value is 0 or less and no scroll happens.
            if (scrollY > 0) {
                mViewBinding.scrollView.scrollTo(0, scrollY)
            }
            // The 300 ms delay lets the scroll settle before the panel's position is used for the
            // highlight.
            mViewBinding.footerSection.entryPanel.postDelayed({ showSecondGuideHighlight(top) }, 300L)
        }
    }

    companion object {
        /**
         * Static entry point for the same tab setup the mediator performs.
         */
        @JvmStatic fun configureTab(activity: LiveCenterActivity, tab: TabLayout.Tab, position: Int) = activity.configureTab(tab, position)
        /**
         * The view argument is not used; it only gives the function a click-handler shape.
         */
        @JvmStatic fun showUpgradeBenefitsPopup(activity: LiveCenterActivity, view: View) = activity.openUpgradeBenefitsPopup()
        @JvmStatic fun showAppRulesDialog(activity: LiveCenterActivity, view: View) = activity.showRulesDialog()
        /**
         * Starts the same stream-setting request as the icon tap, which ends in the permission
         * check and navigation.
         */
        @JvmStatic fun refreshLiveCenterData(activity: LiveCenterActivity, view: View) = activity.mViewModel.requestStreamSetting()
        @JvmStatic fun onBackClicked(activity: LiveCenterActivity, view: View) = activity.finish()
        @JvmStatic fun showSecondGuideHighlight(activity: LiveCenterActivity, top: Int) = activity.showSecondGuideHighlight(top)
        @JvmStatic fun showChangePolicyDialog(activity: LiveCenterActivity): Any = activity.showChangePolicyDialog()
        @JvmStatic fun openHostTaskWebView(activity: LiveCenterActivity): Any = activity.openHostTaskWebView()
        @JvmStatic fun showCustomerServicePopup(activity: LiveCenterActivity): Any = activity.showCustomerServicePopup()
        /**
         * Does the same work as the runnable that showSecondGuide posts, but runs it at once,
         * without posting to the scroll view first.
         */
        @JvmStatic fun scheduleSecondGuide(activity: LiveCenterActivity, top: Int) {
            val scrollY = activity.mViewBinding.footerSection.root.bottom - activity.mViewBinding.scrollView.height
            if (scrollY > 0) {
                activity.mViewBinding.scrollView.scrollTo(0, scrollY)
            }
            activity.mViewBinding.footerSection.entryPanel.postDelayed({ activity.showSecondGuideHighlight(top) }, 300L)
        }
        /**
         * Same rule as the launcher callback: one false value shows the deny message, and an empty
         * map goes straight to the live screen.
         */
        @JvmStatic fun onPermissionsResult(activity: LiveCenterActivity, result: Map<String, Boolean>) {
            if (result.values.any { !it }) {
                Toast.makeText(activity, R.string.title_dialog_title_live_parties_add_friend_permission_deny, Toast.LENGTH_SHORT).show()
                return
            }
            activity.gotoLiveActivity()
        }
        /**
         * Same checks and order as the banner listener in bindSlideShow; position is not used.
         */
        @JvmStatic fun onSlideShowClicked(activity: LiveCenterActivity, data: Any?, position: Int) {
            val slideShow = data as SlideShow
            if (UserSession.ensureLoggedIn(activity)) return
            if (slideShow.direct.isNullOrEmpty()) return
            if (!slideShow.eventKey.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, slideShow.eventKey!!)
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "0")
                FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
            if (slideShow.directType > 0) {
                TheRouter.build("/module_common/WebViewActivity")
                    .withString("webview_title", slideShow.title)
                    .withString("webview_url", slideShow.direct)
                    .withInt("webView_from_type", 1)
                    .navigation()
            }
        }
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun showFirstGuideOverlay(activity: LiveCenterActivity) = activity.showFirstGuideOverlay()

        /**
         * Checked all together by hasAllPermissions and requested together through the launcher.
         */
        private val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        else
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
