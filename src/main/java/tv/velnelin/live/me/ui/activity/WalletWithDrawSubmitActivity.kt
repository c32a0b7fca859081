/*
 * Lets the user withdraw coins from their wallet balance. It shows the balance, the bound bank
 * account and the agent, checks a typed amount, previews the fee and payout, and submits the
 * request through WalletViewModel.withdraw. userWithDrawInfo supplies the minimum, the rates and
 * the starting values, and initData copies them into the views. From then on, the balance text in
 * imageView is the working balance that the amount checks and the success handler read back.
 * Typing runs a TextWatcher that normalizes the text, recalculates the preview and enables the
 * submit button; the result of submitWithdrawal comes back through withdrawResult to
 * onSubmitWithDrawState.
 */
package tv.velnelin.live.me.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.UnknownHostException
import java.util.Locale
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.addInsetsListener
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.KeyboardUtil
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.AlertDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.UserWithDrawInfo
import tv.velnelin.live.me.databinding.MeActivityWalletWithDrawSubmitBinding
import tv.velnelin.live.me.ui.fragment.WithdrawalAccountInfoDialogFragment
import tv.velnelin.live.me.ui.vm.WalletViewModel
import android.widget.EditText

@AndroidEntryPoint
class WalletWithDrawSubmitActivity : Hilt_WalletWithDrawSubmitActivity<MeActivityWalletWithDrawSubmitBinding, WalletViewModel>() {
    override val mViewBinding: MeActivityWalletWithDrawSubmitBinding by viewbind()
    override val mViewModel: WalletViewModel by viewModels()

    /**
     * Never assigned in this class. initData, calculateWithdrawal and the minimum check all read
     * it, and each falls back to defaults or skips its work when it is null.
     */
    @JvmField
    var userWithDrawInfo: UserWithDrawInfo? = null

