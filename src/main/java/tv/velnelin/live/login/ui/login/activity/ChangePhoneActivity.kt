/*
 * Lets the user change the phone number bound to the account, or unbind it when none is known.
 * initData chooses labels and layout from the phone field, and initView wires the clicks. Sending
 * a code first runs reCAPTCHA, then passes the token with the number, country ISO code and dial
 * code to VerificationCodeViewModel. Its countdown and send events drive the send button and the
 * loading popup. Submit sends the same fields plus the typed code to
 * PhoneLoginViewModel.bindPhone; a zero result broadcasts on the "change_phone" key and closes the
 * screen.
 */
package tv.velnelin.live.login.ui.login.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaException
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sahooz.library.countrypicker.Country
import com.sahooz.library.countrypicker.PickActivity
import androidx.activity.result.contract.ActivityResultContracts
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.parseIntOrNull
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.utils.RecaptchaHelper
import tv.velnelin.live.common.utils.TextInputHelper
import tv.velnelin.live.login.R
import tv.velnelin.live.login.databinding.LoginActivityChangePhoneBinding
import tv.velnelin.live.login.ui.VerificationCodeViewModel
import tv.velnelin.live.login.ui.login.vm.PhoneLoginViewModel
import java.net.ConnectException
import java.net.UnknownHostException

class ChangePhoneActivity : Hilt_ChangePhoneActivity<LoginActivityChangePhoneBinding, PhoneLoginViewModel>() {
    /**
     * Becomes true on the first countdown tick and false again when the count reaches zero; while
     * it is true, typing in the phone field does not re-enable the send-code button.
     */
    private var isSendVerCode = false
    @JvmField
    var phone: String? = null

    override val mViewModel: PhoneLoginViewModel by viewModels()
    override val mViewBinding: LoginActivityChangePhoneBinding by ActivityViewBinding(LoginActivityChangePhoneBinding::class.java, this)
    /**
     * Holds the send-code request state and the resend countdown, separate from the bind request
     * in mViewModel.
     */
    private val mVerCodeViewModel: VerificationCodeViewModel by viewModels()
    /**
     * Kept in a field so onDestroy can call removeViews on the same helper.
     */
    private var textInputHelper: TextInputHelper? = null

    override fun initParam() {

    }

    override fun initData() {
        if (phone.isNullOrEmpty()) {
            mViewBinding.ConstraintLayoutPhone.hide()
            mViewBinding.tipText.text = getString(R.string.unbind_phone)
            mViewBinding.submitButton.text = getString(R.string.unbind_phone)
        } else {
            mViewBinding.phoneText.text = phone
            mViewBinding.ConstraintLayoutPhone.show()
            mViewBinding.submitButton.text = getString(R.string.change_phone)
            mViewBinding.tipText.text = getString(R.string.change_phone)
        }
    }

