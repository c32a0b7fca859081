/*
 * Shows a bottom sheet with the wallet balance, a list of payment channels and optional activity,
 * feedback and reseller entries. Its data comes from the activity-scoped WalletViewModel. lazyInit
 * asks that view model to load wallet info and pay channels, and the observers registered in
 * onViewCreated pass the results to onNewWalletInfo and updateEntryVisibility. The shared autoLoad
 * flag is set false before observing and again on dismiss, and onNewWalletInfo installs the pay
 * list fragment only while it is false. Click handlers open screens through TheRouter or a web
 * view sheet, using values held in fields or in the view model.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.getScreenHeight
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ResellerInfo
import tv.velnelin.live.common.bean.WalletInfo
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LivePopupFirstChargeBinding
import tv.velnelin.live.me.ui.fragment.WalletPayListFragment
import tv.velnelin.live.me.ui.vm.WalletViewModel

class LiveRechargeDialogFragment : BaseBottomSheetDialogFragment() {

    private val mViewBinding by FragmentViewBinding(LivePopupFirstChargeBinding::class.java, this)

    private val walletViewModel by activityViewModels<WalletViewModel>()

    /**
     * Holds the last wallet info that carried data; firstDeposit is copied from its first_deposit
     * field at the same moment.
     */
    private var walletInfo: WalletInfo? = null
    private var firstDeposit: Int = 0
    /**
     * Read only by onDepositClick, so while it is null the header click does nothing.
     */
    private var depositActivityUrl: String? = null

    private fun initView() {
        mViewBinding.headerLayout.setOnClickListener { onDepositClick(it) }
        mViewBinding.subtitleView.setOnClickListener { openFeedback(it) }
        mViewBinding.constraintRechargeOther.setOnClick { showResellerDialog() }
    }


    /**
     * Opens the activity page in the common web view activity, titled with the activity string and
     * with webview_type set to true.
     */
    private fun onDepositClick(v: View) {
        this.depositActivityUrl?.let { url ->
            TheRouter.build("/module_common/WebViewActivity").withString("webview_title", v.context.getString(R.string.activity)).withString("webview_url", url)
                .withBoolean("webview_type", true).navigation()
        }

    }

    /**
     * Can only make the reseller entry visible. A null info or a false showEntry leaves the entry
     * as it was, so a later false does not hide an entry that an earlier true showed.
     */
    internal fun updateEntryVisibility(info: ResellerInfo?) {
        info?.let { resellerInfo ->
            val showEntry = resellerInfo.showEntry
            if (showEntry) {
                show(mViewBinding.constraintRechargeOther)
            }
        }
    }

    /**
     * Reads the view model's current reseller info at click time, so the URL is whatever was
     * loaded last. Without an attached activity or a resellerIndex, the click does nothing.
     */
    private fun showResellerDialog() {
        activity?.let { activity ->
            walletViewModel.resellerInfo.value?.resellerIndex?.let { url ->
                LiveWebViewBottomDialogFragment.create(url, null, true, false)
                    .show(activity.supportFragmentManager, "liveWebViewDialog")
            }
        }
    }

    private fun initViewModel() {
        // Set before the observer is registered, so the first wallet state delivered already finds
        // autoLoad false.
        walletViewModel.autoLoad = false
        walletViewModel.walletInfoState.observeData(this) {
            onNewWalletInfo(it)
        }

        // Every emission, including null, goes to updateEntryVisibility, which ignores null.
        walletViewModel.resellerInfo.observe(this@LiveRechargeDialogFragment) {
            updateEntryVisibility(it)
        }
    }

    private fun onNewWalletInfo(state: ResultState<WalletInfo>) {
        state.data?.let {
            // The pay list is added only while autoLoad is false, which initViewModel sets before
            // observing. Each non-null wallet state that arrives in that mode replaces the
            // WalletPayListFragment in the container with a new one.
            if (!walletViewModel.autoLoad) {
                childFragmentManager.beginTransaction().replace(mViewBinding.container.id, WalletPayListFragment.newInstance(it, false), null).commitAllowingStateLoss()
            }
            // Stored only when the state carries data; loading or error states with null data keep
            // the previous values and title.
            this.walletInfo = it
            this.firstDeposit = it.first_deposit
            // The title shows the balance's toString text; a missing account or balance keeps the
            // old title.
            it.account?.balance?.let { balance ->
                mViewBinding.titleView.text = String.format(balance.toString())
            }
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // Both requests report back through the view model, and wallet info reaches
        // onNewWalletInfo through the observer set in initViewModel.
        walletViewModel.loadWalletInfo()
        walletViewModel.fetchPayChannels()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, not from the inflater passed in.
        return mViewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view model is activity-scoped and outlives this sheet, so autoLoad is left false
        // after the sheet closes.
        walletViewModel.autoLoad = false
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Uses half the screen height when that height is known, for example 2400 px gives 1200
        // px; otherwise it uses 479 dp converted to pixels.
        mViewBinding.root.layoutParams.height = getScreenHeight(this)?.div(2) ?: fragmentDpToPx(479F)
        dialog?.window?.apply {
            val attr = attributes
            // A dim amount of zero means nothing is darkened behind the sheet.
            attr.dimAmount = 0F
            attributes = attr
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    override fun setupBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<*>) {
        // With hiding and dragging off and the state forced to expanded, the sheet cannot be
        // swiped away.
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.isDraggable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // Snaps back to expanded if a drag state is still reported, as a second
                        // guard behind isDraggable being false.
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        })
    }

    companion object {
        /** The recharge sheet takes no arguments. */
        @JvmStatic
        fun create(): LiveRechargeDialogFragment = LiveRechargeDialogFragment()

        @JvmStatic
        fun openFeedback(v: View) {
            // Static so it can serve as a click handler without an instance; the route carries no
            // extras.
            TheRouter.build("/module_me/FeedbackActivity").navigation()
        }
    }

}
