/*
 * Shows and edits the account's security settings: the bound phone, the password, and the Facebook
 * and Google links. initData asks the view model for the account info, and onNewAccountData copies
 * it into fields that the phone and password screens later receive as route extras, and sets each
 * row's text and colour. Binding a third-party account goes through the shared OAuth login view
 * model. Its loading state drives a popup and error toasts, and its bind event result flips the
 * matching row to bound. A change_phone event from the bus refetches the info so the rows reflect
 * the new phone.
 */
package tv.velnelin.live.me.ui.activity

import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.login.ui.login.vm.OauthLoginViewModel
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.AccountSecurityInfo
import tv.velnelin.live.me.databinding.MeActivityAccountSecurityBinding
import tv.velnelin.live.me.ui.vm.AccountSecurityViewModel
import android.view.View

@AndroidEntryPoint
class AccountSecurityActivity : Hilt_AccountSecurityActivity<MeActivityAccountSecurityBinding, AccountSecurityViewModel>() {

    override val mViewModel: AccountSecurityViewModel by viewModels()
    override val mViewBinding: MeActivityAccountSecurityBinding by ActivityViewBinding(MeActivityAccountSecurityBinding::class.java, this)

    override fun initParam() {
    }

    /**
     * Handles third-party sign-in for binding; it is attached to this activity before its LiveData
     * are observed.
     */
    private val oauthLoginViewModel: OauthLoginViewModel by viewModels()

    /**
     * These fields are cached from the last account info and passed to the change-phone and
     * change-password routes; until data arrives they stay null, 0 and false.
     */
    private var mPhone: String? = null
    private var mPhoneCountryCode: Int = 0
    private var mPhoneCountryKey: String? = null
    private var mPassword = false

    override fun initViewModelObservable() {
        oauthLoginViewModel.attach(this)

        mViewModel.accountSecurityInfo.observeData(this, ::onNewAccountData)
        // Only a true payload refreshes; it also switches from the bind-phone tip to the password
        // row, matching the else branch in initView.
        LiveEventBus.get<Boolean>("change_phone").observe(this) {
            if (it) {
                mViewModel.getAccountSecurityInfo()
                hide(mViewBinding.tvBindPhone)
                show(mViewBinding.constraintLayoutPassword)
            }
        }

        oauthLoginViewModel.stateLiveData.observeData(this, ::onBindState)
        oauthLoginViewModel.bindThirdAccountEvent.observeData(this, ::onNewBindThirdData)

    }

    override fun initView() {
        val user = UserSession.getCurrentUser()
        // A user whose bind-phone tip flag is set sees the tip instead of the password row; with
        // no current user the password row is shown.
        if (user != null && user.showBindPhoneTips) {
            show(mViewBinding.tvBindPhone)
            hide(mViewBinding.constraintLayoutPassword)
        } else {
            hide(mViewBinding.tvBindPhone)
            show(mViewBinding.constraintLayoutPassword)
        }

        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        mViewBinding.bodyLayout.setOnClickListener {
            TheRouter.build("/module_login/ChangePhoneActivity")
                .withString("phone", mPhone)
                .navigation()
        }

        mViewBinding.constraintLayoutPassword.setOnClickListener {
            TheRouter.build("/module_login/ChangePasswordActivity")
                .withString("phone", mPhone)
                .withString("phone_country_key", mPhoneCountryKey)
                .withInt("phone_country_code", mPhoneCountryCode)
                .withBoolean("password", mPassword)
                .navigation()
        }

        mViewBinding.priceText.setOnClickListener {
            TheRouter.build("/module_me/DeleteAccountActivity").navigation()
        }
    }

    override fun initData() {
        mViewModel.getAccountSecurityInfo()
    }

