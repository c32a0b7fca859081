/*
 * Bottom sheet that shows the wallet balance and hosts the wallet pay list fragment, with data
 * from the WalletViewModel it shares with the hosting activity. onCreate binds the views and
 * subscribes to the wallet result once. Each onShow calls load again, and every result with data
 * reaches onNewWalletInfo. There the pay list is placed only while payListShown is false, and the
 * balance text is refreshed. beforeDismiss resets that flag, so the next opening places the list
 * again.
 */
package tv.velnelin.live.live.ui.popup

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy

import com.lxj.xpopup.core.BottomPopupView
import com.therouter.TheRouter

import tv.velnelin.live.live.databinding.RechargePopupBinding

import tv.velnelin.live.base.ktx.observe
import tv.velnelin.live.base.ktx.replaceFragment
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.WalletInfo
import tv.velnelin.live.me.ui.fragment.WalletPayListFragment
import tv.velnelin.live.me.ui.vm.WalletViewModel

class LiveRechargePopup(context: Context) : BottomPopupView(context) {

    /**
     * Set in onCreate; onAttachedToWindow also reads it, and reading it before onCreate throws.
     */
    lateinit var mViewBinding: RechargePopupBinding

    private var firstDeposit = 0

    private var walletInfo: WalletInfo? = null

    /**
     * Nothing in this class assigns it, so while it stays null a tap on tb does nothing.
     */
    private var depositActivityUrl: String? = null

    // Shares the wallet view model of the hosting activity
    private val walletViewModel: WalletViewModel by ViewModelLazy(
        WalletViewModel::class,
        { (context as ComponentActivity).viewModelStore },
        { (context as ComponentActivity).defaultViewModelProviderFactory },
        { (context as ComponentActivity).defaultViewModelCreationExtras }
    )

    override fun getImplLayoutId(): Int = 2131558910

    /**
     * Names by simple class name the fragment that onNewWalletInfo places inside this popup.
     */
    override fun getInternalFragmentNames(): List<String> {
        return arrayListOf("WalletPayListFragment")
    }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = RechargePopupBinding.bind(popupImplView)
        // Subscribed once per creation, while load runs again on every onShow.
        initViewModelObservable()
    }

    override fun onShow() {
        super.onShow()
        // Each show reloads; setOnClickListener replaces the listeners set by an earlier show
        // rather than adding to them.
        walletViewModel.load()
        mViewBinding.run {
            tb.setOnClickListener {
                if (depositActivityUrl != null) {
                    TheRouter.build("/module_common/WebViewActivity")
                        .withString("webview_title", context.getString(2132018696))
                        .withString("webview_url", depositActivityUrl)
                        .withBoolean("webview_type", true)
                        .navigation()
                }
            }
            tbFeed.setOnClickListener {
                TheRouter.build("/module_me/FeedbackActivity").navigation()
            }
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // Cleared so the next wallet result after reopening places the pay list again.
        walletViewModel.payListShown = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Dark bar icons for a light background, with the bars coming back briefly on a swipe.
        dialog?.window?.apply {
            val windowInsetsController =
                WindowInsetsControllerCompat(this, this.decorView)
            windowInsetsController.apply {
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
        }
        // Captured once here; if the dialog or its window is missing it is null, and the listener
        // then leaves the padding as it is.
        val root = dialog?.window?.decorView?.rootView
        // Keeps the content above the bottom system bar
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.abl) { v, insets ->
            if (root != null) {
                // Reads the root's current insets, not the dispatched ones; a 48 px bottom bar
                // gives 48 px of bottom padding, and missing insets give 0.
                val bottom = ViewCompat.getRootWindowInsets(root)
                    ?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            }
            // Passed on unconsumed so other views still receive them.
            insets
        }
    }

    private fun initViewModelObservable() {
        observe(walletViewModel.walletInfoResult, this, ::onNewWalletInfo)
    }

    private fun onNewWalletInfo(result: ResultState<WalletInfo>) {
        // Results without data are ignored.
        result.data?.let { info ->
            if (!walletViewModel.payListShown) {
                (context as? FragmentActivity)?.let { activity ->
                    val fragment = WalletPayListFragment.newInstance(info, false)
                    // Needs a FragmentActivity context; otherwise no list is placed, but the
                    // balance below is still updated.
                    activity.replaceFragment(2131362976, fragment)
                }
            }
            walletInfo = info
            firstDeposit = info.first_deposit
            // The template renders a null account or balance as the text "null".
            mViewBinding.tvBalance.text =
                String.format("${info.account?.balance}")
        }
    }
}
