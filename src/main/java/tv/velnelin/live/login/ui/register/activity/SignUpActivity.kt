/*
 * Runs the phone-number sign-up screen. It collects the phone number, country, password and
 * verification code, checks them, and passes them to SignUpViewModel with any stored invite info.
 * A code is sent only after a SafetyNet reCAPTCHA check succeeds. VerificationCodeViewModel then
 * sends the code and pushes a countdown that locks the send button. Country picks come back from
 * PickActivity and are posted into mutableCountry, which is mirrored into the flag, name and
 * dial-code views; those views are the fallback when mutableCountry is unset. After a successful
 * sign-up the screen logs analytics, clears invite traces, marks the app logged in and routes
 * onward.
 */
package tv.velnelin.live.login.ui.register.activity

import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sahooz.library.countrypicker.Country
import com.sahooz.library.countrypicker.PickActivity
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.observe
import tv.velnelin.live.base.ktx.parseIntOrNull
import tv.velnelin.live.base.ui.BaseActivity
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.ClipboardUtils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.utils.TextInputHelper
import tv.velnelin.live.login.R
import tv.velnelin.live.login.databinding.LoginActivitySignUpBinding
import tv.velnelin.live.login.ui.VerificationCodeViewModel
import tv.velnelin.live.login.ui.login.GotoPrivacyPolicySpan
import tv.velnelin.live.login.ui.login.GotoUserAgreementSpan
import tv.velnelin.live.login.ui.register.vm.SignUpViewModel
import app.invite2.InviteLinkReader
import app.live.AppState

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity<LoginActivitySignUpBinding, SignUpViewModel>() {
    /**
     * True while a countdown is running: set by onNewCountDown for positive values and cleared at
     * 0. While it is true, the phone TextWatcher leaves the send button alone, so typing cannot
     * re-enable the button mid-countdown.
     */
    private var isSendVerCode = false
    @JvmField
    var targetIntent: Intent? = null
    override val mViewModel: SignUpViewModel by viewModels()
    override val mViewBinding: LoginActivitySignUpBinding by ActivityViewBinding(LoginActivitySignUpBinding::class.java, this)
    private var textInputHelper: TextInputHelper? = null

    private val mVerCodeViewModel: VerificationCodeViewModel by viewModels()
    /**
     * Registered as a field initializer, because the Activity Result API requires launchers to be
     * registered before the activity reaches STARTED. Results go to handleCountryResult.
     */
    private val mTakeCountryInfoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        handleCountryResult(result)
    }
    private fun launchCountryPickActivity() {
        val intent = Intent(this, PickActivity::class.java)
        mTakeCountryInfoLauncher.launch(intent)
    }
    /**
     * Drops targetIntent when it names neither a component nor an action, so onNewState takes the
     * default route instead of launching an intent that targets nothing.
     */
    override fun initParam() {
        if (targetIntent != null && targetIntent?.component == null) {
            if (targetIntent?.action == null) {
                targetIntent = null
            }
        }
    }

    override fun initView() {
        // The helper receives the sign-up button and the three inputs; onDestroy detaches its
        // views again.
        textInputHelper = TextInputHelper(mViewBinding.btnSignUp).apply {
            addViews(mViewBinding.etPhone, mViewBinding.etPassword, mViewBinding.etVerCode)
        }
        updatePrivaceyTips()
        mViewBinding.toolbar.setNavigationOnClickListener(this::handleBackClick)
        mViewBinding.toolbar.setOnMenuItemClickListener(this::handleMenuItemClick)
        mViewBinding.layoutCountry.setOnClickListener(this::handleCountrySelectClick)        // Set up listeners
        mViewBinding.tvCountryCode.setOnClickListener(this::handleCountryPickClick)
        mViewBinding.btnSendCode.setOnClickListener(this::handleVerCodeClick)
        // The send button starts locked. The phone watcher below unlocks it as soon as the field
        // has text: typing "5" makes it clickable and selected, and clearing back to "" turns both
        // off again.
        mViewBinding.btnSendCode.isClickable = false
        mViewBinding.btnSignUp.setOnClickListener(this::handleSignUpClick)
        mViewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null){
                    if (!isSendVerCode) {
                        mViewBinding.btnSendCode.isClickable = s.isNotEmpty()
                        mViewBinding.btnSendCode.isSelected = s.isNotEmpty()


                    }
                }
            }
        })
    }

    override fun initData() {}
    override fun initViewModelObservable() {
        // Wires each LiveData to its handler: sign-up results, country changes, countdown ticks
        // and code-send results.
        observe(mViewModel.userState, this, ::onNewState)
        observe(mViewModel.mutableCountry, this, ::onNewCountry)
        observe(mVerCodeViewModel.countdown, this, ::onNewCountDown)
        observe(mVerCodeViewModel.sendVerificationCodeEvent, this, ::onSendVerificationCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        textInputHelper?.removeViews()
    }

    override fun setStatusBar() {
        // The toolbar's top margin is set to the status-bar inset. The privacy text's bottom
        // padding is replaced by the navigation-bar inset, so neither sits under system bars.
        mViewBinding.toolbar.applyInsets { insetView, systemInsets ->
            val params = insetView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = systemInsets.top
            insetView.layoutParams = params
        }
        mViewBinding.tvPrivacy.applyInsets { insetView, systemInsets ->
            insetView.setPadding(
                insetView.paddingLeft,
                insetView.paddingTop,
                insetView.paddingRight,
                systemInsets.bottom
            )
        }
    }

    private fun handleSignUpClick(view: View) {
        val phoneNumber = mViewBinding.etPhone.text.toString()
        // Country resolution prefers the picked country's locale, then its name, then the text
        // shown in tvCountryName. cid prefers the country's code; otherwise the dial-code text is
        // stripped of "+" and parsed, so "+86" gives 86 and unparseable text gives 0. The !!
        // throws if the view's text is null.
        val code = mViewModel.mutableCountry.value?.locale ?: mViewModel.mutableCountry.value?.name ?: mViewBinding.tvCountryName.text.toString()
        val cid = mViewModel.mutableCountry.value?.code ?: mViewBinding.tvCountryCode.text?.toString()!!.replace("+", "").parseIntOrNull() ?: 0
        val password = mViewBinding.etPassword.text?.toString()
        val verCode = mViewBinding.etVerCode.text?.toString()

        // Checks run in a fixed order: empty phone, null code, empty password, code shorter than
        // 4, password shorter than 8. The first failure shows its toast and returns. An empty code
        // field yields "" rather than null, so it passes the null check and is rejected by the
        // length check (0 < 4).
        val phone =
            if (phoneNumber.isNullOrEmpty()) run {
                Toast.makeText(this, R.string.str_phone_number_empty, Toast.LENGTH_SHORT)
                    .show()
                return
            } else phoneNumber

        if (verCode == null) run {
            Toast.makeText(this, R.string.str_verification_code_empty, Toast.LENGTH_SHORT)
                .show()
            return
        }
        if (password.isNullOrEmpty()) run {
            Toast.makeText(this, R.string.str_password_input, Toast.LENGTH_SHORT).show()
            return
        }
        if (verCode.length < 4) run {
            Toast.makeText(this, R.string.str_incorrect_verification_code, Toast.LENGTH_SHORT)
                .show()
            return
        }
        if (password.length < 8) run {
            Toast.makeText(this, R.string.str_password_recommendation, Toast.LENGTH_SHORT).show()
            return
        }

        // When no invite info is stored, the invite code and type are passed as null.
        InviteLinkReader.readInviteInfo().let {
            mViewModel.signUp(phone, code, cid, password, verCode, it?.inviteCode, it?.inviteType)
        }
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    private fun handleCountryPickClick(view: View) {
        launchCountryPickActivity()
    }

    private fun handleCountrySelectClick(view: View) {
        launchCountryPickActivity()
    }

    /**
     * Shows the loading popup, then starts reCAPTCHA only when the phone field is non-empty; an
     * empty phone shows a toast and returns first.
     */
    private fun handleVerCodeClick(view: View) {
        LoadingPopup.show(this)
        val phoneNumber = mViewBinding.etPhone.text.toString()
        val code = mViewModel.mutableCountry.value?.locale ?: mViewModel.mutableCountry.value?.name ?: mViewBinding.tvCountryName.text.toString()
        val cid = mViewModel.mutableCountry.value?.code ?: mViewBinding.tvCountryCode.text?.toString()!!.replace("+", "").parseIntOrNull() ?: 0

        val phone =
            if (phoneNumber.isNullOrEmpty()) run {
                Toast.makeText(this, R.string.str_phone_number_empty, Toast.LENGTH_SHORT)
                    .show()
                return
            } else phoneNumber
        reCAPTCHA()
    }

    private fun reCAPTCHA() {
        // verifyWithRecaptcha runs asynchronously. On success the token goes to
        // performSendVerificationCode, and on failure the exception goes to handleRecaptchaError.
        // tokenResult!! throws if the response carries no token.
        val client = SafetyNet.getClient(this)
        client.verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener { response ->
                val userResponseToken = response.tokenResult!!
                performSendVerificationCode(userResponseToken)
            }
            .addOnFailureListener { e ->
                handleRecaptchaError(e)
            }
    }

    /**
     * Reads the form again at callback time, so it uses whatever the fields hold after the
     * challenge. It resolves the country the same way as handleSignUpClick and passes the
     * reCAPTCHA token with the request.
     */
    private fun performSendVerificationCode(userResponseToken: String) {
        LoadingPopup.show(this)
        val phoneNumber = mViewBinding.etPhone.text.toString()
        val code = mViewModel.mutableCountry.value?.locale ?: mViewModel.mutableCountry.value?.name ?: mViewBinding.tvCountryName.text.toString()
        val cid = mViewModel.mutableCountry.value?.code ?: mViewBinding.tvCountryCode.text?.toString()!!.replace("+", "").parseIntOrNull() ?: 0

        val phone =
            if (phoneNumber.isNullOrEmpty()) run {
                Toast.makeText(this, R.string.str_phone_number_empty, Toast.LENGTH_SHORT)
                    .show()
                return
            } else phoneNumber
        mVerCodeViewModel.sendVerificationCode(
            phone, code, cid, userResponseToken
        )
    }

    /**
     * Dismisses the popup shown by the click. An ApiException is reported by its status-code name
     * from CommonStatusCodes; any other exception is reported by its message.
     */
    private fun handleRecaptchaError(e: Exception) {
        LoadingPopup.dismiss()
        if (e is ApiException) {
            // An error occurred when communicating with the
            // reCAPTCHA service. Refer to the status code to
            // handle the error appropriately.
            val apiException = e as ApiException
            val statusCode = apiException.statusCode
            Toast.makeText(
                this,
                "Error: " + CommonStatusCodes.getStatusCodeString(statusCode),
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            // A different, unknown type of error occurred.
            Toast.makeText(this, "Error: " + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick leaves the country unchanged. The "country"
     * extra is parsed by Country.fromJson, and the !! throws if that yields null. postValue
     * delivers the value on the main thread to onNewCountry.
     */
    private fun handleCountryResult(result: ActivityResult): Unit {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val country = Country.fromJson(data?.getStringExtra("country"))!!
            mViewModel.mutableCountry.postValue(country)
        }

    }

    /**
     * Every menu click is reported as consumed by returning true, but only nav_about navigates
     * back.
     */
    private fun handleMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.nav_about) onBackPressed()
        return true
    }

    /**
     * Sign-up with a token: takes only the password from the form. When the password is empty, the
     * elvis branch returns the Unit from show() after the toast.
     */
    private fun signUp(token: String) {
        val password =
            mViewBinding.etPassword.text?.toString()?.takeIf { it.isNotEmpty() }
                ?: return Toast.makeText(
                    this,
                    R.string.str_password_input,
                    Toast.LENGTH_SHORT
                ).show()
        InviteLinkReader.readInviteInfo().let {
            mViewModel.signUp(token, password, it?.inviteCode, it?.inviteType)
        }
    }


    /**
     * Turns two substrings of tvPrivacy's existing text into spans. Both strings must occur in
     * that text, because indexOf returns -1 otherwise and setSpan rejects negative offsets.
     * LinkMovementMethod is what lets the TextView route taps to the spans.
     */
    private fun updatePrivaceyTips() {
        val text = mViewBinding.tvPrivacy.text
        val agreement = getString(R.string.str_service_and_privacy)
        val policy = getString(R.string.str_privacy_policy)
        val spannableString = SpannableStringBuilder(text)
        val startIndex = text.indexOf(agreement)
        val endIndex = text.indexOf(policy)
        // With INCLUSIVE_EXCLUSIVE, text inserted at a span's start joins the span, while text
        // inserted at its end does not.
        val flag = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        spannableString.setSpan(
            GotoUserAgreementSpan(this, ContextCompat.getColor(this, R.color.theme_primary)),
            startIndex,
            startIndex + agreement.length,
            flag
        )
        spannableString.setSpan(
            GotoPrivacyPolicySpan(this, ContextCompat.getColor(this, R.color.theme_primary)),
            endIndex,
            endIndex + policy.length,
            flag
        )
        mViewBinding.tvPrivacy.setText(spannableString)
        mViewBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The popup is toggled from isLoading first, and an error then takes precedence over data.
     * Error mapping: UnknownHostException and any HTTP code other than 401 (for example 500) show
     * "network failure"; 401 shows the credential message; anything else shows its own message.
     */
    internal fun onNewState(state: ResultState<User>) {
        // 优先判断并处理 isLoading 状态
        if (state.isLoading) {
            LoadingPopup.show(this)
        } else {
            LoadingPopup.dismiss()
        }
        val error = state.error
        when {
            error != null -> {
                val errorMessage = when (error) {
                    is UnknownHostException -> "network failure"
                    is HttpException -> {
                        if (error.code() == 401) {
                            "username or password failure." // 特别处理401错误
                        } else {
                            "network failure"
                        }
                    }
                    else -> error.message // 其他所有错误
                }
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }
            state.data != null -> {
                val user = state.data as User
                // Records phone as the last sign-in method under the "last_login" key.
                MmkvUtils.putString("last_login", "phone")

                FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SIGN_UP) {
                    param(FirebaseAnalytics.Param.ITEM_NAME, "${user.uid}")
                }
                // Invite follow-up runs only for a non-empty code. It logs a separate event, then
                // clears the clipboard and removes the stored invite_deep_link_value.
                val inviteCode = (InviteLinkReader.readInviteInfo())?.inviteCode
                if (inviteCode?.isNotEmpty() == true) {
                    FirebaseAnalytics.getInstance(this).logEvent("invited_to_sign_up") {
                        param("invite_code", inviteCode)
                    }
                    ClipboardUtils.clear(this)
                    MmkvUtils.remove("invite_deep_link_value")
                }

                // Marks the session logged in and posts on the switch_accounts channel before
                // navigating, so subscribers see the new account first.
                AppState.loggedIn = true
                LiveEventBus.get<Any>("switch_accounts").post(Unit)

                // With no target, every other activity is finished, the recommendation route
                // opens, and this screen finishes.
                if (targetIntent == null) {
                    ActivityStack.finishOthers()
                TheRouter.build("/module_login/RecommendAnchorActivity").navigation()
                finish()
                } else {
                    // Create a copy of the intent
                    try {
                        // The clone gains a switchAccounts extra and this class loader for
                        // unparcelling its extras. If cloning throws, the original targetIntent is
                        // launched without the extra.
                        val newIntent = targetIntent!!.clone() as Intent
                        newIntent.setExtrasClassLoader(this.classLoader)
                        newIntent.putExtra("switchAccounts", true)
                        targetIntent = newIntent
                    } catch (_: Exception) {
                    }
                    
                    val f = targetIntent
                    val className = if (f != null && f.component != null) {
                        f.component!!.className
                    } else null

                    // When the target names a class, the activities above it and its existing
                    // instance are finished before it is relaunched. Class.forName throws if the
                    // name does not resolve. This branch does not finish the sign-up screen
                    // itself.
                    if (className != null) {
                        val targetClass = Class.forName(className) as Class<out android.app.Activity>
                        ActivityStack.finishAbove(targetClass)
                        ActivityStack.finishActivity(targetClass)
                    }

                    startActivity(targetIntent)
                }
            }
        }
    }

    /**
     * Uses the same mapping as onNewState, except that ConnectException also maps to "network
     * failure". Without an error nothing visible happens, because the IDLE value is discarded.
     */
    internal fun onSendVerificationCode(state: ResultState<Any?>) {
        when {
            state.isLoading -> {
                LoadingPopup.show(this)
            }
            else -> {
                LoadingPopup.dismiss()
                val error = state.error
                when {
                    error != null -> {
                        val errorMessage = when (error) {
                            is UnknownHostException, is ConnectException -> "network failure"
                            is HttpException -> {
                                if (error.code() == 401) {
                                    "username or password failure."
                                } else {
                                    "network failure"
                                }
                            }
                            else -> error.message
                        }
                        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                    else -> ResultState.Status.IDLE
                }
            }
        }
    }

    /**
     * first is the seconds remaining and second is a message. For 59 the button shows "59s" and is
     * locked. At 0 it shows the resend label and unlocks only if the phone field has text. A
     * negative value only toasts the message and leaves the button as it is.
     */
    internal fun onNewCountDown(newCountDown: Pair<Int, String>) {
        if (newCountDown.first >= 0) {
            isSendVerCode = true
            mViewBinding.btnSendCode.text = "${newCountDown.first}s"
            mViewBinding.btnSendCode.isSelected = false
            mViewBinding.btnSendCode.isClickable = false
            if (newCountDown.first == 0) {
                isSendVerCode = false
                mViewBinding.btnSendCode.text = getString(R.string.str_resend)
                val phoneNumberEmpty = mViewBinding.etPhone.text.toString().isNullOrEmpty()
                mViewBinding.btnSendCode.isSelected = !phoneNumberEmpty
                mViewBinding.btnSendCode.isClickable = !phoneNumberEmpty
            }
        } else {
            Toast.makeText(this, newCountDown.second, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A flag of 0 means no drawable, so the previous image is kept. The code is shown with a "+"
     * prefix, which handleSignUpClick strips when it falls back to this text.
     */
    internal fun onNewCountry(country: Country) {
        if (country.flag != 0) {
            mViewBinding.ivCountryFlag.setImageResource(country.flag)
        }
        mViewBinding.tvCountryName.text = country.name
        mViewBinding.tvCountryCode.text = "+${country.code}"
    }
}