    override fun initView() {
        textInputHelper = TextInputHelper(mViewBinding.submitButton).apply {
            addViews(mViewBinding.phoneEditText, mViewBinding.verCodeEditText)
        }

        mViewBinding.phoneCountryLayout.setOnClickListener(::onPhoneCountryClick)
        mViewBinding.countryCodeText.setOnClickListener(::onCountryClick)
        mViewBinding.toolbar.setNavigationOnClickListener(::onBackClick)
        mViewBinding.sendCodeButton.setOnClickListener(::onSendCodeClick)
        // The button starts unclickable; the watcher below makes it clickable once the phone field
        // holds at least one character.
        mViewBinding.sendCodeButton.isClickable = false
        mViewBinding.submitButton.setOnClickListener(::onSubmitClick)
        mViewBinding.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Skipped during a countdown so that editing the number cannot re-arm the
                    // button before onNewVerification resets it at zero.
                    if (!isSendVerCode) {
                        mViewBinding.sendCodeButton.isClickable = s.length > 0
                        mViewBinding.sendCodeButton.isSelected = s.length > 0
                    }
                }
            }

        })
    }

    override fun initViewModelObservable() {
        mViewModel.selectedCountry.observe(this) { country ->
            if (country.flag != 0) mViewBinding.flagImage.setImageResource(country.flag)
            mViewBinding.countryNameText.text = country.name
            mViewBinding.countryCodeText.text = "+" + country.code
        }
        mVerCodeViewModel.countdown.observeData(this, ::onNewVerification)
        mVerCodeViewModel.sendVerificationCodeEvent.observeData(this, ::onSendVerificationCode)
        mViewModel.loginState.observeData(this, ::onNewBindPhone)
    }

    /**
     * The popup shown here is dismissed by onRecaptchaError on failure, or by
     * onSendVerificationCode once the send request stops loading.
     */
    private fun onSendCodeClick(v: View) {
        LoadingPopup.show(this)
        reCAPTCHA()
    }

    private fun performSendVerificationCode(recaptchaToken: String) {
        val phoneNumber = mViewBinding.phoneEditText.text.toString()
        val country = mViewModel.selectedCountry.value
        // With no selected country, the values fall back to what the labels show: the name label's
        // text as the ISO code, and the code label with "+" removed, so "+86" gives 86 and
        // unparsable text gives 0.
        val countryIsoCode = country?.locale ?: mViewBinding.countryNameText.text.toString()
        val dialCode = country?.code ?: mViewBinding.countryCodeText.text?.toString()!!.replace("+", "").parseIntOrNull()
        ?: 0

        mVerCodeViewModel.sendVerificationCode(phoneNumber, countryIsoCode, dialCode, recaptchaToken)
    }

    private fun onSubmitClick(v: View) {
        val phoneNumber = mViewBinding.phoneEditText.text.toString()
        val country = mViewModel.selectedCountry.value
        val countryIsoCode = country?.locale ?: mViewBinding.countryNameText.text.toString()
        val dialCode = country?.code ?: mViewBinding.countryCodeText.text?.toString()!!.replace("+", "").parseIntOrNull()
        ?: 0
        val verCode = mViewBinding.verCodeEditText.text.toString()
        // Codes shorter than 4 characters are rejected locally with a toast, and no bind request
        // is made.
        if (verCode.length < 4) {
            Toast.makeText(this, R.string.sms_error_hint, Toast.LENGTH_SHORT).show()
            return
        }
        mViewModel.bindPhone(phoneNumber, countryIsoCode, dialCode, verCode)
    }

    private fun onNewBindPhone(data: Pair<Int, String>) {
        // A first value of 0 means success; any other value shows the second value as the message
        // and keeps the screen open.
        if (data.first == 0) {
            LiveEventBus.get<Any>("change_phone").post(true)
            Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
            // Clears the bind-phone tip flag on the current user, if a user is present.
            UserSession.getCurrentUser()?.showBindPhoneTips = false
            finish()
        } else {
            Toast.makeText(this, data.second, Toast.LENGTH_SHORT).show();
        }
    }

    private fun onNewVerification(data: Pair<Int, String>) {
        // A non-negative first value is the seconds left: for example, 60 shows "60s" and locks
        // the button. At 0 the label becomes the resend text, and the button is re-enabled only if
        // the phone field has text. A negative value shows the second value as a toast.
        if (data.first >= 0) {
            isSendVerCode = true
            mViewBinding.sendCodeButton.text = "${data.first}s"
            mViewBinding.sendCodeButton.isSelected = false
            mViewBinding.sendCodeButton.isClickable = false
            if (data.first == 0) {
                isSendVerCode = false
                mViewBinding.sendCodeButton.text = getString(R.string.resend_code)
                if (mViewBinding.phoneEditText.text.toString().isNotEmpty()) {
                    mViewBinding.sendCodeButton.isSelected = true
                    mViewBinding.sendCodeButton.isClickable = true
                }
            }
        } else {
            Toast.makeText(this, data.second, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSendVerificationCode(state: ResultState<Any?>) {
        // While loading, the popup stays up and the error check is skipped; any other state
        // dismisses the popup first.
        if (state.isLoading) {
            LoadingPopup.show(this)
            return
        } else LoadingPopup.dismiss()
        val throwable = state.error
        if (throwable != null) {
            // The default text stays for connection failures and for HTTP codes other than 401. A
            // 401 replaces it, and any other exception shows its own message, which may be null.
            var errorMsg: String? = "network failure"
            if (throwable is HttpException) {
                if (throwable.code() == 401) {
                    errorMsg = "username or password failure."
                }
            } else if (throwable is UnknownHostException || throwable is ConnectException) {
                // connection problems keep the generic network message
            } else {
                errorMsg = throwable.message
            }
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    // 国家代码选择
    private fun onPhoneCountryClick(v: View) {
        launchCountryPickActivity()
    }

    private fun onCountryClick(v: View) {
        launchCountryPickActivity()
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val mTakeCountryInfoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // The picked country comes back as JSON in the "country" extra; a result other than
            // RESULT_OK, such as backing out, leaves the current selection unchanged.
            val countryInfo = result.data?.getStringExtra("country")
            val country = Country.fromJson(countryInfo)!!
            // The selectedCountry observer in initViewModelObservable then updates the flag, name
            // and code labels.
            mViewModel.selectedCountry.postValue(country)
        }
    }

    private fun launchCountryPickActivity() {
        with(Intent(this, PickActivity::class.java)) {
            mTakeCountryInfoLauncher.launch(this)
        }
    }

    private fun reCAPTCHA() {
        // The token is requested for the custom action "change_phone_number". Success continues to
        // performSendVerificationCode, and failure goes to onRecaptchaError.
        RecaptchaHelper.execute(
            action = RecaptchaAction.custom("change_phone_number"),
            onSuccess = ::onRecaptchaToken,
            onFailure = ::onRecaptchaError
        )
    }

    private fun onRecaptchaToken(recaptchaToken: String) {
        performSendVerificationCode(recaptchaToken)
    }

    private fun onRecaptchaError(throwable: Throwable) {
        LoadingPopup.dismiss()
        when (throwable) {
            is RecaptchaException -> {
                // A RecaptchaException reports the message of its error code; any other throwable
                // reports its own message.
                val errorMessage = "Error: ${throwable.errorCode.errorMessage}"
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }

            else -> {
                val errorMessage = "Error: ${throwable.message}"
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the watched fields from the helper when the activity is destroyed.
        textInputHelper?.removeViews()
    }

    /** Static forms the Java helpers (ChangePhoneActivityClickListener / Callback) call. */
    companion object {
        /**
         * Each entry forwards to the private handler of the given activity instance, so the
         * handlers stay private while remaining callable from outside the class.
         */
        @JvmStatic fun onPhoneCountryClick(a: ChangePhoneActivity, v: View) = a.onPhoneCountryClick(v)
        @JvmStatic fun onCountryClick(a: ChangePhoneActivity, v: View) = a.onCountryClick(v)
        @JvmStatic fun onBackClick(a: ChangePhoneActivity, v: View) = a.onBackClick(v)
        @JvmStatic fun onSendCodeClick(a: ChangePhoneActivity, v: View) = a.onSendCodeClick(v)
        @JvmStatic fun onSubmitClick(a: ChangePhoneActivity, v: View) = a.onSubmitClick(v)
        /**
         * Declared as Any for callers; the value returned is Unit.
         */
        @JvmStatic fun onRecaptchaToken(a: ChangePhoneActivity, token: String): Any = a.onRecaptchaToken(token)
        @JvmStatic fun onRecaptchaError(a: ChangePhoneActivity, e: Throwable): Any = a.onRecaptchaError(e)
        /** The selectedCountry observer of initViewModelObservable. */
        @JvmStatic fun onCountryInfoChanged(a: ChangePhoneActivity, country: Country): Any {
            // Applies the same rules as the lambda observer, including keeping the old flag when
            // the flag is 0.
            if (country.flag != 0) a.mViewBinding.flagImage.setImageResource(country.flag)
            a.mViewBinding.countryNameText.text = country.name
            a.mViewBinding.countryCodeText.text = "+" + country.code
            return Unit
        }
    }
}