    private fun onNewAccountData(state: ResultState<*>) {
        // When the state carries no data, the cached fields and the views keep their previous
        // values.
        val info = state.data as AccountSecurityInfo?
        if (info != null) {
            mPhone = info.phone
            mPhoneCountryCode = info.phone_country_code
            mPhoneCountryKey = info.phone_country_key
            mPassword = info.password

            // An empty phone shows infoText in place of the number and its icon; otherwise the
            // number itself is shown.
            if (info.phone.isEmpty()) {
                show(mViewBinding.infoText)
                hide(mViewBinding.statusText)
                hide(mViewBinding.iconImage)
            } else {
                mViewBinding.statusText.text = info.phone
                hide(mViewBinding.infoText)
                show(mViewBinding.statusText)
                show(mViewBinding.iconImage)
            }

            // The password flag only picks the label here, reset when a password exists and set
            // when not; the same flag is forwarded to the change-password route.
            if (info.password) {
                mViewBinding.countText.text = getString(R.string.action_reset_password)
            } else {
                mViewBinding.countText.text = getString(R.string.action_set_password)
            }

            // A bound account shows the bound label in grey. An unbound one shows the bind action
            // in the primary colour and gets a click listener that starts the bind flow with the
            // platform name.
            if (info.oauth.facebook) {
                mViewBinding.titleText.text = getString(R.string.account_setting_bind)
                mViewBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.gray_std_999))
            } else {
                mViewBinding.titleText.text = getString(R.string.action_bind)
                mViewBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.primary))
                mViewBinding.titleText.setOnClickListener {
                    oauthLoginViewModel.thirdOauthLogin("bind_account_type", "facebook")
                }
            }

            if (info.oauth.google) {
                mViewBinding.subtitleText.text = getString(R.string.account_setting_bind)
                mViewBinding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.gray_std_999))
            } else {
                mViewBinding.subtitleText.text = getString(R.string.action_bind)
                mViewBinding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.primary))
                mViewBinding.subtitleText.setOnClickListener {
                    oauthLoginViewModel.thirdOauthLogin("bind_account_type", "google")
                }
            }
        }
    }

    private fun onBindState(state: ResultState<*>) {
        // The popup follows the loading flag: shown while loading and dismissed with a delay
        // otherwise, so every non-loading state closes it.
        if (state.loading) {
            LoadingPopup.show(this)
        } else {
            LoadingPopup.dismissDelayed()
        }

        state.error?.let {
            // An HTTP 401 maps to a credentials message and any other HTTP code to a network
            // message. Other errors use their own message, which may be null, and nothing is shown
            // when the text is null or empty.
            val errorMsg = if (it is HttpException) {
                if (it.code() == 401) {
                    "username or password failure."
                } else {
                    "network failure"
                }
            } else {
                it.message
            }

            if (!errorMsg.isNullOrEmpty()) {
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The first value is a status code, where 0 means success; on success the second value is the
     * platform name. Any name other than facebook updates the Google row, e.g. Pair(0, "google")
     * greys subtitleText and removes its listener. On failure the second value is shown as the
     * message, e.g. Pair(1, text) toasts text.
     */
    private fun onNewBindThirdData(info: Pair<Int, String>) {
        LoadingPopup.dismissDelayed()
        if (info.first == 0) {
            Toast.makeText(this, getString(R.string.bind_success_tip), Toast.LENGTH_SHORT).show()
            if (info.second == "facebook") {
                mViewBinding.titleText.text = getString(R.string.account_setting_bind)
                mViewBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.gray_std_999))
                // Removing the listener after a successful bind stops a second bind request from
                // the same row.
                mViewBinding.titleText.setOnClickListener(null)
            } else {
                mViewBinding.subtitleText.text = getString(R.string.account_setting_bind)
                mViewBinding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.gray_std_999))
                mViewBinding.subtitleText.setOnClickListener(null)
            }
        } else {
            Toast.makeText(this, info.second, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * These static functions mirror the listeners set in initView and onNewAccountData. None
         * of them reads the view argument, and the password route gets the same cached extras.
         */
        @JvmStatic fun onBackClick(activity: AccountSecurityActivity, view: View) = activity.finish()
        @JvmStatic fun onGoogleBindClick(activity: AccountSecurityActivity, view: View) = activity.oauthLoginViewModel.thirdOauthLogin("bind_account_type", "google")
        @JvmStatic fun onFacebookBindClick(activity: AccountSecurityActivity, view: View) = activity.oauthLoginViewModel.thirdOauthLogin("bind_account_type", "facebook")
        @JvmStatic fun onChangePhoneClick(activity: AccountSecurityActivity, view: View) {
            TheRouter.build("/module_login/ChangePhoneActivity").withString("phone", activity.mPhone).navigation()
        }
        @JvmStatic fun onChangePasswordClick(activity: AccountSecurityActivity, view: View) {
            TheRouter.build("/module_login/ChangePasswordActivity")
                .withString("phone", activity.mPhone)
                .withString("phone_country_key", activity.mPhoneCountryKey)
                .withInt("phone_country_code", activity.mPhoneCountryCode)
                .withBoolean("password", activity.mPassword)
                .navigation()
        }
    }
}
