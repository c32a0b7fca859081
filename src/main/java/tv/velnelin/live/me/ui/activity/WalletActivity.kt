/*
 * Shows the user's wallet: balances for several accounts, an optional promo banner, a pay-list
 * fragment, and entry points to withdraw, bean exchange, records, rules dialogs, a reseller page
 * and feedback. initData asks WalletViewModel to load wallet info, and the result comes back
 * through walletInfoState, which initViewModelObservable routes to onNewWalletInfo.
 * onNewWalletInfo renders each result and caches it in walletInfo, which later click handlers
 * read. Most navigation goes through TheRouter paths. Withdraw and exchange are started for a
 * result, so onActivityResult can reload wallet info when the user returns.
 */
package tv.velnelin.live.me.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.decimalFormat
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.addToActivity
import tv.velnelin.live.base.ktx.removeFragmentsInContainer
import tv.velnelin.live.base.ktx.applyWindowInsetsPadding
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ui.BaseActivity
import tv.velnelin.live.base.ui.photoViewer.SlideShowBannerAdapter
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SlideShow
import tv.velnelin.live.common.bean.WalletInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.fragment.AppRulesDialogFragment
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityWalletBinding
import tv.velnelin.live.me.ui.fragment.WalletPayListFragment
import tv.velnelin.live.me.ui.vm.WalletViewModel

