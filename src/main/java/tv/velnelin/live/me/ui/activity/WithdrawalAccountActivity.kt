/*
 * Shows a two-page, non-swipeable pager for a withdrawal account: page 0 for choosing a method and
 * page 1 for the account details. The page is picked in two ways, from the wallet balance that
 * initData asks the view model to load, and from the view model's selectedIndex. Each switch also
 * calls updateIndexUI so the header buttons and texts match the page. The indices used here must
 * stay in the same order as the navigator list built in initView.
 */
package tv.velnelin.live.me.ui.activity

import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.common.bean.WalletBalance
import tv.velnelin.live.me.databinding.MeActivityWithdrawalAccountBinding
import tv.velnelin.live.me.ui.vm.WalletViewModel

class WithdrawalAccountActivity :
    Hilt_WithdrawalAccountActivity<MeActivityWithdrawalAccountBinding, WalletViewModel>() {

    override val mViewModel: WalletViewModel by viewModels()
    override val mViewBinding: MeActivityWithdrawalAccountBinding by ActivityViewBinding(
        MeActivityWithdrawalAccountBinding::class.java,
        this
    )

    /**
     * Chooses the starting page from the loaded balance; a null balance changes nothing.
     */
    private fun onNewWalletBalance(walletBalance: WalletBalance?) {
        if (walletBalance == null) {
            return
        }
        // Page 0 is shown only when both the bank account and the other account are null or empty,
        // including when bankcard itself is null. For example, an empty bank_account with
        // otherAccount "x" still goes to page 1.
        if (walletBalance.bankcard?.bank_account.isNullOrEmpty() && walletBalance.bankcard?.otherAccount.isNullOrEmpty()) {
            mViewBinding.viewPager.setCurrentItem(0)// WithdrawalAccountMethodFragment
            updateIndexUI(0)
        } else {
            mViewBinding.viewPager.setCurrentItem(1)// WithdrawalAccountInfoFragment
            // The stored withdraw way is pushed into the shared view model so the details page can
            // read the chosen method.
            mViewModel.selectedWay.value = walletBalance.bankcard?.withdrawWay
            updateIndexUI(1)
        }
    }

    /**
     * Index 1 gives one colour scheme and every other index, not only 0, gives the other; the two
     * branches swap the oval background and text colours between the next and back buttons and the
     * two header texts.
     */
    internal fun updateIndexUI(currentItem: Int) {
        if (currentItem == 1) {
            mViewBinding.nextButton.background = DrawableCreator.Builder()
                .setShape(DrawableCreator.Shape.Oval)
                .setSolidColor(Color.parseColor("#E5FFF8"))
                .build()
            mViewBinding.nextButton.setTextColor("#0A9B27".toColorInt())
            mViewBinding.tabText.setTextColor("#76737E".toColorInt())
            mViewBinding.backButton.background = DrawableCreator.Builder()
                .setShape(DrawableCreator.Shape.Oval)
                .setSolidColor(Color.parseColor("#FEE5FF"))
                .build()
            mViewBinding.backButton.setTextColor("#FE2BFF".toColorInt())
            mViewBinding.titleText.setTextColor("#1B1724".toColorInt())
        } else {
            mViewBinding.nextButton.background = DrawableCreator.Builder()
                .setShape(DrawableCreator.Shape.Oval)
                .setSolidColor(Color.parseColor("#FEE5FF"))
                .build()
            mViewBinding.nextButton.setTextColor("#FE2BFF".toColorInt())
            mViewBinding.tabText.setTextColor("#1B1724".toColorInt())
            mViewBinding.backButton.background = DrawableCreator.Builder()
                .setShape(DrawableCreator.Shape.Oval)
                .setSolidColor(Color.parseColor("#F6F6FC"))
                .build()
            mViewBinding.backButton.setTextColor("#76737E".toColorInt())
            mViewBinding.titleText.setTextColor("#76737E".toColorInt())
        }
    }

    override fun initParam() {}

    override fun initData() {
        // The result arrives through walletBalance, observed in initViewModelObservable, and then
        // drives onNewWalletBalance.
        mViewModel.loadWalletBalance()
    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The list position is the page index used by setCurrentItem and updateIndexUI, so
        // reordering these routes changes which page each index opens.
        val navigatorList = arrayListOf(
            TheRouter.build("/module_me/WithdrawalAccountMethodFragment"),
            TheRouter.build("/module_me/WithdrawalAccountInfoFragment"),
        )
        mViewBinding.viewPager.apply {
            adapter = NavigatorFragmentAdapter(this@WithdrawalAccountActivity, navigatorList)
            // Swiping is turned off, so pages change only through the code paths above.
            isUserInputEnabled = false // 禁止手动滑动
        }
    }

    override fun initViewModelObservable() {
        observeData(mViewModel.walletBalance, this, ::onNewWalletBalance)
        // Any page change requested through selectedIndex also restyles the header, keeping the
        // two in step.
        mViewModel.selectedIndex.observe(this) { index ->
            mViewBinding.viewPager.setCurrentItem(index)
            updateIndexUI(index)
        }
    }
}
