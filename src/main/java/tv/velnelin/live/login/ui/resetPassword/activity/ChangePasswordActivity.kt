/*
 * Runs a phone-based password reset or change screen in two network steps, each driven by the
 * user. Tapping send first obtains a reCAPTCHA token through RecaptchaHelper, then asks
 * VerificationCodeViewModel to text a code to the stored phone. Submitting validates the form and
 * asks the same view model to verify the code. A successful verification's data string is handed
 * to ResetPasswordViewModel.resetPassword, and its resetResult either closes the screen or shows
 * the error. LoadingPopup is shown before each request and dismissed when a non-loading result or
 * a reCAPTCHA failure arrives.
 */
package tv.velnelin.live.login.ui.resetPassword.activity

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaException
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ui.BaseActivity
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.utils.RecaptchaHelper
import tv.velnelin.live.common.utils.TextInputHelper
import tv.velnelin.live.login.R
import tv.velnelin.live.login.databinding.LoginActivityChangePasswordBinding
import tv.velnelin.live.login.ui.VerificationCodeViewModel
import tv.velnelin.live.login.ui.resetPassword.vm.ResetPasswordViewModel
import java.net.ConnectException
import java.net.UnknownHostException

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity<LoginActivityChangePasswordBinding, ResetPasswordViewModel>() {
    override val mViewModel: ResetPasswordViewModel by viewModels()
    override val mViewBinding: LoginActivityChangePasswordBinding by ActivityViewBinding(
        LoginActivityChangePasswordBinding::class.java,
        this
    )

    private val mVerCodeViewModel by viewModels<VerificationCodeViewModel>()

    /**
     * Created in initView and released in onDestroy, so it is null before initView and after
     * removeViews.
     */
    private var textInputHelper: TextInputHelper? = null

    /**
     * None of these four fields is assigned in this class; initData and the request methods read
     * them as already set, and several steps use phone!! or mPhoneCountryKey!!, so those must be
     * non-null by then.
     */
    @JvmField
    var phone: String? = null
    @JvmField
    var mPhoneCountryKey: String? = null
    @JvmField
    var mPhoneCountryCode: Int = 0
    @JvmField
    var isHasPassword: Boolean = false

    override fun initParam() {
    }

    override fun initData() {
        // A true isHasPassword selects the reset_password title and button text; false selects
        // change_login_password.
        if (isHasPassword) {
            mViewBinding.titleText.text = getString(R.string.reset_password)
            mViewBinding.submitButton.text = getString(R.string.reset_password)
        } else {
            mViewBinding.titleText.text = getString(R.string.change_login_password)
            mViewBinding.submitButton.text = getString(R.string.change_login_password)
        }
        mViewBinding.phoneText.text = phone
    }

    override fun initView() {
        // The verification code, password and confirmation fields are registered with the submit
        // button here, and onDestroy detaches them again.
        textInputHelper = TextInputHelper(mViewBinding.submitButton).apply {
            addViews(
                mViewBinding.verCodeEditText,
                mViewBinding.passwordEditText,
                mViewBinding.confirmPasswordEditText,
            )
        }
        // The send button starts selected; onNewVerification clears and restores this state as the
        // countdown runs.
        mViewBinding.sendCodeButton.isSelected = true
        mViewBinding.sendCodeButton.setOnClickListener(::onSendCodeClicked)
        mViewBinding.submitButton.setOnClickListener(::onSubmitClicked)
        mViewBinding.toolbar.setNavigationOnClickListener(::onBackClicked)
    }

    override fun initViewModelObservable() {
        observeData(mVerCodeViewModel.countdown, this, ::onNewVerification)
        observeData(mVerCodeViewModel.sendVerificationCodeEvent, this, ::onSendVerificationCode)
        observeData(mVerCodeViewModel.verifyCodeEvent, this, ::onVerifyCode)
        mViewModel.resetResult.observe(this, ::onPasswordResetResult)
    }

    /**
     * Both phone and country key must be present, or the tap does nothing; the popup stays up
     * until reCAPTCHA fails or the send result arrives.
     */
    private fun onSendCodeClicked(view: View) {
        if (phone != null && mPhoneCountryKey != null) {
            LoadingPopup.show(this@ChangePasswordActivity)
            reCAPTCHA()
        }
    }

    private fun onSubmitClicked(view: View) {
        val pass = mViewBinding.passwordEditText.text.toString()
        val passAgain = mViewBinding.confirmPasswordEditText.text.toString()
        val code = mViewBinding.verCodeEditText.text.toString()
        // The checks run in order and stop at the first failure. Code "123" is rejected for length
        // before the passwords are looked at; password "abcdefg" (7 characters) fails the
        // 8-character minimum; equal lengths with different text fail the match check.
        if (code.length < 4) {
            Toast.makeText(this, R.string.change_pwd_verification_code_empty, Toast.LENGTH_SHORT).show()
            return
        }
        if (pass.length < 8) {
            Toast.makeText(this, R.string.change_pwd_password_empty, Toast.LENGTH_SHORT).show()
            return
        }
        if (pass != passAgain) {
            Toast.makeText(this, R.string.change_pwd_password_confirm_empty, Toast.LENGTH_SHORT).show()
            return
        }

        // Only the code goes to the server here; the passwords are read again in
        // performResetPassword after verification succeeds.
        verifyCode(code)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onPasswordResetResult(result: Pair<Int, String>) {
        // A first value of 0 means success: a true event is posted on the "change_phone" channel
        // before the activity finishes. Any other value shows the message in the second element.
        if (result.first == 0) {
            LiveEventBus.get<Any>("change_phone").post(true)
            Toast.makeText(this, "success", Toast.LENGTH_SHORT).show()
            finish()
        } else {
            Toast.makeText(this@ChangePasswordActivity, result.second, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onNewVerification(result: Pair<Int, String>) {
        // Each non-negative tick shows the seconds left and disables the button; at 0 the text
        // changes to resend, and the button is re-enabled only when phone is non-empty. A negative
        // first value carries an error message instead.
        if (result.first >= 0) {
            mViewBinding.sendCodeButton.text = "${result.first}s"
            mViewBinding.sendCodeButton.isSelected = false
            mViewBinding.sendCodeButton.isClickable = false
            if (result.first == 0) {
                mViewBinding.sendCodeButton.text = getString(R.string.change_pwd_resend)
                if (phone!!.isNotEmpty()) {
                    mViewBinding.sendCodeButton.isSelected = true
                    mViewBinding.sendCodeButton.isClickable = true
                }
            }
        } else {
            Toast.makeText(this@ChangePasswordActivity, result.second, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSendVerificationCode(result: ResultState<Any?>) {
        if (result.loading) {
            LoadingPopup.show(this)
            return
        }
        // Success needs no handling here beyond dismissing the popup; only errors produce a toast.
        LoadingPopup.dismiss()
        if (result.error != null) {
            // An HTTP 401 gives a credentials message; any other HTTP code, an unknown host or a
            // refused connection gives "network failure"; any other error shows its own message.
            val msg = when (result.error) {
                is HttpException -> {
                    when ((result.error as HttpException).code()) {
                        401 -> "username or password failure."
                        else -> "network failure"
                    }
                }
                is UnknownHostException, is ConnectException -> "network failure"
                else -> result.error?.message
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            return
        }
    }

    private fun onVerifyCode(result: ResultState<String>) {
        if (result.loading) {
            LoadingPopup.show(this)
            return
        }
        LoadingPopup.dismiss()
        if (result.error != null) {
            val msg = when (result.error) {
                is HttpException -> {
                    when ((result.error as HttpException).code()) {
                        401 -> "username or password failure."
                        else -> "network failure"
                    }
                }
                is UnknownHostException, is ConnectException -> "network failure"
                else -> result.error?.message
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            return
        }

        // The verified result's data string, not the typed code, is passed on as the code for the
        // reset call; a null data string stops the flow silently.
        if (result.status == ResultState.Status.SUCCESS) {
            (result.data as String?)?.let(::performResetPassword)
        }
    }

    private fun onRecaptchaError(it: Throwable) {
        LoadingPopup.dismiss()
        when (it) {
            is RecaptchaException -> {
                // RecaptchaException exposes its reason through errorCode, so its message is read
                // there rather than from the throwable.
                Toast.makeText(this, "Error: ${it.errorCode.errorMessage}", Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(this, "Error: ${it.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onRecaptchaToken(token: String) {
        performSendVerificationCode(token)
    }

    /*===================================== Usecases =====================================*/

    private fun performResetPassword(code: String) {
        val pass = mViewBinding.passwordEditText.text.toString()
        val passAgain = mViewBinding.confirmPasswordEditText.text.toString()
        // Both password fields go to the view model unchanged; onSubmitClicked already required
        // them to match.
        mViewModel.resetPassword(phone!!, mPhoneCountryKey!!, mPhoneCountryCode, pass, passAgain, code)
    }

    private fun performSendVerificationCode(token: String) {
        val telphone = phone
        val countryKey = mPhoneCountryKey
        // The fields are copied into locals so the null check and the call use the same values.
        if (telphone != null && countryKey != null) {
            LoadingPopup.show(this@ChangePasswordActivity)
            mVerCodeViewModel.sendVerificationCode(
                    phone = telphone,
                    countryKey = countryKey,
                    countryCode = mPhoneCountryCode,
                    token = token
            )
        }
    }

    /**
     * Requests a reCAPTCHA token and sends the verification code with it.
     */
    private fun reCAPTCHA() {
        // The action is a custom label "reset_password"; the token reaches
        // performSendVerificationCode through onRecaptchaToken.
        RecaptchaHelper.execute(
                action = RecaptchaAction.custom("reset_password"),
                onSuccess = ::onRecaptchaToken,
                onFailure = ::onRecaptchaError
        )
    }

    private fun verifyCode(code: String) {
        LoadingPopup.show(this)
        val verificationId = phone!!
        val verificationCredential = mPhoneCountryKey!!
        // The phone number and country key are passed in the verificationId and
        // verificationCredential positions, together with the country code and the constant 2.
        mVerCodeViewModel.verifyCode(mPhoneCountryCode, 2, verificationId, verificationCredential, code)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the registered fields here stops the helper from keeping references to views
        // of a destroyed activity.
        textInputHelper?.removeViews()
    }

    /** Static forms the Java helpers (ChangePasswordClickListener / Callback) call. */
    companion object {
        /**
         * Each forwarder takes the activity as an explicit first argument so the private handlers
         * can be reached from static Java code; the forms typed as Any return the handler's Unit
         * result boxed.
         */
        @JvmStatic fun onSendCodeClicked(a: ChangePasswordActivity, v: View) = a.onSendCodeClicked(v)
        @JvmStatic fun onSubmitClicked(a: ChangePasswordActivity, v: View) = a.onSubmitClicked(v)
        @JvmStatic fun onBackClicked(a: ChangePasswordActivity, v: View) = a.onBackClicked(v)
        @JvmStatic fun onRecaptchaToken(a: ChangePasswordActivity, token: String): Any = a.onRecaptchaToken(token)
        @JvmStatic fun onRecaptchaError(a: ChangePasswordActivity, e: Throwable): Any = a.onRecaptchaError(e)
        @JvmStatic fun onPasswordResetResult(a: ChangePasswordActivity, result: Pair<Int, String>): Any = a.onPasswordResetResult(result)
    }
}