@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity<MeActivityWalletBinding, WalletViewModel>() {

    override val mViewModel: WalletViewModel by viewModels()
    override val mViewBinding: MeActivityWalletBinding by ActivityViewBinding(MeActivityWalletBinding::class.java, this)

    /**
     * Latest wallet data from onNewWalletInfo; stays null until the first load delivers data, so
     * the exchange and reseller clicks do nothing before then.
     */
    internal var walletInfo: WalletInfo? = null
    /**
     * This and the next two fields are copied from each delivered WalletInfo and overwritten on
     * every reload.
     */
    private var depositActivityUrl: String? = null
    private var firstDeposit = 0
    private var eventKey: String? = null

    /**
     * Only starts the load; the data reaches the screen later through the walletInfoState
     * observer.
     */
    override fun initData() {
        mViewModel.loadWalletInfo()
    }

    /**
     * Logs one SELECT_CONTENT analytics event whose content type is the localized wallet label.
     */
    override fun initParam() {
        FirebaseAnalytics.getInstance(this).run {
            val params = ParametersBuilder().apply {
                param(
                    FirebaseAnalytics.Param.CONTENT_TYPE,
                    getString(R.string.string_wallet)
                )
            }
            logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params.bundle)
        }
    }

    @SuppressLint("MissingPermission")
    override fun initView() {

        // The image views map to rule topics: image1 opens diamond rules, image2 coin rules and
        // image3 beans rules.
        mViewBinding.tagText.setOnClickListener { onWithdrawClick(this, it) }
        mViewBinding.toolbar.setNavigationOnClickListener { onBackClick(this, it) }
        mViewBinding.image1.setOnClickListener { onDiamondRulesClick(this, it) }
        mViewBinding.image2.setOnClickListener { onCoinRulesClick(this, it) }
        mViewBinding.image3.setOnClickListener { onBeansRulesClick(this, it) }
        mViewBinding.timeText.setOnClickListener { onRecordClick(it) }
        mViewBinding.priceText.setOnClick {
            // Exchange needs both the cached wallet info and its invite account, and a non-empty
            // exchange URL; otherwise the tap is ignored. Starting it with
            // REQUEST_CODE_EXCHANGE_BEANS makes onActivityResult reload the balances afterwards.
            walletInfo?.invite_account?.let {
                val url = it.exchangeUrl
                if (url.isNotEmpty()) {
                    TheRouter
                        .build("/module_common/WebViewActivity")
                        .withString("webview_title", "Gold Beans Exchange")
                        .withString("webview_url", it.exchangeUrl)
                        .navigation(this, REQUEST_CODE_EXCHANGE_BEANS)
                }
            }
        }

        mViewBinding.descText.movementMethod = LinkMovementMethod.getInstance()
        // Makes only the phrase from my_third_gift_tip inside the wallet_third_desc text
        // clickable, opening the feedback screen; LinkMovementMethod is what lets a ClickableSpan
        // receive taps.
        val text = SpannableString(getString(R.string.wallet_third_desc))
        val clickText = getString(R.string.my_third_gift_tip)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                TheRouter.build("/module_me/FeedbackActivity").navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false // 去除下划线
                // Colours the linked phrase gold so it stands out without an underline.
                ds.color = ContextCompat.getColor(this@WalletActivity, R.color.gold4)
            }
        }
        // indexOf gives -1 when the two strings don't line up, for example in a translation that
        // rewords the phrase; then the whole description is hidden rather than shown without a
        // link.
        val index = text.indexOf(clickText)
        if (index != -1) {
            text.setSpan(clickableSpan, index, index + clickText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            mViewBinding.descText.show()
            mViewBinding.descText.text = text
            mViewBinding.descText.movementMethod = LinkMovementMethod.getInstance()
        } else {
            mViewBinding.descText.hide()
        }

        mViewBinding.animation.setOnClickListener(::onResellerClick)
    }

    /**
     * Opens the reseller list page in the web view with refresh enabled, but only when both the
     * cached wallet info and its reseller entry exist.
     */
    private fun onResellerClick(view: View) {
        walletInfo?.let {
            it.reseller?.let { reseller ->
                TheRouter
                    .build("/module_common/WebViewActivity")
                    .withString("webview_title", getString(R.string.direct_seller))
                    .withString("webview_url", reseller.list_url)
                    .withBoolean("webview_refresh", true)
                    .navigation()
            }
        }
    }

    override fun initViewModelObservable() {
        mViewModel.walletInfoState.observeData(this, ::onNewWalletInfo)
    }

    /**
     * Runs on every state the ViewModel emits, and only states that carry data change the screen.
     * For example, a reload after a withdrawal refreshes the balances and banner in place.
     */
    private fun onNewWalletInfo(resultState: ResultState<WalletInfo>) {
        resultState.data?.let {
            // The flag lives in the ViewModel and is not set here, so the list fragment is added
            // only while it reads false. Clearing the container first keeps a second copy from
            // stacking on top of an earlier one.
            if (!mViewModel.isPayListAdded) {
                removeFragmentsInContainer(R.id.fragment_container_list)
                addToActivity(this, R.id.fragment_container_list, WalletPayListFragment.newInstance(it, true))
            }

            walletInfo = it
            firstDeposit = it.first_deposit
            if (it.slideShows != null) {
                bindSlideShow(it.slideShows)
            } else {
                mViewBinding.banner.hide()
            }

            depositActivityUrl = it.deposit_activity_url
            eventKey = it.eventKey

            // A missing account or balance leaves the previous title text on screen.
            it.account?.balance?.let { balance ->
                mViewBinding.titleText.text = String.format(balance.toString())
            }
            mViewBinding.subtitleText.text = String.format(it.profit_account?.balance.toString())
            // With a USD value present, the count reads as an approximate dollar amount formatted
            // by decimalFormat; without one it is cleared.
            if (it.profit_account?.USD != null) {
                mViewBinding.countText.text =
                    "\u2248$${it.profit_account?.let { account -> decimalFormat.format(account.USD) }}"
            } else {
                mViewBinding.countText.text = ""
            }

            mViewBinding.nameText.text = String.format(it.invite_account?.balance.toString())
            // A null reseller leaves the reseller animation at whatever visibility it already had;
            // only an explicit show flag toggles it.
            it.reseller?.let { reseller ->
                if (reseller.show) {
                    mViewBinding.animation.show()
                } else {
                    mViewBinding.animation.hide()
                }
            }

            if (it.withdrawV2Open) {
                mViewBinding.tagText.show()
            } else {
                mViewBinding.tagText.hide()
            }

        }
    }

    /**
     * An empty or null list hides the banner. Otherwise it sets up an auto-looping, rounded banner
     * whose lifecycle follows this activity, with a centred rectangle indicator.
     */
    private fun bindSlideShow(data: List<SlideShow>?) {
        if (!data.isNullOrEmpty()) {

            mViewBinding.banner.let {
                it.show()
                val widthScale = 3
                it.setAdapter(SlideShowBannerAdapter(data.toMutableList<Any>(), widthScale))
                it.isAutoLoop(true)
                it.addBannerLifecycleObserver(this)
                it.setIndicator(RectangleIndicator(this))
                it.setIndicatorGravity(Gravity.CENTER_HORIZONTAL)
                it.setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0,
                        0,
                        BannerUtils.dp2px(8f),
                        BannerUtils.dp2px(4f)
                    )
                )
                it.setBannerRound(dipToPx(6f))
                it.setIndicatorNormalColorRes(R.color.grey)
                it.setIndicatorSelectedColorRes(R.color.white)
                it.setIndicatorSelectedWidth(BannerUtils.dp2px(8f))
                it.setIndicatorNormalWidth(BannerUtils.dp2px(5f))
                it.setIndicatorHeight(BannerUtils.dp2px(5f))
                // The lambda's data is the tapped banner item, not the list above; it is handed to
                // onSlideShowClick together with its position.
                it.setOnBannerListener { data, position ->
                    onSlideShowClick(this, data, position)
                }
            }

        } else {
            mViewBinding.banner.hide()
        }
    }

    /**
     * Pads the header by the system window insets, then asks the root to dispatch insets so the
     * padding is applied.
     */
    override fun setStatusBar() {
        mViewBinding.constraintLayoutHeader.applyWindowInsetsPadding()
        mViewBinding.root.requestWindowInsets()
    }

    companion object {
        /**
         * Static wrapper that gives the private instance handler a static entry point.
         */
        @JvmStatic fun onResellerClick(activity: WalletActivity, view: View) = activity.onResellerClick(view)

        private const val REQUEST_CODE_WITHDRAW = 100
        /**
         * Shared with the exchange click in initView; onActivityResult reloads on this code
         * whatever the result code is.
         */
        internal const val REQUEST_CODE_EXCHANGE_BEANS = 101

        /**
         * The banner item must be a SlideShow, or the cast throws. Inside apply, direct, eventKey,
         * directType and title all belong to that slide.
         */
        internal fun onSlideShowClick(activity: WalletActivity, item: Any?, i: Int) {
            (item as SlideShow).apply {
                // When this returns true the tap is dropped and nothing is logged or opened.
                if (UserSession.ensureLoggedInWith(activity)) {
                    return
                }

                if (!direct.isNullOrEmpty()) {

                    // Analytics fire only for slides with both a target URL and an event key,
                    // before any navigation.
                    if (!eventKey.isNullOrEmpty()) {
                        FirebaseAnalytics.getInstance(activity).run {
                            val params = Bundle().apply {
                                putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventKey!!)
                                putString(FirebaseAnalytics.Param.ITEM_ID, "0")
                            }
                            logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
                        }
                    }

                    // directType 3 opens the URL full screen with no title bar, any other positive
                    // value opens it with the slide title, and zero or below opens nothing.
                    if (directType > 0) {
                        if (directType == 3) {
                            TheRouter
                                .build("/module_common/WebViewActivity")
                                .withBoolean("webview_not_title_bar", true)
                                .withString("webview_url", direct)
                                .withBoolean("webview_fullscreen", true)
                                .withInt("webView_from_type", 1)
                                .navigation()
                        } else {
                            TheRouter
                                .build("/module_common/WebViewActivity")
                                .withString("webview_title", title)
                                .withString("webview_url", direct)
                                .withInt("webView_from_type", 1)
                                .navigation()
                        }
                    }
                }
            }
        }

        @JvmStatic fun onBackClick(activity: WalletActivity, v: View) {
            activity.finish()
        }

        /**
         * Started for a result so a successful withdrawal (RESULT_OK) triggers a balance reload.
         */
        @JvmStatic fun onWithdrawClick(activity: WalletActivity, v: View) {
            TheRouter.build("/module_me/WalletWithDrawActivity").navigation(
                activity,
                REQUEST_CODE_WITHDRAW
            )
        }

        /**
         * All three rules dialogs share one fragment tag and differ only in the topic key passed
         * to newInstance.
         */
        @JvmStatic fun onCoinRulesClick(activity: WalletActivity, v: View) {
            AppRulesDialogFragment.newInstance("coin", null, null).let {
                it.show(activity.supportFragmentManager, "AppRulesDialogFragment")
            }
        }

        @JvmStatic fun onDiamondRulesClick(activity: WalletActivity, v: View) {
            AppRulesDialogFragment.newInstance("diamond", null, null).let {
                it.show(activity.supportFragmentManager, "AppRulesDialogFragment")
            }
        }

        @JvmStatic fun onBeansRulesClick(activity: WalletActivity, v: View) {
            AppRulesDialogFragment.newInstance("beans", null, null).let {
                it.show(activity.supportFragmentManager, "AppRulesDialogFragment")
            }
        }

        /**
         * Private, yet the instance code in initView can call it because a class may use its
         * companion's private members.
         */
        private fun onRecordClick(v: View) {
            TheRouter.build("/module_me/WalletRecordActivity").navigation()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Because && binds tighter than ||, a withdraw result reloads only with RESULT_OK, while
        // any exchange result reloads. For example, a cancelled withdraw (requestCode 100,
        // RESULT_CANCELED) is ignored, but a cancelled exchange (requestCode 101) still refreshes.
        if (requestCode == REQUEST_CODE_WITHDRAW && resultCode == Activity.RESULT_OK
            || requestCode == REQUEST_CODE_EXCHANGE_BEANS
        ) {
            mViewModel.loadWalletInfo()
        }
    }
}
