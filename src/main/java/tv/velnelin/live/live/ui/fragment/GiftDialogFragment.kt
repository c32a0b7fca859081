/*
 * Shows a gift-sending dialog for one host. Arguments give it the host, VIP flag, origin and an
 * optional tab and gift to jump to, and it builds a ViewPager2 of gift list pages with a matching
 * TabLayout. lazyInit starts the category, balance and level loads, and the observers registered
 * in initViewModel receive their results. The observers listen to the activity-scoped
 * GiftViewModel2, a fragment-scoped UserLevelViewModel and LiveEventBus channels, and they update
 * the tab pager, the balance, the level bar and the panel for the selected gift. Callers can mark
 * gallery refreshes as pending, and these are only posted to the view model when the dialog is
 * dismissed.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import coil.load
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import com.google.auto.common.p_2
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.click
import tv.velnelin.live.base.ktx.decimalFormat
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.invisible
import tv.velnelin.live.base.ktx.isVisible
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.adapter.FragmentListAdapter
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.Gift
import tv.velnelin.live.common.manager.BackpackRedDotHandler
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.GiftCategoryTabs
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.databinding.LiveFragmentGiftDialogBinding
import tv.velnelin.live.live.ui.fragment.giftgallery.GiftGalleryDialogFragment
import tv.velnelin.live.live.ui.vm.GiftViewModel2
import tv.velnelin.live.me.bean.UserLevelInfo
import tv.velnelin.live.me.ui.vm.UserLevelViewModel
import java.util.Locale

@AndroidEntryPoint
class GiftDialogFragment : Hilt_GiftDialogFragment() {
    private var backpackBadgeDrawable: BadgeDrawable? = null

    /**
     * Called from onDismiss and then set to null, so one assigned listener runs at most once.
     */
    var onDismissListener: (() -> Unit)? = null
    /**
     * Set by markPendingRefreshLiveGallery; onDismiss posts the refresh and resets it to false.
     */
    private var pendingRefreshLiveGallery = false
    private var pendingRefreshGlobalGallery = false
    companion object {
        private const val ARG_ZHUBO_ID = "zhuboId"
        private const val ARG_IS_VIP = "is_vip"
        private const val ARG_FROM = "from"
        private const val ARG_IS_OWNER = "is_owner"
        private const val ARG_ZHUBO_NAME = "zhuboName"
        private const val ARG_TARGET_TAB_ID = "target_tab_id"
        private const val ARG_TARGET_GIFT_ID = "target_gift_id"
        private const val ARG_IS_FROM_GIFT_GALLERY = "isFromGiftGallery"

        /**
         * MMKV key; once onTipsConfirmClick stores true, the owner tips content starts hidden
         * every time the dialog is opened later.
         */
        const val TIPS_CONFIRM_KEY="tips_confirm"

        /**
         * Nullable target ids and name are only written when non-null, so onCreate can tell
         * "absent" from a value with containsKey; a null isVip is stored as false.
         */
        fun newInstance(
            zhuboId: Int, isVip: Boolean? = false, from: Int = 0, zhuboName: String?,
            targetTabId: Int? = null, targetGiftId: Int? = null, isFromGiftGallery: Boolean = false
        ): GiftDialogFragment {
            val fragment =
                GiftDialogFragment()
            val args = Bundle()
            args.putInt(ARG_ZHUBO_ID, zhuboId)
            args.putBoolean(ARG_IS_VIP, isVip ?: false)
            args.putInt(ARG_FROM, from)
            zhuboName?.let { args.putString(ARG_ZHUBO_NAME, it) }
            targetTabId?.let { args.putInt(ARG_TARGET_TAB_ID, it) }
            targetGiftId?.let { args.putInt(ARG_TARGET_GIFT_ID, it) }
            args.putBoolean(ARG_IS_FROM_GIFT_GALLERY, isFromGiftGallery)
            fragment.arguments = args
            return fragment
        }
    }

    /** 基本参数 */
    private var isFromGiftGallery = false//是否来自礼物库
    private var zhuboId = 0
    private var isVip = false
    internal var isOwner = false
    internal var from = 0
    private var zhuboName: String = ""
    private var targetTabId: Int? = null
    private var targetGiftId: Int? = null
    /**
     * Assigned only inside initTabViewPager; navigateToTab checks isInitialized before reading it,
     * and populateTabsFromPagerAdapter runs only after the assignment.
     */
    internal lateinit var tabs: List<GiftCategoryTabs>
    /**
     * The same list instance is handed to FragmentListAdapter, and selectGiftInCurrentFragment
     * indexes it by pager position, so page i is fragments[i].
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Updated by onGiftUpdated only when a gift carries a rule page; a later gift without one
     * leaves the old value here and only makes noticeText invisible.
     */
    private var giftTypeRulePageUrl: String? = null
    private var isGiftSelectInit = true

    /** 界面变量 */
    internal val mViewBinding: LiveFragmentGiftDialogBinding by FragmentViewBinding(
        LiveFragmentGiftDialogBinding::class.java,
        this
    )

    /** 界面数据 */
    private val mViewModel: GiftViewModel2 by activityViewModels()

    //等级模块ViewModel
    private val mUserlevelViewModel: UserLevelViewModel by viewModels()

    private var mVPAdapter: FragmentListAdapter? = null

    /**
     * Starts the loads whose results the observers from initViewModel receive; level info is only
     * fetched for non-owners, so for owners the level observer gets nothing from this call.
     */
    override fun lazyInit() {
        super.lazyInit()
        mViewModel.getGiftCategoryTabs()
        mViewModel.loadBalanceInfo()
        if (!isOwner) {
            mUserlevelViewModel.fetchUserLevelInfo()
        }
    }

    /**
     * Opens the recharge dialog on the activity's fragment manager rather than this dialog's own,
     * so it stays up after this dialog is dismissed right after.
     */
    private fun gotoWallet() {
        activity?.let {
            LiveRechargeDialogFragment().show(it.supportFragmentManager,"LiveRechargeDialogFragment")
        }
        dismissAllowingStateLoss()
    }

    /**
     * Target tab and gift ids stay null unless their keys were put by newInstance; navigateToTab
     * and its delayed gift selection rely on that null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            zhuboId = it.getInt(ARG_ZHUBO_ID)
            isVip = it.getBoolean(ARG_IS_VIP)
            from = it.getInt(ARG_FROM)
            zhuboName = it.getString(ARG_ZHUBO_NAME, "")
            if (it.containsKey(ARG_TARGET_TAB_ID)) {
                targetTabId = it.getInt(ARG_TARGET_TAB_ID)
            }
            if (it.containsKey(ARG_TARGET_GIFT_ID)) {
                targetGiftId = it.getInt(ARG_TARGET_GIFT_ID)
            }
            isFromGiftGallery = it.getBoolean(ARG_IS_FROM_GIFT_GALLERY, false)
        }
    }

    /**
     * The views are set up and the observers registered before the root is returned. The observers
     * use the fragment itself as lifecycle owner, not the view lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView()
        initViewModel()
        return mViewBinding.root
    }

    /** 初始化界面显示 */
    private fun initView() {
        mViewBinding.root.requestWindowInsets()
        // Owners see the tips content until they confirm it once, and never see the bottom level
        // bar, the backpack name or the status view.
        if (isOwner) {
            if (MmkvUtils.getBoolean(TIPS_CONFIRM_KEY, false) == false) {
                mViewBinding.contentLayout.show()
            } else {
                mViewBinding.contentLayout.hide()
            }
            mViewBinding.bottomLayout.hide()
            mViewBinding.nameText.hide()
            mViewBinding.statusView.hide()
        } else {
            mViewBinding.contentLayout.hide()
            // Kept invisible, not gone, for viewers, so it holds its space until
            // onUserLevelInfoData shows it after level data arrives.
            mViewBinding.bottomLayout.invisible()
            if (BackpackRedDotHandler.newGiftRedDotShown) {
                showBackpackNewRedDot()
            }
        }
        mViewBinding.titleText.setOnClickListener {
            onTipsConfirmClick(
                it
            )
        }
        // tabLayout options
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabSelectedStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabUnselectedStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // With from == 1 initTabViewPager builds a single page, so the tab strip and backpack
        // entry are hidden.
        if (from == 1){
            mViewBinding.tabLayout.hide()
            mViewBinding.nameText.hide()
            mViewBinding.statusView.hide()
        }

        // wallet options
        mViewBinding.tvDiamond.setOnClickListener {
            gotoWallet()
        }
        // 初始礼物数量
        updateGiftCount(1)
        // 数量选则绑定事件
        mViewBinding.countText.click { updateGiftCount(1) }
        // priceText selects 10 and tipText selects 99; onGiftUpdated hides these options when a
        // gift's maxAmount is below them.
        mViewBinding.priceText.click { updateGiftCount(10) }
        mViewBinding.tipText.click { updateGiftCount(99) }

        if (isVip) {
            mViewBinding.badgeIcon.show()
            mViewBinding.closeIcon.show()
            // The gift_user_id string is formatted with 2 for VIP users and 1 otherwise, with
            // Locale.US so digits stay ASCII.
            mViewBinding.idText.text = String.format(Locale.US, getString(R.string.gift_user_id), 2)
        } else {
            mViewBinding.badgeIcon.hide()
            mViewBinding.closeIcon.hide()
            mViewBinding.idText.text = String.format(Locale.US, getString(R.string.gift_user_id), 1)
        }

        if (from == 1) {
            // Re-anchors followText's start to giftDivideView and drops its end constraint, with
            // an 8dp start margin, only in the from == 1 layout.
            val params = mViewBinding.followText.layoutParams as ConstraintLayout.LayoutParams
            params.startToEnd = R.id.giftDivideView
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            params.marginStart = dipToPx(8f).toInt()
        }

        // 礼物类型规则说明按钮
        mViewBinding.noticeText.click {
            onRulePageClick()
        }
        // 背包名称按钮
        mViewBinding.nameText.setOnClickListener {
            onBackpackClick(
                it
            )
        }
        // The click is only bound when from == 0; onUpdateGiftGalleryShow controls whether the
        // button is visible.
        if (from == 0) {
            // 礼物库入口按钮
            mViewBinding.btnGoToGiftGallery.click {
                onGalleryClick()
            }
        }
        return
    }

    /** 初始视图模型,并监听返回数据 */
    private fun initViewModel() {
        // 礼物列表获取回调
        observeData(mViewModel.giftCategoryTabs, this, ::onGiftCategoryTabs)

        // Experience updates after sends only matter to viewers; owners do not get this observer.
        if (!isOwner) {
            observeData(mViewModel.updateUserLevelExp, this, ::updateUserLevelExp)
        }
        // 用户等级消息回调
        observeData(mUserlevelViewModel.levelInfoLiveData, this, ::onUserLevelInfoData)
        // 用户余额回调
        observeData(mViewModel.balanceValue, this, ::updateBalance)

        observeData(mViewModel.galleryLoadingFlag, this,::onUpdateGiftGalleryShow)

        // Any Int posted on this channel closes the dialog; the value is ignored.
        LiveEventBus.get<Int>("dismiss_parent_dialog").observe(this){
            onDismissRequested(it)
        }
        // Each Gift posted here is treated as the newly selected gift and redraws the count
        // selector and description panels.
        LiveEventBus.get<Gift>("giftDesc").observe(this){
            onGiftUpdated(it)
        }
    }
    /**
     * Returns early if the fragment is detached. Showing needs from == 0 and an entry that was not
     * opened from the gift gallery, while hiding happens whatever the origin.
     */
    internal fun onUpdateGiftGalleryShow(isShow:Boolean){
        if (activity==null||!isAdded){
            return
        }
        if (isShow) {
            if (!mViewBinding.btnGoToGiftGallery.isVisible() && from == 0&&!isFromGiftGallery) {
                mViewBinding.btnGoToGiftGallery.show()
            }
        } else {
            if(mViewBinding.btnGoToGiftGallery.isVisible()) mViewBinding.btnGoToGiftGallery.hide()
        }
    }
    // 用户等级回调
    internal fun onUserLevelInfoData(it: ResultState<Any>) {
        // Only a finished, error-free result with data is used; the data is cast to UserLevelInfo
        // without a check.
        if (!it.loading && it.error == null) {
            it.data?.let {
                mViewBinding.bottomLayout.show()
                val userLevelInfo = it as UserLevelInfo
                val userLevel = userLevelInfo.user
                mViewBinding.loadingBar.max = 100
                userLevel?.let {
                    mViewBinding.levelText.setUserLevel(it.level)
                    // Integer percentage: cur 30 of next 120 gives 30*100/120 = 25, 119 of 120
                    // gives 99, and a next_level_exp of 0 or less shows a full bar of 100.
                    val progress = if (userLevelInfo.next_level_exp > 0) it.cur_level_exp * 100 / userLevelInfo.next_level_exp else 100L
                    mViewBinding.loadingBar.progress = progress.toInt()
                }
            }
        }
    }
    // 礼物列表回调
    internal fun onGiftCategoryTabs(it: ResultState<Any>) {
        // Error results are ignored; the data is cast to List<GiftCategoryTabs> without a check.
        if (it.error == null) {
            if (it.data != null) {
                initTabViewPager(it.data as List<GiftCategoryTabs>)
            }
        }
    }

    /**
     * Builds pages and tabs only while mVPAdapter is null, so later category emissions leave the
     * existing pager and tabs untouched.
     */
    private fun initTabViewPager(tabs: List<GiftCategoryTabs>) {
        if (mVPAdapter == null) {
            fragments.clear()
            val fragments = fragments
            if (from == 1) {
                // from == 1 gets exactly one page, created with category id 4, whatever the loaded
                // tabs are.
                fragments.add(LiveGiftListFragment.newInstance(zhuboId, 4, from))
            } else {
                if (isOwner) {
                    // For owners, tabs with id 1000 get no page.
                    val chargedTabs = tabs.filter { it.id != 1000 }
                    chargedTabs.forEach { fragments.add(LiveGiftListFragment.newInstance(zhuboId, it.id, from)) }
                } else {
                    tabs.forEach { fragments.add(LiveGiftListFragment.newInstance(zhuboId, it.id, from)) }
                }
            }
            mVPAdapter = FragmentListAdapter(this, fragments)

            val pager = mViewBinding.pager
            pager.adapter = mVPAdapter
            // Keeps two pages on each side of the current one alive while swiping.
            pager.offscreenPageLimit = 2
            pager.registerOnPageChangeCallback(GiftTabPageChangeCallback(this, pager))

            // 设置 tabs 时，主播端过滤掉 1000
            if (from == 1) {
                // With from == 1 there is a single page, so only the first tab, if any, is kept.
                this.tabs = tabs.take(1)
            } else {
                // For owners this list uses the same filter as the pages, so entry i matches page
                // i. For viewers it keeps id 1000 entries, and navigateToTab's index counts them.
                if (isOwner) {
                    val chargedTabs = tabs.filter { it.id != 1000 }
                    this.tabs = chargedTabs
                } else {
                    this.tabs = tabs
                }
            }

            // Tab views are added only after this.tabs is set, since populateTabsFromPagerAdapter
            // reads it.
            populateTabsFromPagerAdapter()

            // Runs last because navigateToTab needs tabs initialized and the adapter attached to
            // move the pager.
            targetTabId?.let { navigateToTab(it) }
        }
    }

    /**
     * Pending refreshes are posted with postValue, so they reach observers after this dialog is
     * dismissed; each flag is reset, and the listener is invoked then cleared.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (pendingRefreshLiveGallery) {
            mViewModel.refreshLiveGallery.postValue(Unit)
            pendingRefreshLiveGallery = false
        }
        if (pendingRefreshGlobalGallery) {
            mViewModel.refreshGlobalGallery.postValue(Unit)
            pendingRefreshGlobalGallery = false
        }
        onDismissListener?.invoke()
        onDismissListener = null
    }

    /** 更新余额回调UI */
    internal fun updateBalance(it: Double) {
        // Formatted with the shared decimalFormat from base.ktx.
        mViewBinding.tvDiamond.text = decimalFormat.format(it)
    }

    /** 隐藏礼物数量选择，并按身份和 tab 更新余额显示 */
    internal fun updateDiamondVisibility(event: Int) {
        mViewBinding.giftCountGroup.hide()

        // 主播或1000礼物时隐藏，其他情况显示
        val shouldShow = !isOwner && event != 1000
        if (shouldShow) {
            mViewBinding.tvDiamond.show()
        } else {
            mViewBinding.tvDiamond.hide()
        }
    }

    //用户等级经验更新回调
    internal fun updateUserLevelExp(value: SendGiftInfo?) {
        // 非主播用户
        if (value != null && !isOwner) {
            val currentUser = UserSession.getCurrentUser()
            // 只更新当前用户
            currentUser?.let {
                if (value.userId == currentUser.uid) {
                    val progress = if (value.next_level_exp > 0) value.cur_level_exp * 100 / value.next_level_exp else 100L
                    mViewBinding.loadingBar.max = 100
                    mViewBinding.loadingBar.progress = progress.toInt()
                    mViewBinding.levelText.setUserLevel(value.userLevel)
                }
            }
        }
    }

    /** 对Tabs tab赋值 */
    private fun populateTabsFromPagerAdapter() {
        mViewBinding.tabLayout.removeAllTabs()
        mViewBinding.pager.adapter?.let { adapter ->
            val itemCount = tabs.size
            // 添加 Tab，过滤掉 1000
            for (i in 0 until itemCount) {
                if (tabs[i].id==1000){
                    continue
                }
                val tab = mViewBinding.tabLayout.newTab()
                configureTab(tab, tabs[i].name)
                mViewBinding.tabLayout.addTab(tab, false)
            }
            // 同步选中状态，考虑过滤后 pager 位置可能超出范围
            if (itemCount <= 0)return
            val maxTabIndex = mViewBinding.tabLayout.tabCount - 1
            val pagerPosition = mViewBinding.pager.currentItem
            // Example: five tabs with one id 1000 give four tab views, and a pager at item 4
            // selects min(4, 3) = 3.
            val targetPosition = minOf(pagerPosition, maxTabIndex)
            if (targetPosition != mViewBinding.tabLayout.selectedTabPosition) {
                mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(targetPosition))
            }
        }
    }
    /**
     * A custom TextView is used so the select and unselect listeners can restyle its text; tabs
     * start in the unselected style because addTab is passed false.
     */
    private fun configureTab(tab: TabLayout.Tab, name: String) {
        tab.customView = TextView(context).apply {
            text = name
            gravity = Gravity.CENTER
        }
        setTabUnselectedStyle(tab)
    }

    internal fun setTabSelectedStyle(tab: TabLayout.Tab) {
        // Selected tabs pass 16f and one colour string to p_2.w; unselected tabs pass 14f and a
        // different one.
        setTextSelectedStyle(tab.customView as? TextView)
    }

    internal fun setTextSelectedStyle(textView: TextView?) {
        textView?.let { p_2.w(it, 16f, "#FE2BFF") }
    }

    /**
     * Guards against the delayed callback from navigateToTab firing after the fragment has been
     * detached.
     */
    private fun onTargetGiftSelected(giftId: Int) {
        if (activity == null || !isAdded) return
        selectGiftInCurrentFragment(giftId)
    }
    internal fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        setTextUnSelectedStyle(tab.customView as? TextView)
    }
    internal fun setTextUnSelectedStyle(textView: TextView?) {
        textView?.let { p_2.w(it, 14f, "#BDBBC2") }
    }
    // 更新礼物选择数量
    internal fun updateGiftCount(value: Int) {
        // The chosen count is stored in the shared view model's pageIndex; onGiftUpdated reads it
        // back. Values other than 1, 10 or 99 are stored but change no selection.
        mViewModel.pageIndex = value
        when(value){
            1->{
                mViewBinding.countText.isSelected = true
                mViewBinding.priceText.isSelected = false
                mViewBinding.tipText.isSelected = false
            }
            10->{
                mViewBinding.countText.isSelected = false
                mViewBinding.priceText.isSelected = true
                mViewBinding.tipText.isSelected = false
            }
            99->{
                mViewBinding.countText.isSelected = false
                mViewBinding.priceText.isSelected = false
                mViewBinding.tipText.isSelected = true
            }
        }

    }
    /**
     * An id not found in tabs gives index -1 and nothing happens. On a match the pager switches
     * without animation, and the target gift is selected 300 ms later on the pager's handler.
     */
    private fun navigateToTab(tabId: Int) {
        if (::tabs.isInitialized) {
            val tabIds = tabs
            val index = tabIds.indexOfFirst { it.id == tabId }
            if (index >= 0 && index < tabIds.size) {
                mViewBinding.pager.setCurrentItem(index, false)
                val giftId = targetGiftId
                if (giftId != null) {
                    mViewBinding.pager.postDelayed({ onTargetGiftSelected(giftId) }, 300)
                }
            }
        }
    }
    private fun selectGiftInCurrentFragment(giftId: Int) {
        val currentPosition = mViewBinding.pager.currentItem
        // Does nothing if the pager position is outside the fragment list or the page there is not
        // a LiveGiftListFragment.
        if (currentPosition in 0 until fragments.size) {
            val fragment = fragments[currentPosition]
            if (fragment is LiveGiftListFragment) {
                fragment.selectGiftById(giftId)
            }
        }
    }

    /**
     * Only acts while nameText is not selected: it marks it selected, jumps to the last pager page
     * and clears the red dot. Nothing in this class sets it back to unselected.
     */
    private fun onBackpackClick(view:View){
        if (!mViewBinding.nameText.isSelected) {
            mViewBinding.pager.adapter?.let {
                val lastIndex = it.itemCount - 1
                mViewBinding.nameText.isSelected = true
                mViewBinding.pager.setCurrentItem(lastIndex, false)
            }
            removeBackpackNewRedDot()
        }
    }
    /** 背包新礼物红点 */
    private fun removeBackpackNewRedDot() {
        try {
            mViewBinding.ivBadge.hide()
            if (BackpackRedDotHandler.newGiftRedDotShown) {
                BackpackRedDotHandler.newGiftRedDotShown = false
                if (MmkvUtils.getBoolean("show_new_backpack_gift_red_dot", false) == true) {
                    MmkvUtils.putBoolean(
                        "show_new_backpack_gift_red_dot",
                        false
                    )
                }
            }
            LiveEventBus.get<Unit>("remove_new_backpack_gift_red_dot").post(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun showBackpackNewRedDot() {
        try {
            mViewBinding.ivBadge.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ignored when from == 1. If the stored count exceeds the gift's maxAmount, the count resets
     * to 1: a count of 99 with maxAmount 50 becomes 1, and only the 1 and 10 options stay visible.
     */
    internal fun onGiftUpdated(gift: Gift) {
        if (from == 1) {
            return
        }
        // 重置数量选择
        val oldCount = mViewModel.pageIndex
        if(gift.maxAmount<oldCount) updateGiftCount(1)
        // maxAmount of 1 or less hides the whole count selector; 2–9 shows only countText, 10–98
        // adds priceText, and 99 or more shows all three.
        if(gift.maxAmount>1){
            mViewBinding.giftCountGroup.show()
            if(gift.maxAmount in 1..9){
                mViewBinding.countText.show()
                mViewBinding.priceText.hide()
                mViewBinding.tipText.hide()
            }else if(gift.maxAmount in 10..98){
                mViewBinding.countText.show()
                mViewBinding.priceText.show()
                mViewBinding.tipText.hide()
            }else{
                mViewBinding.countText.show()
                mViewBinding.priceText.show()
                mViewBinding.tipText.show()
            }
        }else{
            mViewBinding.giftCountGroup.hide()
        }
        isGiftSelectInit = false
        val includedPanel = mViewBinding.includedPanel
        // giftFunc 1 and 2 use the included naming panel; 2 gets the pray icon and the label, 1
        // the charity icon.
        if (gift.giftFunc == 1 || gift.giftFunc == 2) {
            includedPanel.root.show()
            if (gift.giftFunc == 2) {
                includedPanel.iconImage.setImageDrawable(context?.getDrawable(R.drawable.new_icon_pray))
            } else {
                includedPanel.iconImage.setImageDrawable(context?.getDrawable(R.drawable.new_icon_charity))
            }
            // Without both a naming avatar and a name, the mask is fully opaque and the plus icon
            // replaces the avatar.
            if (gift.namingUserAvatar.isNullOrEmpty() || gift.namingUserName.isNullOrEmpty()) {

                includedPanel.maskView.alpha = 1f

                includedPanel.nameText.hide()
                includedPanel.labelImage.hide()
                includedPanel.avatarImage.setImageDrawable(context?.getDrawable(R.drawable.new_naming_icon_plus))
            } else {
                includedPanel.maskView.alpha = 0.6f

                includedPanel.nameText.show()
                includedPanel.nameText.text = gift.namingUserName
                if (gift.giftFunc == 2) {
                    includedPanel.labelImage.show()
                } else {
                    includedPanel.labelImage.hide()
                }
                includedPanel.avatarImage.load(gift.namingUserAvatar) {
                    placeholder(R.drawable.icon_placeholder)
                    error(R.drawable.icon_placeholder)
                }
            }
            // 其他礼物
        } else {
            includedPanel.root.hide()
            // giftTypeBG wins over giftTypeDesc; with neither, the bottom layout returns and the
            // overlay hides.
            if (!gift.giftTypeBG.isNullOrEmpty()) {
                mViewBinding.bottomLayout.hide()
                mViewBinding.overlayLayout.show()
                mViewBinding.avatarImage.show()
                mViewBinding.ruleText.hide()
                mViewBinding.coverImage.hide()
                mViewBinding.avatarImage.load(gift.giftTypeBG)
            } else if (!gift.giftTypeDesc.isNullOrEmpty()) {
                mViewBinding.bottomLayout.hide()
                mViewBinding.overlayLayout.show()
                mViewBinding.avatarImage.hide()
                mViewBinding.ruleText.show()
                mViewBinding.coverImage.show()
                mViewBinding.ruleText.text = gift.giftTypeDesc
                mViewBinding.coverImage.load(gift.imageUrl)

            } else {

                mViewBinding.bottomLayout.show()
                mViewBinding.overlayLayout.hide()
            }
            // Only reached for gifts other than giftFunc 1 and 2, so those gifts leave noticeText
            // and the stored URL as they were.
            if (!gift.giftTypeRulePage.isNullOrEmpty()) {
                mViewBinding.noticeText.show()
                giftTypeRulePageUrl = gift.giftTypeRulePage
            } else {
                mViewBinding.noticeText.invisible()
            }
        }
    }
    /**
     * Persists the confirmation so initView hides the tips content on later openings.
     */
    private fun onTipsConfirmClick(view: View) {
        MmkvUtils.put(true, TIPS_CONFIRM_KEY)
        mViewBinding.contentLayout.hide()
    }

    private fun onDismissRequested(it: Int?) {
        dismissAllowingStateLoss()
    }
    /**
     * Does nothing until a gift with a rule page has been shown; the URL is opened in a bottom web
     * view dialog on the activity's manager.
     */
    private fun onRulePageClick() {
        giftTypeRulePageUrl?.let { url ->
            activity?.let {
                LiveWebViewBottomDialogFragment.newInstance(url, null, true, false)
                    .show(it.supportFragmentManager, "liveWebViewDialog")
            }
        }
    }
    /**
     * The gallery dialog gets this dialog's host id and name.
     */
    private fun onGalleryClick() {
        activity?.let {
            GiftGalleryDialogFragment.create(zhuboId, zhuboName).show(it.supportFragmentManager,"GiftGalleryDialogFragment")
        }
    }

    /**
     * The root gets bottom padding equal to the system bar inset, and the window dim is set to 0
     * so the content behind the dialog is not darkened.
     */
    override fun onStart() {
        super.onStart()
        // 根据系统栏 inset 设置底部 padding
        mViewBinding.root.applyInsets { insetView, systemInsets ->//底部padding
            mViewBinding.root.setPadding(0, 0, 0, systemInsets.bottom)
        }
        dialog?.window?.let {
            val params = it.attributes
            // 取消背景变暗
            params.dimAmount = 0f  // 0.0 为完全透明，1.0 为完全不透明
            it.attributes = params
        }

    }
    /**
     * Only records the request; onDismiss posts refreshGlobalGallery and clears the flag.
     */
    fun markPendingRefreshGlobalGallery() {
        pendingRefreshGlobalGallery = true
    }
    fun markPendingRefreshLiveGallery() {
        pendingRefreshLiveGallery = true
    }
}
