/*
 * Runs a chain of requests, each started by the previous reply. initData loads the accounts,
 * onAccountsLoaded selects the first one, and selectAccount fetches that account's configuration.
 * onExchangeInfoLoaded then stores it and refreshes the preview, which updateDiamonds recomputes
 * on every keystroke. Confirming calls exchangeDiamonds, and handleExchangeResult reacts to the
 * reply. The click and load handlers live in the companion and take the activity explicitly. The
 * state they share sits in accounts, exchangeInfo and currentExchangeAccount.
 */
package tv.velnelin.live.me.ui.activity

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.DiamondExchangeInfo
import tv.velnelin.live.me.bean.ExchangeAccount
import tv.velnelin.live.me.databinding.MeActivityDiamondExchangeBinding
import tv.velnelin.live.me.ui.vm.WalletViewModel
import tv.velnelin.live.me.widget.SelectAccountPopup

/**
 * Exchanges earned coins for diamonds (route /module_me/DiamondExchangeActivity, opened from the
 * withdraw screen for a result). The receiving account (the user or an agency) is picked first;
 * its rates and the coin balance then come from the exchange configuration. A successful exchange
 * finishes with RESULT_OK so the withdraw screen reloads the balance.
 */
@AndroidEntryPoint
class DiamondExchangeActivity :
    Hilt_DiamondExchangeActivity<MeActivityDiamondExchangeBinding, WalletViewModel>() {

    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes.
     */
    override val mViewModel: WalletViewModel by viewModels()

    override val mViewBinding: MeActivityDiamondExchangeBinding by ActivityViewBinding(
        MeActivityDiamondExchangeBinding::class.java, this
    )

    /** The account the diamonds go to; the confirm step needs one. */
    var currentExchangeAccount: ExchangeAccount? = null

    /**
     * The picker's posted index is looked up in this list, which is also the list the popup shows,
     * so both keep the same order.
     */
    private var accounts: List<ExchangeAccount> = emptyList()
    /**
     * Null until the first configuration arrives. Until then updateDiamonds returns at once and
     * the diamond text stays unchanged.
     */
    private var exchangeInfo: DiamondExchangeInfo? = null

    override fun initParam() {
    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { onBackClick(this, it) }
        mViewBinding.toolbar.inflateMenu(R.menu.me_diamond_exchange)
        // Any item of this menu opens the income bill. Returning true marks the click as handled.
        mViewBinding.toolbar.setOnMenuItemClickListener {
            openIncomeBill()
            true
        }
        mViewBinding.accountText.setOnClickListener { showAccountPicker(this) }
        mViewBinding.clearIcon.setOnClickListener { clearAmountInput(this) }
        // Also fires for the programmatic setText in clearAmountInput.
        mViewBinding.amountInput.addTextChangedListener { updateDiamonds() }
        mViewBinding.confirmButton.setOnClickListener { onConfirmClick(this) }
    }

    override fun initViewModelObservable() {
        // Null or non-list data is ignored. Non-account items are dropped later in
        // onAccountsLoaded.
        mViewModel.exchangeAccounts.observe(this) { state ->
            (state.data as? List<*>)?.let { onAccountsLoaded(this, it) }
        }
        mViewModel.coinExchangeConf.observe(this) { state ->
            (state.data as? DiamondExchangeInfo)?.let { onExchangeInfoLoaded(this, it) }
        }
        // Every state is forwarded, including loading, which handleExchangeResult skips.
        mViewModel.coinExchangeSubmit.observe(this) { handleExchangeResult(this, it) }
        // The account picker posts the index of the picked account.
        LiveEventBus.get<Int>("coin_exchange_select_account").observe(this) { index ->
            accounts.getOrNull(index)?.let { selectAccount(it) }
        }
    }

    override fun initData() {
        // Starts the request chain. Nothing else loads until the account list returns.
        mViewModel.getExchangeAccountList()
    }

    private fun selectAccount(account: ExchangeAccount) {
        currentExchangeAccount = account
        mViewBinding.accountText.text = account.name
        // exchangeInfo is not cleared here. Until the new configuration arrives, the previous
        // account's rate still drives the preview.
        mViewModel.getCoinExchangeDiamondConf(account.exchangeType, account.orgId)
    }

    /** Diamonds for the typed coins at the account's rate, less the fee. */
    private fun updateDiamonds() {
        val info = exchangeInfo ?: return
        // An empty field or "." gives null. Decimals such as 12.5 are previewed, but
        // onConfirmClick accepts only whole numbers.
        val amount = mViewBinding.amountInput.text.toString().toBigDecimalOrNull()
        mViewBinding.clearIcon.visibility = if (amount == null) View.INVISIBLE else View.VISIBLE
        if (amount == null) {
            mViewBinding.diamondText.text = "0"
            return
        }
        // A missing rate counts as 1:1, and a missing fee as no fee.
        val rate = info.rate ?: BigDecimal.ONE
        val fee = info.feePercent ?: BigDecimal.ZERO
        // Example: 101 coins at rate 1.5 with fee 0.1 gives 101 × 1.5 × 0.9 = 136.35. Rounding
        // down then shows 136.
        val diamonds = amount.multiply(rate).multiply(BigDecimal.ONE.subtract(fee))
            .setScale(0, RoundingMode.DOWN)
        mViewBinding.diamondText.text = diamonds.toPlainString()
    }

    companion object {
        /** Opens the income bill, from the toolbar menu. */
        @JvmStatic
        fun openIncomeBill(): Any {
            // Returns Unit typed as Any, like the other companion handlers.
            TheRouter.build("/module_me/IncomeBillActivity").navigation()
            return Unit
        }

        @JvmStatic
        fun onBackClick(activity: DiamondExchangeActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun showKeyboardNow(activity: DiamondExchangeActivity) {
            val input = activity.mViewBinding.amountInput
            input.requestFocus()
            // Focus is requested first because showSoftInput acts on the focused view.
            // SHOW_IMPLICIT is only a request that the system may decline.
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
        }

        /** The keyboard height changed; once it is gone the amount field stops being focused. */
        @JvmStatic
        fun onAmountFocusChanged(activity: DiamondExchangeActivity, height: Int) {
            // Zero and negative heights both count as a hidden keyboard.
            if (height <= 0) activity.mViewBinding.amountInput.clearFocus()
        }

        @JvmStatic
        fun clearAmountInput(activity: DiamondExchangeActivity): Any {
            // Once exchangeInfo is loaded, the watcher then shows 0 and hides the clear icon.
            activity.mViewBinding.amountInput.setText("")
            return Unit
        }

        /** Lets the user pick another receiving account. */
        @JvmStatic
        fun showAccountPicker(activity: DiamondExchangeActivity): Any {
            // With no accounts loaded, tapping does nothing.
            if (activity.accounts.isEmpty()) return Unit
            // The popup receives the current name so it can mark it. A pick comes back as an index
            // through the event bus.
            XPopup.Builder(activity)
                .asCustom(SelectAccountPopup(activity, activity.currentExchangeAccount?.name.orEmpty(), activity.accounts))
                .show()
            return Unit
        }

        /** Asks for confirmation; confirming runs the exchange. */
        @JvmStatic
        fun onConfirmClick(activity: DiamondExchangeActivity): Any {
            val amount = activity.mViewBinding.amountInput.text.toString()
            // For input such as "" or "12.5", or before an account is chosen, no dialog opens.
            if (amount.toIntOrNull() == null || activity.currentExchangeAccount == null) return Unit
            ConfirmDialog(activity, activity.getString(R.string.me_diamond_exchange_confirm, amount)).apply {
                setOnButtonClickListener(object : ConfirmDialogListener {
                    // Cancelling only drops focus from the amount input.
                    override fun onCancelClick() {
                        activity.mViewBinding.amountInput.clearFocus()
                    }

                    // The exchange runs only while the amount parses and an account is picked.
                    override fun onConfirmClick() {
                        // Both values are read again at confirm time rather than captured when the
                        // dialog opened.
                        val value = activity.mViewBinding.amountInput.text.toString().toIntOrNull() ?: return
                        val account = activity.currentExchangeAccount ?: return
                        // The reply arrives through coinExchangeSubmit and is handled in
                        // handleExchangeResult.
                        activity.mViewModel.exchangeDiamonds(account.exchangeType, account.orgId, value)
                    }
                })
            }.show()
            return Unit
        }

        @JvmStatic
        fun onExchangeInfoLoaded(activity: DiamondExchangeActivity, info: DiamondExchangeInfo): Any {
            activity.exchangeInfo = info
            // toPlainString avoids exponent notation for large or small balances.
            activity.mViewBinding.balanceText.text = info.balance.toPlainString()
            activity.mViewBinding.rateText.text = (info.rate ?: BigDecimal.ONE).toPlainString()
            activity.mViewBinding.feeText.text =
                (info.feePercent ?: BigDecimal.ZERO).multiply(BigDecimal(100)).stripTrailingZeros().toPlainString() + "%"
            // Recomputes the preview for any amount typed before the configuration arrived.
            activity.updateDiamonds()
            return Unit
        }

        /** Keeps the accounts and selects the first one. */
        @JvmStatic
        fun onAccountsLoaded(activity: DiamondExchangeActivity, list: List<*>): Any {
            activity.accounts = list.filterIsInstance<ExchangeAccount>()
            // An empty list selects nothing, so confirming stays blocked.
            activity.accounts.firstOrNull()?.let { activity.selectAccount(it) }
            return Unit
        }

        /** A success closes the screen with RESULT_OK; a failure shows its message. */
        @JvmStatic
        fun handleExchangeResult(activity: DiamondExchangeActivity, state: ResultState<*>): Any {
            // Loading states change nothing on screen.
            if (state.isLoading) return Unit
            val error = state.error
            if (error != null) {
                // A NetworkError shows its desc. Any other error shows its exception message.
                val message = (error as? Errors.NetworkError)?.desc ?: error.message
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                return Unit
            }
            Toast.makeText(activity, activity.getString(R.string.me_diamond_exchange_success), Toast.LENGTH_SHORT).show()
            // RESULT_OK tells the opening screen to reload the balance.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            return Unit
        }
    }
}
