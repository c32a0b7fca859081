/*
 * Collects the payee details for a withdrawal account: name and contact fields, plus an account
 * section whose visible part depends on the selectedWay held in the activity-scoped
 * WalletViewModel. When selectedWay changes, the form is refilled from the bankcard stored in
 * walletBalance. Its account fields are restored only if the card's withdrawWay matches the chosen
 * way, and cleared otherwise. Submit validates the form, then passes the fields and currentCountry
 * to submitBankAccount. The answer comes back through bindBankState, which on code 0 returns the
 * message as the "bankCard" extra and finishes the activity. The companion object repeats the
 * click and observer logic as static functions that take the fragment.
 */
package tv.velnelin.live.me.ui.fragment

import tv.velnelin.live.base.ui.BaseFragment
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.hi.dhl.binding.viewbind
import com.sahooz.library.countrypicker.Country
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.WalletBalance
import tv.velnelin.live.common.ui.widget.CommonInputItemView
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeFragmentWithdrawalAccountInfoBinding
import tv.velnelin.live.me.ui.vm.WalletViewModel

@AndroidEntryPoint
class WithdrawalAccountInfoFragment :
    BaseFragment<MeFragmentWithdrawalAccountInfoBinding, WalletViewModel>(R.layout.me_fragment_withdrawal_account_info) {
    /**
     * activityViewModels shares one ViewModel with the host activity, so wayType, selectedWay and
     * selectedCountry set elsewhere drive this screen.
     */
    override val mViewModel: WalletViewModel by activityViewModels()

    override val mViewBinding: MeFragmentWithdrawalAccountInfoBinding by viewbind()

    /**
     * Supplies the area argument on submit. It is null until a bankcard is loaded or a country is
     * selected, and in that case an empty string is sent.
     */
    private var currentCountry: Country? = null

    override fun initParam() {

    }

    override fun initView() {
        mViewBinding.cancelButton.setOnClick {
            // Only resets wayType in the shared ViewModel; observers of wayType decide what the
            // screen does next.
            mViewModel.wayType.value = 0
        }
        mViewBinding.submitButton.setOnClick {
            if (validateForm()) {
                // Way 4 reads the footer field; every other value, null included, reads
                // inputItem2. The confirmation field is never sent.
                val otherAccount = if (mViewModel.selectedWay.value == 4) {
                    mViewBinding.footerSection.otherAccount.text
                } else {
                    mViewBinding.inputItem2.text
                }
                // Field order matches setBaseUserInfo: inputItem1 is receiver_name, inputItem4 is
                // middleName, inputItem3 is surname, inputItem5 and inputItem6 are the two
                // contacts. The area prefers the locale, then the name, then "".
                mViewModel.submitBankAccount(
                    mViewBinding.inputItem1.text,
                    mViewBinding.inputItem4.text,
                    mViewBinding.inputItem3.text,
                    mViewBinding.headerSection.bankName.text,
                    mViewBinding.headerSection.bankAccount.text,
                    otherAccount,
                    mViewModel.selectedWay.value ?: 0,
                    currentCountry?.locale ?: currentCountry?.name ?: "",
                    mViewBinding.inputItem5.text,
                    mViewBinding.inputItem6.text
                )
            }
        }
    }

    override fun initData() {

    }

    override fun initViewModelObservable() {
        observeData(mViewModel.bindBankState, this, this::onNewBindBankState)
        // Layout is switched first so the refilled fields sit in the visible section. Example: the
        // card has withdrawWay 2 and the user picks 4, so the names are refilled and the account
        // fields cleared; picking 2 again restores the saved account. With no bankcard loaded, the
        // fields and currentCountry are left untouched.
        mViewModel.selectedWay.observe(this) { way ->
            updateWithdrawWay()
            mViewModel.walletBalance.value?.bankcard?.let { bankcard ->
                setBaseUserInfo(bankcard)
                if (way != bankcard.withdrawWay) {
                    clearAccountInfo()
                } else {
                    setWithdrawalAccount(bankcard)
                }
                // TextUtils.isEmpty is true for null as well as "", so a missing area falls back
                // to defaultCountry.
                val country =
                    if (TextUtils.isEmpty(bankcard.area)) Country.defaultCountry else Country.getCountryByLocale(bankcard.area)
                currentCountry = country
            }
        }
        // currentCountry is written by this observer and the one above, and whichever fires last
        // wins.
        mViewModel.selectedCountry.observe(this) {
            currentCountry = it
        }
    }

    override fun lazyInit() {

    }

    /**
     * Clears every account field of every way so that an account saved for a different way cannot
     * be submitted.
     */
    private fun clearAccountInfo() {
        mViewBinding.headerSection.bankName.text = ""
        mViewBinding.headerSection.bankAccount.text = ""
        mViewBinding.footerSection.otherAccount.text = ""
        mViewBinding.footerSection.otherAccountConfirm.text = ""
        mViewBinding.inputItem2.text = ""
    }

    /**
     * A null state is ignored. first == 0 means success; any other code shows second as the toast
     * text.
     */
    private fun onNewBindBankState(result: Pair<Int, String?>?) {
        result?.let {
            if (result.first == 0) {
                Toast.makeText(
                    context,
                    getString(R.string.toast_save_success),
                    Toast.LENGTH_SHORT
                ).show()
                val intent = Intent().apply {
                    putExtra("bankCard", result.second)
                }
                // With no attached activity, the result and finish are skipped.
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            } else {
                Toast.makeText(context, result.second, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Null bankcard fields become empty strings.
     */
    private fun setBaseUserInfo(bankcard: WalletBalance.Bankcard) {
        mViewBinding.inputItem1.text = bankcard.receiver_name?.toString() ?: ""
        mViewBinding.inputItem4.text = bankcard.middleName?.toString() ?: ""
        mViewBinding.inputItem3.text = bankcard.surname?.toString() ?: ""
        mViewBinding.inputItem5.text = bankcard.contact?.toString() ?: ""
        mViewBinding.inputItem6.text = bankcard.contact2?.toString() ?: ""
    }

    private fun setWithdrawalAccount(bankcard: WalletBalance.Bankcard) {
        mViewBinding.headerSection.bankName.text = bankcard.bank_name?.toString() ?: ""
        mViewBinding.headerSection.bankAccount.text = bankcard.bank_account?.toString() ?: ""
        mViewBinding.footerSection.otherAccount.text = bankcard.otherAccount?.toString() ?: ""
        // Both footer fields get the same value, so a reloaded card passes the match check in
        // validateForm.
        mViewBinding.footerSection.otherAccountConfirm.text = bankcard.otherAccount?.toString() ?: ""
        mViewBinding.inputItem2.text = bankcard.otherAccount?.toString() ?: ""
    }

    private fun updateWithdrawWay() {
        // Values outside 1 to 4, including null, leave the visibility as it was.
        when (mViewModel.selectedWay.value) {
            1 -> {
                mViewBinding.headerSection.root.show()
                mViewBinding.footerSection.root.hide()
                mViewBinding.constraintGcashEpay.hide()
            }
            2 -> {
                mViewBinding.headerSection.root.hide()
                mViewBinding.footerSection.root.hide()
                mViewBinding.constraintGcashEpay.show()
                mViewBinding.statusText.text = "GCash"
                // Ways 2 and 3 share inputItem2 and only retitle it.
                mViewBinding.inputItem2.title = "GCash account"
            }
            3 -> {
                mViewBinding.headerSection.root.hide()
                mViewBinding.footerSection.root.hide()
                mViewBinding.constraintGcashEpay.show()
                mViewBinding.statusText.text = "Epay"
                mViewBinding.inputItem2.title = "Epay account"
            }
            4 -> {
                mViewBinding.headerSection.root.hide()
                mViewBinding.footerSection.root.show()
                mViewBinding.constraintGcashEpay.hide()
            }
        }
    }

    private fun validateForm(): Boolean {
        // Each validate() call comes before && result, so every field is validated and shows its
        // own tip instead of the checks stopping at the first failure.
        var result = mViewBinding.inputItem1.validate()
        result = mViewBinding.inputItem3.validate() && result

        // At least one input of group 1 has to be filled in
        val groupList = CommonInputItemView.groupInputs[1]
        var groupValidateResult = true
        if (groupList != null) {
            // Example: if both contact inputs in the group are empty, any() is false and each
            // input shows the border error.
            groupValidateResult = groupList.any {
                it.text.isNotEmpty()
            }
            if (!groupValidateResult) {
                groupList.forEach { error ->
                    error.showErrorTip(CommonInputItemView.applicationContext?.getString(R.string.hint_border_error))
                }
            } else {
                groupList.forEach { error ->
                    error.hideErrorTip()
                }
            }
        }

        result = groupValidateResult && result

        when (mViewModel.selectedWay.value) {
            1 -> {
                result = mViewBinding.headerSection.bankName.validate() && result
                result = mViewBinding.headerSection.bankAccount.validate() && result
            }
            2, 3 -> {
                result = mViewBinding.inputItem2.validate() && result
            }
            4 -> {
                val left = mViewBinding.footerSection.otherAccount.validate()
                val right = mViewBinding.footerSection.otherAccountConfirm.validate()
                // The infix and() does not short-circuit; both validations have already run
                // anyway.
                result = left.and(right).and(result)

                // The two accounts are compared only once both fields are valid on their own, so a
                // format error is not hidden by a mismatch tip.
                if (left && right) {
                    var sameResult = true
                    val confirmList = CommonInputItemView.pairInputs[1]
                    // The match check needs exactly two inputs registered under pair 1. Otherwise
                    // sameResult stays true.
                    if (confirmList != null && confirmList.size == 2) {
                        // isPairFirst marks the reference input; only the other input receives the
                        // mismatch tip.
                        val firstInput = confirmList.firstOrNull { it.isPairFirst }
                        val secondInput = confirmList.firstOrNull { !it.isPairFirst }

                        if (firstInput != null && secondInput != null) {
                            if (firstInput.text != secondInput.text) {
                                sameResult = false
                                secondInput.showErrorTip(CommonInputItemView.applicationContext?.getString(R.string.account_no_same))
                            } else {
                                secondInput.hideErrorTip()
                            }
                        }
                    }

                    result = sameResult && result
                }
            }
        }
        return result
    }

    /**
     * Static mirrors of the click and observer handlers. Each returns Unit as Any, except that a
     * valid onSubmitClick returns what submitBankAccount returns.
     */
    companion object {
        @JvmStatic fun onResetWayClick(fragment: WithdrawalAccountInfoFragment): Any {
            fragment.mViewModel.wayType.value = 0
            return Unit
        }
        @JvmStatic fun onSubmitClick(fragment: WithdrawalAccountInfoFragment): Any {
            if (!fragment.validateForm()) return Unit
            val b = fragment.mViewBinding
            // Same choice of account field as the submit click in initView.
            val otherAccount = if (fragment.mViewModel.selectedWay.value == 4) b.footerSection.otherAccount.text else b.inputItem2.text
            return fragment.mViewModel.submitBankAccount(
                b.inputItem1.text,
                b.inputItem4.text,
                b.inputItem3.text,
                b.headerSection.bankName.text,
                b.headerSection.bankAccount.text,
                otherAccount,
                fragment.mViewModel.selectedWay.value ?: 0,
                fragment.currentCountry?.locale ?: fragment.currentCountry?.name ?: "",
                b.inputItem5.text,
                b.inputItem6.text
            )
        }
        /**
         * The way is passed in, but updateWithdrawWay still reads selectedWay.value, so the two
         * should agree.
         */
        @JvmStatic fun onWithdrawWayChanged(fragment: WithdrawalAccountInfoFragment, way: Int?): Any {
            fragment.updateWithdrawWay()
            fragment.mViewModel.walletBalance.value?.bankcard?.let { bankcard ->
                fragment.setBaseUserInfo(bankcard)
                if (way != bankcard.withdrawWay) {
                    fragment.clearAccountInfo()
                } else {
                    fragment.setWithdrawalAccount(bankcard)
                }
                fragment.currentCountry =
                    if (TextUtils.isEmpty(bankcard.area)) Country.defaultCountry else Country.getCountryByLocale(bankcard.area)
            }
            return Unit
        }
        /**
         * A null country is accepted and makes the next submit send "" as the area.
         */
        @JvmStatic fun onCountrySelected(fragment: WithdrawalAccountInfoFragment, country: Country?): Any {
            fragment.currentCountry = country
            return Unit
        }
    }
}
