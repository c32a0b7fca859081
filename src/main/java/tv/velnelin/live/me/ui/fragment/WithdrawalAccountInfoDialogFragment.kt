/*
 * Shows the user's saved withdrawal account in a bottom sheet, reading it from the host activity's
 * WalletViewModel. onCreateView subscribes to walletBalance and onViewCreated then requests a
 * load. Each emitted balance fills the country row, the rows for the withdrawal method and the
 * name rows. onStart sets the sheet height from a fixed dimension plus the bottom inset. Tapping o
 * builds an intent for the account activity, passes it to the caller's callback and closes the
 * sheet.
 */
package tv.velnelin.live.me.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.sahooz.library.countrypicker.Country
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.addLayoutInsetsListener
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.common.bean.WalletBalance
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeDialogFragmentWithdrawalAcctounInfoBinding
import tv.velnelin.live.me.ui.vm.WalletViewModel

class WithdrawalAccountInfoDialogFragment : BaseBottomSheetDialogFragment() {

    private val viewBinding: MeDialogFragmentWithdrawalAcctounInfoBinding by FragmentViewBinding(
        MeDialogFragmentWithdrawalAcctounInfoBinding::class.java,
        this
    )
    /**
     * Scoped to the host activity, so this sheet and the activity share one view model and its
     * walletBalance data.
     */
    private val viewModel: WalletViewModel by activityViewModels()
    /**
     * When null, tapping o only dismisses the sheet and no activity is started.
     */
    internal var startActivityCallback: ((Intent) -> Unit)? = null

    private fun initViewModelObservable() {
        // Subscribes before onViewCreated calls loadWalletBalance, so the result of that load
        // reaches onNewWalletBalance.
        viewModel.walletBalance.observeData(this) { onNewWalletBalance(it) }
    }

    private fun onNewWalletBalance(balance: WalletBalance?) {
        // A null balance or a missing bankcard leaves every view as it was.
        val bankcard = balance?.bankcard ?: return
        // 国家和地区
        val country = if (TextUtils.isEmpty(bankcard.area)) Country.defaultCountry
        else Country.getCountryByLocale(bankcard.area)
        // When no country is resolved, the label, flag and name views are all hidden instead of
        // showing stale values.
        if (country == null) {
            viewBinding.d.hide()
            viewBinding.f.hide()
            viewBinding.k.hide()
        } else {
            val flag = country.flag
            viewBinding.d.show()
            viewBinding.f.show()
            viewBinding.k.show()
            // A flag of 0 means there is no drawable, so the previous image is kept.
            if (flag != 0) viewBinding.f.setImageResource(flag)
            viewBinding.k.text = country.name
            // Stores the resolved Country object on the name view itself.
            viewBinding.k.tag = country
        }
        // 提现渠道
        updateWithdrawalAccountMethod(bankcard)
        // 收款人
        viewBinding.l.text = bankcard.receiver_name
        // 姓氏
        viewBinding.m.text = bankcard.surname
        // 中间名
        if (bankcard.middleName.isNullOrEmpty()) {
            // The middle-name row is shown only when a non-empty middle name exists.
            viewBinding.e.hide()
        } else {
            viewBinding.e.show()
            viewBinding.n.text = bankcard.middleName
        }
    }

    /**
     * 修改提现渠道信息
     * @param bankcard 银行卡或其他提现渠道信息
     */
    private fun updateWithdrawalAccountMethod(bankcard: WalletBalance.Bankcard) {
        // Any withdrawWay other than 1 to 4 leaves the method label and the account rows
        // unchanged.
        when (bankcard.withdrawWay) {
            1 -> {
                viewBinding.p.text = "Bank"
                viewBinding.c.show() // 银行名称
                viewBinding.b.show() // 银行账号
                viewBinding.j.text = getString(R.string.hd_withdrawal_information_bank_name)
                viewBinding.i.text = bankcard.bank_name
                viewBinding.h.text = getString(R.string.hd_withdrawal_information_bank_account)
                // 解析银行账户（仅显示后4位，其余用*代替）
                val bankAccount = bankcard.bank_account
                if (bankAccount != null) {
                    // For example, "12345678" is shown as "****5678". An account of four
                    // characters or fewer is shown in full, and a null account leaves g unchanged.
                    if (bankAccount.length > 4) {
                        val last2 = bankAccount.substring(bankAccount.length - 4)
                        viewBinding.g.text = "****$last2"
                    } else {
                        viewBinding.g.text = bankAccount
                    }
                }
            }
            2 -> { // GCash
                viewBinding.p.text = "GCash"
                // The bank-name row is hidden for this method, so j and i are not updated.
                viewBinding.c.hide()    // 银行名称
                viewBinding.b.show()   // 银行账号
                viewBinding.h.text = "GCash account"
                viewBinding.g.text = bankcard.otherAccount
            }
            3 -> { // EPay
                viewBinding.p.text = "Epay"
                viewBinding.c.hide()    // 银行名称
                viewBinding.b.show()   // 银行账号
                viewBinding.h.text = "Epay account"
                viewBinding.g.text = bankcard.otherAccount
            }
            4 -> { // USDT
                viewBinding.p.text = "USDT"
                viewBinding.c.show()    // 银行名称
                viewBinding.b.show()   // 银行账号
                viewBinding.j.text = getString(R.string.me_wallet_usdt_address)
                // The network label is fixed text and does not come from bankcard.
                viewBinding.i.text   = "TRC-20"
                viewBinding.h.text = getString(R.string.me_wallet_usdt_name)
                viewBinding.g.text = bankcard.otherAccount
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViewModelObservable()
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog window, no insets listener is attached and the height is left as laid
        // out.
        if (dialog?.window == null) return

        viewBinding.root.addLayoutInsetsListener { view, _, bottom ->
            view.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.dp_311) + bottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests a fresh balance every time the view is created.
        viewModel.loadWalletBalance()

        viewBinding.o.setOnClick {
            val intent = TheRouter.build("/module_me/WithdrawalAccountActivity")
                .createIntent(requireActivity())
            startActivityCallback?.invoke(intent)
            // Dismisses even when no callback is set.
            dismiss() // 走了回调就直接关闭当前弹窗
        }
    }

    /**
     * Does the same as assigning startActivityCallback directly.
     */
    fun setOnStartActivityListener(callback: ((Intent) -> Unit)) {
        this.startActivityCallback = callback
    }

    companion object
}
