/*
 * Renders the signed-in user's profile screen and turns its taps into routed navigation. initView
 * wires every listener once, and onResume asks the view model to reload user-center data. Each
 * result reaches onNewUserCenterInfo, which fills the views and caches several URLs in fields that
 * the click handlers read later, so those handlers only navigate after data has arrived. Balance
 * updates and the "update_money" event also trigger reloads. The backpack badge is kept in step
 * with BackpackRedDotHandler.allRedDotShown and a persisted MMKV flag of the same key as the bus
 * event.
 */
package tv.velnelin.live.me.ui.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.fragment.app.viewModels
import coil.load
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sahooz.library.countrypicker.Country
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.base.ktx.formatDateWithPattern
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.interfaces.IJoinAnchorService
import tv.velnelin.live.common.bean.UserCenterInfo
import tv.velnelin.live.common.manager.BackpackRedDotHandler
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeFragmentMeBinding
import tv.velnelin.live.me.ui.vm.MeFragmentViewModel
import tv.velnelin.live.me.ui.activity.FragmentFactorySupplier

@AndroidEntryPoint
class MeFragment : Hilt_MeFragment<MeFragmentMeBinding, MeFragmentViewModel>(R.layout.me_fragment_me) {
    /**
     * Looked up through TheRouter in initView and cleared in onDestroy; showJoinAnchor silently
     * does nothing while it is null.
     */
    private var joinAnchorService: IJoinAnchorService? = null
    /**
     * Written only by onNewUserCenterInfo and null until the first info arrives; openWebPage
     * forwards it together with mEventKey exactly as cached.
     */
    private var mInviteUrl: String? = null
    private var mEventKey: String? = null
    /**
     * openAgencyUrl navigates only when this is non-null, and titleText is hidden whenever the URL
     * is null or empty.
     */
    private var mAgencyUrl: String? = null
    /**
     * Paired with timeText the same way mAgencyUrl is paired with titleText: the field is set and
     * the view's visibility synced in one step.
     */
    private var mBDCenterUrl: String? = null
    /**
     * Paired with dateText; openAristocratRights skips navigation while null.
     */
    private var mAristocratUrl: String? = null

    override val mViewModel: MeFragmentViewModel by viewModels()
    override val mViewBinding: MeFragmentMeBinding by viewbind()

    override fun initParam() {}

    @SuppressLint("MissingPermission")
    override fun initView() {
        // Each inset callback re-pads the status layout and resizes the header background, so both
        // track the current system bars.
        mViewBinding.statusLayout.applyInsets { insetView, systemInsets ->
            applyInsets(insetView, systemInsets)
        }
        val onUserInfoClick: () -> Unit = { openPersonInfo() }
        // Resolved on every initView, so a recreated view gets a fresh service reference after
        // onDestroy cleared the old one.
        joinAnchorService = TheRouter.get(IJoinAnchorService::class.java)
        val footer = mViewBinding.footerInclude
        // These footer views are put in the selected state once; the VIP branches of
        // onNewUserCenterInfo toggle the same flag on reviewText and tagText per state.
        footer.infoText.isSelected = true
        footer.nameText.isSelected = true
        footer.badgeButton.isSelected = true
        footer.iconRight.show()
        footer.rootLayout.setOnClickListener { onUserInfoClick() }
        footer.badgeButton.setOnClickListener { copyUid() }
        mViewBinding.actionLayout.setOnClickListener { openWallet() }
        mViewBinding.noteText.setOnClickListener { openSettings() }
        mViewBinding.includeHeader.secondLayout.setOnClickListener { showFollowsList() }
        mViewBinding.includeHeader.firstLayout.setOnClickListener { showFansList() }
        mViewBinding.includeHeader.thirdLayout.setOnClickListener { showFriendsList() }
        // Role 1 shows emailText, which opens the live center, and every other role shows
        // addressText, which opens the join-anchor dialog; with no current user both keep their
        // layout defaults.
        val user = UserSession.getCurrentUser()
        if (user != null) {
            if (user.role == 1) {
                mViewBinding.emailText.show()
                mViewBinding.addressText.hide()
            } else {
                mViewBinding.emailText.hide()
                mViewBinding.addressText.show()
            }
        }

        mViewBinding.emailText.setOnClickListener { openLiveCenter() }
        mViewBinding.infoLayout.setOnClickListener { openTaskCenter() }
        mViewBinding.titleText.setOnClickListener { openAgencyUrl() }
        mViewBinding.priceText.setOnClickListener { openBackpack() }
        // Restores the badge when the view is rebuilt while the in-memory flag is still set; later
        // arrivals come through the bus event observed in initViewModelObservable.
        if (BackpackRedDotHandler.allRedDotShown) {
            showBackpackNewRedDot()
        }
        mViewBinding.phoneText.setOnClickListener { openUserLevel() }
        mViewBinding.imageOne.setOnClickListener { openQRCodeScan() }
        mViewBinding.frameContainer.setOnClickListener { openWebPage() }
        mViewBinding.nameText.setOnClickListener { openFaq() }
        mViewBinding.remarkText.setOnClickListener { openStore() }
        mViewBinding.timeText.setOnClickListener { openBdCenter() }
        mViewBinding.dateText.setOnClickListener { openAristocratRights() }
        mViewBinding.addressText.setOnClick { showJoinAnchor() }
        mViewBinding.subtitleText.setOnClick { openAgencySettlement() }
    }