    /**
     * Shared by the bind link, the no-account dialog, the account info dialog and
     * openWithdrawalAccountPage, so every way of binding an account ends in this one callback.
     */
    @JvmField
    val bindBankAccountLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled bind leaves both the account view and this activity's result unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            val intent = it.data
            if (intent != null) {
                // The bound account comes back under the "bankCard" extra. A missing extra gives
                // null, which makes updateBankAccount show the bind link again.
                val bankCard = intent.getStringExtra("bankCard")
                updateBankAccount(bankCard)
            }
            // Marks this screen's own result as OK whenever an account was bound, even if the
            // returned intent carried no data, so the caller can tell that something changed.
            setResult(Activity.RESULT_OK)
        }
    }

    override fun initParam() {
    }

    override fun setStatusBar() {
        // Pads only the top of the root by the status bar height and passes the insets on
        // unchanged, so the content starts below the status bar.
        mViewBinding.root.addInsetsListener { view, insets ->
            view.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
            insets
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }
        mViewBinding.tvAccount.setOnClickListener { showWithdrawalAccountDialog() }

        mViewBinding.link.setOnClick {
            val intent = TheRouter.build("/module_me/WithdrawalAccountActivity").createIntent(this)
            bindBankAccountLauncher.launch(intent)
        }
        mViewBinding.button2.setOnClick { submitWithdrawal() }

        updateFeedbackText()

        mViewBinding.tvBindAgency.setOnClick { openBindAgencyPage() }
        // 全部提现：填入当前余额
        mViewBinding.tabButton.setOnClick {
            mViewBinding.inputField.setText(mViewBinding.imageView.text.toString())
            mViewBinding.inputField.setSelection(mViewBinding.inputField.text.toString().length)
        }

        // Setting empty text runs the watcher's empty branch, which disables the submit button and
        // resets both preview values to "0".
        mViewBinding.clearIcon.setOnClick { mViewBinding.inputField.setText("") }
        initAmountInput()
    }

    private fun openBindAgencyPage() {
        TheRouter.build("/module_me/BindAgencyActivity").navigation()
    }

    /**
     * With no agentInfo, the bind-agency link is shown instead of the name. Otherwise the name is
     * shown, and for status 1 or 2 a tag is appended. start is taken before the space, so the
     * color span covers the space and the tag but not the name. Any other status shows the bare
     * name.
     */
    private fun updateAgent(info: UserWithDrawInfo) {
        info.agentInfo?.let { agent ->
            mViewBinding.tvBindAgency.hide()
            mViewBinding.tvAgencyName.show()
            val builder = SpannableStringBuilder()
            builder.append(agent.name)
            val start = builder.length
            when (agent.status) {
                1 -> {
                    builder.append(" ")
                    builder.append(getString(R.string.withdrawal_agent_trial))
                    builder.setSpan(ForegroundColorSpan(Color.parseColor("#1677FF")), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                2 -> {
                    builder.append(" ")
                    builder.append(getString(R.string.withdrawal_agent_expired))
                    builder.setSpan(ForegroundColorSpan(Color.parseColor("#FE316C")), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            mViewBinding.tvAgencyName.text = builder
        } ?: let {
            mViewBinding.tvBindAgency.show()
            mViewBinding.tvAgencyName.hide()
        }
    }

    /**
     * submitWithdrawal treats empty tvAccount text as "no account", so this method is what sets
     * that state. Only the last four characters are kept: "1234567890" shows as "****7890", and a
     * value of four characters or fewer is shown as is.
     */
    internal fun updateBankAccount(accountNumber: String?) {
        if (accountNumber.isNullOrEmpty()) {
            mViewBinding.link.show()
            mViewBinding.tvAccount.hide()
        } else {
            mViewBinding.link.hide()
            mViewBinding.tvAccount.show()

            val accountText = if (accountNumber.length > 4) {
                "****" + accountNumber.substring(accountNumber.length - 4)
            } else {
                accountNumber
            }
            mViewBinding.tvAccount.text = accountText
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initAmountInput() {
        // The hint shows the minimum withdrawal and hides as soon as the field has any text.
        mViewBinding.labelFour.text = getString(R.string.withdrawal_amount_hint_prefix, userWithDrawInfo?.coinsMin.toString())

        mViewBinding.inputField.apply {
            // 键盘收起时清除焦点，弹出时获取焦点
            KeyboardUtil.observeKeyboard({ height -> if (height == 0) clearFocus() else requestFocus() }, this@WalletWithDrawSubmitActivity)
            // Focus and the soft keyboard are requested 300 ms after this setup rather than right
            // away.
            postDelayed({
                requestFocus()
                val imm = this@WalletWithDrawSubmitActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, 0)
            }, 300)

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Each branch that rewrites the text calls setText, which re-enters this method
                // with the corrected text. That is why each one returns at once instead of going
                // on with the text it was given.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!s.isNullOrEmpty()) mViewBinding.labelFour.hide() else mViewBinding.labelFour.show()
                    s?.toString()?.let { text ->
                        if (text.isEmpty()) {
                            mViewBinding.button2.isEnabled = false
                            mViewBinding.contentLayout.show()
                            mViewBinding.labelTwo.hide()
                            mViewBinding.dividerBottom.setBackgroundColor(Color.parseColor("#D5D4DD"))
                            mViewBinding.tvHandlingFeeValue.setText("0")
                            mViewBinding.labelOne.setText("0")
                            return
                        }

                        var pointCount = 0
                        for (i in text.indices) {
                            if (text[i] == '.') pointCount++
                        }

                        // With more than one dot, all dots are removed and one is added at the
                        // end. For example, "12.3." becomes "123" and then "123.".
                        if (pointCount > 1) {
                            val fixedText = text.replace(".", "")
                            val resultText = fixedText.take(text.length - 1) + "."
                            mViewBinding.inputField.setText(resultText)
                            mViewBinding.inputField.setSelection(resultText.length)
                            return
                        }

                        if (text.contains(".")) {
                            val dotIndex = text.indexOf(".")
                            // Allows at most two digits after the dot. For "5.678", the length is
                            // 5 and the dot is at 1, so 5 - 1 = 4 > 3 and the text is cut to
                            // "5.67".
                            if (text.length - dotIndex > 3) {
                                val fixedText = text.substring(0, dotIndex + 3)
                                mViewBinding.inputField.setText(fixedText)
                                mViewBinding.inputField.setSelection(fixedText.length)
                                return
                            }
                        }

                        // Text that BigDecimal cannot parse, such as a lone ".", lands in the
                        // catch. There the preview and button state are simply left as they were.
                        try {
                            val amount = BigDecimal(text)
                            val balance = BigDecimal(mViewBinding.imageView.text.toString())
                            // The preview is recalculated before the balance check, so it also
                            // updates for amounts above the balance.
                            calculateWithdrawal(amount)

                            // Over the balance, the fee and payout block is swapped for the
                            // over-balance label and submit is disabled. Otherwise submit is
                            // enabled only once the amount reaches coinsMin.
                            if (amount > balance) {
                                mViewBinding.contentLayout.hide()
                                mViewBinding.labelTwo.show()
                                mViewBinding.dividerBottom.setBackgroundColor(Color.parseColor("#FF0049"))
                                mViewBinding.button2.isEnabled = false
                            } else {
                                mViewBinding.contentLayout.show()
                                mViewBinding.labelTwo.hide()
                                mViewBinding.dividerBottom.setBackgroundColor(Color.parseColor("#D5D4DD"))
                                mViewBinding.button2.isEnabled = amount >= userWithDrawInfo?.coinsMin!!
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // The clear icon needs both focus and text. The focus listener below applies
                    // the same rule when only the focus changes.
                    mViewBinding.clearIcon.isVisible = hasFocus() && !s.isNullOrEmpty()
                }
            })

            setOnFocusChangeListener { _, hasFocus ->
                mViewBinding.clearIcon.isVisible = hasFocus && !text.isNullOrEmpty()
            }
        }
    }

    /**
     * The fee is the amount times feePercent, truncated to two decimals, and is only computed when
     * the rate is positive. The payout is (amount - fee) / usdPercent, also truncated. For
     * example, 100 with a rate of 0.05 and a divisor of 10 gives a fee of 5.00 and a payout of
     * "$9.50". Missing rates default to no fee and a divisor of 1.
     */
    private fun calculateWithdrawal(amount: BigDecimal) {
        val feePercent = userWithDrawInfo?.feePercent ?: BigDecimal.ZERO
        val usdPercent = userWithDrawInfo?.usdPercent ?: BigDecimal.ONE

        var feeValue = BigDecimal.ZERO
        if (feePercent > BigDecimal.ZERO) {
            feeValue = amount.multiply(feePercent).setScale(2, RoundingMode.DOWN)
        }

        val finalAmount = amount.subtract(feeValue).divide(usdPercent, 2, RoundingMode.DOWN)

        mViewBinding.tvHandlingFeeValue.setText(String.format(Locale.US, "%.2f", feeValue.toDouble()))
        mViewBinding.labelOne.setText(String.format(Locale.US, "$%.2f", finalAmount.toDouble()))
    }

    /**
     * Runs only when userWithDrawInfo is set. It fills in the agent, the masked account and the
     * starting balance that the amount checks compare against.
     */
    override fun initData() {
        userWithDrawInfo?.let { info ->
            updateAgent(info)
            updateBankAccount(info.bankCard)
            mViewBinding.imageView.setText(String.format(info.coins.toString()))

            // A zero rate hides the fee row. Otherwise the label shows the rate times 100, so 0.05
            // is shown as 5.00.
            if (info.feePercent?.compareTo(BigDecimal.ZERO) == 0) {
                mViewBinding.tvHandlingFeeLabel.hide()
                mViewBinding.tvHandlingFeeValue.hide()
            } else {
                mViewBinding.tvHandlingFeeLabel.show()
                mViewBinding.tvHandlingFeeValue.show()
                mViewBinding.tvHandlingFeeLabel.setText(getString(R.string.withdrawal_fee_label, info.feePercent?.multiply(BigDecimal(100))))
            }
        }
    }

    override fun initViewModelObservable() {
        mViewModel.withdrawResult.observeData(this, ::onSubmitWithDrawState)
    }

    /**
     * Checks run in order: a bound account, then a shown agent name, then the agent status. Status
     * 2 and status 1 each open a dialog instead of submitting. Only an amount above zero reaches
     * withdraw, and unparsable text counts as zero.
     */
    private fun submitWithdrawal() {
        val cardNo = mViewBinding.tvAccount.text.toString()
        val agent = mViewBinding.tvAgencyName.text.toString()

        when {
            cardNo.isEmpty() -> showNotAccountDialog()
            agent.isEmpty() -> showNotAgencyDialog()
            else -> {
                if (userWithDrawInfo?.agentInfo?.status == 2) {
                    showAgencyExpiredDialog()
                } else if (userWithDrawInfo?.agentInfo?.status == 1) {
                    showAgencyTrialDialog()
                } else {
                    val money = mViewBinding.inputField.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
                    if (money > BigDecimal.ZERO) {
                        mViewModel.withdraw(money)
                    }
                }
            }
        }
    }

    // 处理提现账户未绑定情况
    private fun showNotAccountDialog() {
        ConfirmDialog(this, getString(R.string.withdrawal_not_account)).apply {
            setOnButtonClickListener(object : ConfirmDialogListener {
                override fun onCancelClick() {}
                override fun onConfirmClick() {
                    // Opens the account page with an explicit intent, not the router, but the
                    // result still returns through the same launcher callback.
                    bindBankAccountLauncher.launch(Intent(this@WalletWithDrawSubmitActivity, WithdrawalAccountActivity::class.java))
                }
            })
        }.show()
    }

    // 处理经纪人未绑定情况
    private fun showNotAgencyDialog() {
        ConfirmDialog(this, getString(R.string.withdrawal_agency_contact), getString(R.string.withdrawal_not_agency)).apply {
            setOnButtonClickListener(object : ConfirmDialogListener {
                override fun onCancelClick() {}
                override fun onConfirmClick() {
                    TheRouter.build("/module_me/BindAgencyActivity").navigation()
                }
            })
        }.show()
    }

    // 处理未绑定手机号情况
    private fun showNotBindPhoneDialog() {
        ConfirmDialog(this, getString(R.string.not_bind_phone), getString(R.string.withdrawal_not_agency)).apply {
            setOnButtonClickListener(object : ConfirmDialogListener {
                override fun onCancelClick() {}
                override fun onConfirmClick() {
                    TheRouter.build("/module_common/ForgetPayPwdVerifyActivity").navigation()
                }
            })
        }.show()
    }

    // 经纪人已过期提示
    private fun showAgencyExpiredDialog() {
        ConfirmDialog(this, getString(R.string.bind_agency_expired), getString(R.string.bind_agency_pending)).apply {
            setOnButtonClickListener(object : ConfirmDialogListener {
                override fun onCancelClick() {}
                override fun onConfirmClick() {
                    TheRouter.build("/module_me/BindAgencyActivity").navigation()
                }
            })
        }.show()
    }

    // 经纪人试用期提示
    private fun showAgencyTrialDialog() {
        ConfirmDialog(this, getString(R.string.bind_agency_renewal), getString(R.string.bind_agency_pending)).apply {
            setOnButtonClickListener(ContactAgentDialogListener(this@WalletWithDrawSubmitActivity))
        }.show()
    }

    // 弹窗提示提现提交成功
    private fun showWithdrawalSuccessDialog() {
        ConfirmDialog(this, getString(R.string.withdrawal_success), getString(R.string.bind_agency_pending)).apply {
            setOnButtonClickListener(FinishOrContactDialogListener(this@WalletWithDrawSubmitActivity))
        }.show()
    }

    // 处理提现响应结果
    @SuppressLint("SetTextI18n")
    internal fun onSubmitWithDrawState(state: ResultState<*>) {
        // The loading popup follows isLoading on every state change, so a later non-loading state
        // always dismisses it.
        if (state.isLoading) {
            LoadingPopup.show(this)
        } else {
            LoadingPopup.dismiss()
        }
        // A null error with SUCCESS status updates the screen, and a null error with any other
        // status does nothing more. HTTP and unknown-host errors show a generic message.
        when (val error = state.error) {
            null -> {
                if (state.status == ResultState.Status.SUCCESS) {
                    // The amount is read before the input is cleared below. The new balance is
                    // based on the balance text shown on screen, which earlier withdrawals have
                    // already reduced.
                    val amount = mViewBinding.inputField.text.toString()
                    val withdrawn = amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    // Falls back to the original coins value only when the shown balance cannot be
                    // parsed.
                    val balance = mViewBinding.imageView.text.toString().toBigDecimalOrNull() ?: userWithDrawInfo?.coins ?: BigDecimal.ZERO
                    val newBalance = balance.subtract(withdrawn)

                    // For example, a balance of 120.50 less 20 is shown as "100.50", so the next
                    // over-balance check uses the reduced figure.
                    mViewBinding.imageView.setText(String.format(Locale.US, "%.2f", newBalance))
                    // Clearing the input runs the watcher's empty branch, which also disables
                    // submit until a new amount is typed.
                    mViewBinding.inputField.setText("")
                    mViewBinding.tvHandlingFeeValue.setText("0")
                    mViewBinding.labelOne.setText("0")
                    setResult(Activity.RESULT_OK)
                    showWithdrawalSuccessDialog()
                }
            }

            is HttpException, is UnknownHostException -> AlertDialog(this, content = getString(R.string.str_error)).show()
            is Errors.NetworkError -> {
                // A NetworkError with the shared error code gets the generic message, code 2023
                // opens the phone-binding dialog, and any other code shows the server message if
                // it has one.
                when (error.code) {
                    Errors.ErrorCodes.ERROR_CODE -> AlertDialog(this, content = getString(R.string.str_error)).show()
                    2023 -> showNotBindPhoneDialog()
                    else -> error.message?.let { AlertDialog(this, content = it).show() }
                }
            }

            else -> error.message?.let { AlertDialog(this, content = it).show() }
        }
    }

    /**
     * Turns the keyword inside the customer-service text into a link to the feedback page. When
     * the text does not contain the keyword, the whole label is hidden.
     */
    private fun updateFeedbackText() {
        mViewBinding.labelFive.movementMethod = LinkMovementMethod.getInstance()
        val spannable = SpannableString(getString(R.string.withdrawal_cs_text))
        val keyword = getString(R.string.withdrawal_feedback)
        val kefuLink = object : ClickableSpan() {
            override fun onClick(widget: View) {
                TheRouter.build("/module_me/FeedbackActivity").navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // The link color is taken from the color resource, so it overrides the text view's
                // link color for this span.
                ds.color = ContextCompat.getColor(this@WalletWithDrawSubmitActivity, R.color.blue)
            }
        }
        val index = spannable.indexOf(keyword)

        if (index != -1) {
            spannable.setSpan(kefuLink, index, index + keyword.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(UnderlineSpan(), index, index + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mViewBinding.labelFive.show()
            mViewBinding.labelFive.text = spannable
            // Without LinkMovementMethod, the TextView would not pass taps on to the
            // ClickableSpan.
            mViewBinding.labelFive.movementMethod = LinkMovementMethod.getInstance()
        } else {
            mViewBinding.labelFive.hide()
        }
    }

    /**
     * Activities that the dialog fragment starts go through bindBankAccountLauncher, so a binding
     * made from there updates tvAccount just like the bind link.
     */
    private fun showWithdrawalAccountDialog() {
        WithdrawalAccountInfoDialogFragment().apply {
            setOnStartActivityListener {
                bindBankAccountLauncher.launch(it)
            }
        }.show(supportFragmentManager, "WithdrawalAccountInfoDialogFragment")
    }

    override fun onDestroy() {
        // Removes the listener that initAmountInput registered with KeyboardUtil for this
        // activity.
        KeyboardUtil.removeKeyboardListener(this)
        super.onDestroy()
    }

    /**
     * Static entry points that take the activity as a parameter and call the same logic as the
     * instance code. The Any results are just the values of the calls they wrap.
     */
    companion object {
        @JvmStatic fun submitWithdrawal(activity: WalletWithDrawSubmitActivity): Any = activity.submitWithdrawal()
        @JvmStatic fun clearAmountInput(activity: WalletWithDrawSubmitActivity): Any = activity.mViewBinding.inputField.setText("")
        @JvmStatic fun resetAmountToBalance(activity: WalletWithDrawSubmitActivity): Any {
            activity.mViewBinding.inputField.setText(activity.mViewBinding.imageView.text.toString())
            // This matches the balance button in initView: the text change drives the watcher, and
            // the cursor is moved to the end.
            return activity.mViewBinding.inputField.setSelection(activity.mViewBinding.inputField.text.toString().length)
        }
        @JvmStatic fun openWithdrawalAccountPage(activity: WalletWithDrawSubmitActivity): Any =
            activity.bindBankAccountLauncher.launch(TheRouter.build("/module_me/WithdrawalAccountActivity").createIntent(activity))
        @JvmStatic fun showWithdrawalAccountDialog(activity: WalletWithDrawSubmitActivity, view: View) = activity.showWithdrawalAccountDialog()
        @JvmStatic fun navigateBack(activity: WalletWithDrawSubmitActivity, view: View) = activity.finish()
        /**
         * Applies the same visibility rule as the instance focus listener, but to the EditText
         * passed in.
         */
        @JvmStatic fun updateClearButtonVisibility(activity: WalletWithDrawSubmitActivity, editText: EditText, view: View, hasFocus: Boolean) {
            activity.mViewBinding.clearIcon.isVisible = hasFocus && !editText.text.isNullOrEmpty()
        }
        @JvmStatic fun openBindAgencyPage(): Any = TheRouter.build("/module_me/BindAgencyActivity").navigation()
    }
}