    override fun initData() {}

    /**
     * Observers are bound to this fragment as owner, so bus events and view-model results are only
     * delivered while it is in an active state.
     */
    override fun initViewModelObservable() {
        mViewModel.userCenterInfo.observeData(this, ::onNewUserCenterInfo)
        mViewModel.balanceInfo.observeData(this, ::onUserCenterInfoRefresh)
        // The posted Int is ignored; any value just reloads user-center info.
        LiveEventBus.get<Int>("update_money").observe(this) { onRefreshRequested(it) }
        LiveEventBus.get<Unit>("show_new_backpack_all_red_dot").observe(this) { showBackpackRedDot(it) }
    }

    override fun lazyInit() {}


    /**
     * Reloading on every resume refreshes balance, counts and URLs after the user returns from any
     * screen opened here.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadUserCenterInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        joinAnchorService = null
    }

    /**
     * Top padding clears the status bar and bottom padding clears the navigation bar. The
     * background grows by the same top inset; for example, if dp_160 resolves to 400 px and the
     * top inset is 80 px, the height becomes 480 px.
     */
    private fun applyInsets(insetView: View, systemInsets: Insets) {
        insetView.setPadding(insetView.paddingLeft, systemInsets.top, insetView.paddingRight, systemInsets.bottom)
        val layoutParams = mViewBinding.ivBackgroud.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_160) + systemInsets.top
        mViewBinding.ivBackgroud.layoutParams = layoutParams
    }

    /**
     * The fans, friends and follows lists share one route and differ only in the friend_type
     * extra.
     */
    private fun showFansList() {
        TheRouter.build("/module_me/FriendActivity")
            .withString("friend_type", "fans")
            .withInt("user_id", 0)
            .navigation()
    }

    private fun showFriendsList() {
        TheRouter.build("/module_me/FriendActivity")
            .withString("friend_type", "friends")
            .withInt("user_id", 0)
            .navigation()
    }

    private fun showFollowsList() {
        TheRouter.build("/module_me/FriendActivity")
            .withString("friend_type", "follows")
            .withInt("user_id", 0)
            .navigation()
    }

    private fun openLiveCenter() {
        TheRouter.build("/module_me/LiveCenterActivity").navigation()
    }

    private fun openTaskCenter() {
        TheRouter.build("/module_activity/TaskCenterActivity").navigation()
    }

    /**
     * Empty strings are not filtered here, but titleText is hidden for them, so this handler is
     * unreachable by tap in that case.
     */
    private fun openAgencyUrl() {
        if (mAgencyUrl != null) {
            TheRouter.build("/module_common/WebViewActivity")
                .withString("webview_url", mAgencyUrl)
                .withInt("webView_from_type", 3)
                .withBoolean("webview_not_title_bar", true)
                .navigation()
        }
    }

    /**
     * The badge is cleared before navigating, so it is already gone when the user comes back.
     */
    private fun openBackpack() {
        removeBackpackNewRedDot()
        TheRouter.build("/module_me/BackpackActivity").navigation()
    }

    private fun openUserLevel() {
        TheRouter.build("/module_me/UserLevelActivity").navigation()
    }

    private fun openQRCodeScan() {
        TheRouter.build("/module_me/QRCodeScanningActivity").navigation()
    }

    private fun openPersonInfo() {
        TheRouter.build("/module_me/PersonInfoActivity").navigation()
    }

    /**
     * Uses whatever invite URL and event key the last info carried, opening the page full screen
     * without a title bar.
     */
    private fun openWebPage() {
        TheRouter.build("/module_common/WebViewActivity")
            .withString("webview_url", mInviteUrl)
            .withString("webview_event", mEventKey)
            .withBoolean("webview_not_title_bar", true)
            .withBoolean("light", false)
            .withBoolean("fit_window", false)
            .withBoolean("webview_fullscreen", true)
            .navigation()
    }

    private fun openFaq() {
        TheRouter.build("/module_me/FAQActivity").navigation()
    }

    private fun openStore() {
        TheRouter.build("/module_me/StoreActivity").navigation()
    }

    private fun openBdCenter() {
        mBDCenterUrl?.let {
            TheRouter.build("/module_common/WebViewActivity")
                .withString("webview_url", it)
                .navigation()
        }
    }

    private fun openAristocratRights() {
        mAristocratUrl?.let {
            TheRouter.build("/module_common/WebViewActivity")
                .withString("webview_url", it)
                .withBoolean("webview_not_title_bar", true)
                .withBoolean("webview_fullscreen", true)
                .navigation()
        }
    }

    /**
     * Needs both an attached activity and a resolved service; otherwise the tap is dropped.
     */
    internal fun showJoinAnchor() {
        this.activity?.let {
            joinAnchorService?.showJoinAnchorDialogFragment(it)
        }
    }

    private fun openAgencySettlement() {
        TheRouter.build("/module_me/AgencySettlementActivity").navigation()
    }

    private fun openSettings() {
        TheRouter.build("/module_me/SettingActivity").navigation()
    }

    private fun openWallet() {
        TheRouter.build("/module_me/WalletActivity").navigation()
    }

    /**
     * Copies the current user's uid as plain text with an empty clip label, then confirms with a
     * short toast.
     */
    private fun copyUid() {
        context?.let {
            val clipData = ClipData.newPlainText("", UserSession.getCurrentUser()!!.uid.toString())
            val clipboardManager = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onRefreshRequested(value: Int?) {
        mViewModel.loadUserCenterInfo()
    }

    private fun showBackpackRedDot(value: Unit) {
        showBackpackNewRedDot()
    }

    /**
     * The view is hidden first. The in-memory flag that initView checks is then cleared, and the
     * persisted flag is rewritten only when it currently reads true. Any exception is printed and
     * swallowed, so openBackpack still navigates.
     */
    private fun removeBackpackNewRedDot() {
        try {
            mViewBinding.ivBadge.hide()
            if (BackpackRedDotHandler.allRedDotShown) {
                BackpackRedDotHandler.allRedDotShown = false
                if (MmkvUtils.getBoolean("show_new_backpack_all_red_dot", false) == true) {
                    MmkvUtils.putBoolean("show_new_backpack_all_red_dot", false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showBackpackNewRedDot() {
        val ivBadge = mViewBinding.ivBadge
        ivBadge.show()
    }

    /**
     * A null info is ignored and leaves the previous contents in place. Otherwise the footer
     * identity, counts, balance, cached URLs and the VIP card are all rewritten from this one
     * object.
     */
    internal fun onNewUserCenterInfo(info: UserCenterInfo?) {
        info ?: return
        val footer = mViewBinding.footerInclude
        val infoText = footer.infoText
        val tagsList = footer.tagsList
        val iconLeft = footer.iconLeft
        val iconTop = footer.iconTop
        val avatarImage = footer.avatarImage
        val uid = info.uid
        infoText.text = info.name
        footer.nameText.text = getString(R.string.like_format, uid.toString())
        // Gender 1 and 2 show their drawables on distinct background colours; any other value
        // hides the image.
        when (info.gender) {
            1 -> {
                avatarImage.show()
                avatarImage.load(R.drawable.img_gender_male)
                avatarImage.setBackgroundColor(Color.parseColor("#C8ECFF"))
            }

            2 -> {
                avatarImage.show()
                avatarImage.load(R.drawable.img_gender_female)
                avatarImage.setBackgroundColor(Color.parseColor("#FFD2FF"))
            }

            else -> {
                avatarImage.hide()
            }
        }
        footer.levelText.setUserLevel(info.level)
        footer.iconBottom.visibility = if (info.reseller) View.VISIBLE else View.GONE
        tagsList.setTags(info.userTags)
        tagsList.visibility = if (info.userTags.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The flag is shown only when the country code is non-empty and Country resolves it; both
        // failure paths hide iconTop.
        if (!info.country.isNullOrEmpty()) {
            val country = Country.getCountryByLocale(info.country)
            if (country != null) {
                iconTop.show()
                iconTop.setImageResource(country.flag)
            } else {
                iconTop.hide()
            }
        } else {
            iconTop.hide()
        }
        footer.iconExtra.visibility = if (info.isVIP) View.VISIBLE else View.GONE
        // The noble icon is shown only when nobleUserInfo and its icon are both present.
        if (info.nobleUserInfo?.icon != null) {
            iconLeft.show()
            iconLeft.load(info.nobleUserInfo?.icon)
        } else {
            iconLeft.hide()
        }

        UserSession.autoLogin = info.withdrawV2Open
        // Null counts produce null text, which a TextView displays as empty.
        mViewBinding.includeHeader.titleText.text = info.fans?.formatCompactInt()
        mViewBinding.includeHeader.subtitleText.text = info.follow?.formatCompactInt()
        mViewBinding.includeHeader.valueText.text = info.friend?.formatCompactInt()
        // A null balance is shown as "0".
        mViewBinding.countText.text = String.format(info.balance?.toString() ?: "0")
        footer.userAvatar.setAvatar(info.avatar)
        footer.userAvatar.setAvatarFrame(info.getAvatarFrame(), false, info.isVIP)
        footer.userAvatar.setAvatarOrnaments(info.avatar_ornaments_url)
        mInviteUrl = info.inviteUrl
        mEventKey = info.eventKey
        mAgencyUrl = info.organization_url
        // Each optional URL's entry view is visible exactly when that URL is non-empty, matching
        // the null checks in the click handlers.
        if (info.organization_url.isNullOrEmpty()) {
            mViewBinding.titleText.hide()
        } else {
            mViewBinding.titleText.show()
        }
        mBDCenterUrl = info.bdCenterUrl
        if (info.bdCenterUrl.isNullOrEmpty()) {
            mViewBinding.timeText.hide()
        } else {
            mViewBinding.timeText.show()
        }
        mAristocratUrl = info.aristocratRightsUrl
        if (info.aristocratRightsUrl.isNullOrEmpty()) {
            mViewBinding.dateText.hide()
        } else {
            mViewBinding.dateText.show()
        }
        // Three card states exist: active VIP with an expiry, never purchased, and lapsed. If
        // isVIP is true but vipInfo is null, nothing in the card changes, so it keeps its previous
        // state.
        if (info.isVIP) {
            info.vipInfo?.let { vipInfo ->
                mViewBinding.tagText.text = getString(R.string.valid_until_format, (vipInfo.expires * 1000).formatDateWithPattern("dd/MM/yyyy"))
                mViewBinding.reviewText.text = getString(R.string.noble_renewal_prompt)
                mViewBinding.badgeText.text = getString(R.string.business_renew)
                mViewBinding.rateText.hide()
                context?.let {
                    mViewBinding.imageTwo.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_aristocrat))
                }
                mViewBinding.reviewText.isSelected = true
                mViewBinding.tagText.isSelected = true
                mViewBinding.contentLayout.hide()
            }
        } else {
            // A VIP record that was never created means the user has not bought VIP yet
            if (info.vipInfo?.createdAt == 0) {
                mViewBinding.reviewText.setText(R.string.vip_now)
                mViewBinding.tagText.text = getString(R.string.enjoy_noble_rights)
                mViewBinding.badgeText.text = getString(R.string.keep_find)
                mViewBinding.rateText.hide()
                context?.let {
                    mViewBinding.imageTwo.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_aristocrat))
                }
                mViewBinding.reviewText.isSelected = true
                mViewBinding.tagText.isSelected = true
                mViewBinding.contentLayout.show()
            } else {
                // Reached when vipInfo is present with a non-zero createdAt, and also when vipInfo
                // is null, because null?.createdAt == 0 is false; both show the renewal card with
                // the rate text.
                mViewBinding.reviewText.text = getString(R.string.noble_renewal_prompt)
                mViewBinding.badgeText.text = getString(R.string.business_renew)
                mViewBinding.tagText.text = getString(R.string.renew_noble_rights)
                mViewBinding.rateText.show()
                context?.let {
                    mViewBinding.imageTwo.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.aristocrat))
                }
                mViewBinding.reviewText.isSelected = false
                mViewBinding.tagText.isSelected = false
                mViewBinding.contentLayout.hide()
            }
        }
        // The org-apply entry follows showOrgApply on every refresh.
        if (info.showOrgApply) {
            mViewBinding.subtitleText.show()
        } else {
            mViewBinding.subtitleText.hide()
        }
    }

    /**
     * Reloads only when the base class reports mIsLoaded and the flag is true; a false value is
     * ignored.
     */
    internal fun onUserCenterInfoRefresh(z: Boolean) {
        if (mIsLoaded && z) {
            mViewModel.loadUserCenterInfo()
        }
    }

    /**
     * Static forwarders for callers without an instance: most take the fragment and call its
     * method, ignore the view argument, and return that method's result.
     */
    companion object {
        /**
         * Calls invoke on the given action; the view is not used.
         */
        @JvmStatic fun dispatchClick(action: FragmentFactorySupplier, view: View) { action.invoke() }
        @JvmStatic fun copyUid(fragment: MeFragment, view: View) = fragment.copyUid()
        @JvmStatic fun openBdCenter(fragment: MeFragment, view: View) = fragment.openBdCenter()
        @JvmStatic fun openAristocratRights(fragment: MeFragment, view: View) = fragment.openAristocratRights()
        @JvmStatic fun openAgencyUrl(fragment: MeFragment, view: View) = fragment.openAgencyUrl()
        @JvmStatic fun openBackpack(fragment: MeFragment, view: View) = fragment.openBackpack()
        @JvmStatic fun openWebPage(fragment: MeFragment, view: View) = fragment.openWebPage()
        @JvmStatic fun onRefreshRequested(fragment: MeFragment, value: Int?) = fragment.onRefreshRequested(value)
        @JvmStatic fun showBackpackRedDot(fragment: MeFragment, value: Unit) = fragment.showBackpackRedDot(value)
        /**
         * These two repeat their instance counterparts' navigation directly and return
         * navigation's result as Any.
         */
        @JvmStatic fun openAgencySettlement(): Any = TheRouter.build("/module_me/AgencySettlementActivity").navigation()
        @JvmStatic fun openPersonInfo(): Any = TheRouter.build("/module_me/PersonInfoActivity").navigation()
        @JvmStatic
        fun newInstance(): MeFragment = MeFragment()
    }
}
