/*
 * Drives a phone-number login screen with two tabs, password login and verification-code login,
 * plus Facebook and Google sign-in through OauthLoginViewModel. The mode, the "code sent" flag and
 * the entered code live in PhoneLoginViewModel through delegating properties and are also copied
 * into the saved-instance bundle; restoreUIState redraws the tab, inputs and button from them.
 * Sending a code goes reCAPTCHA, then performSendVerificationCode, then VerificationCodeViewModel,
 * whose countdown and send-result streams come back through onNewCountDown and
 * onSendVerificationCode. Login results arrive in onNewState or onOauthNewState, which log
 * analytics, set AppState.loggedIn, post "switch_accounts", and then start the target Intent or
 * route to a fixed screen before finishing the activity.
 */
package tv.velnelin.live.login.ui.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaException
import com.google.firebase.analytics.FirebaseAnalytics
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sahooz.library.countrypicker.Country
import com.therouter.TheRouter

import dagger.hilt.android.AndroidEntryPoint

import java.net.ConnectException
import java.net.UnknownHostException

import kotlin.Pair

import retrofit2.HttpException

import app.invite2.InviteLinkReader
import navigation.NavigationHelper

import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.maskMiddle
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.parseIntOrNull
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.ClipboardUtils
import tv.velnelin.live.base.utils.MmkvUtils
import app.live.AppState
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.AlertDialog
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.common.utils.RecaptchaHelper
import tv.velnelin.live.live.ui.fragment.BundleExtractors
import tv.velnelin.live.login.R
import tv.velnelin.live.login.databinding.LoginFragmentPhoneLoginBinding
import tv.velnelin.live.login.ui.VerificationCodeViewModel
import tv.velnelin.live.login.ui.login.GotoPrivacyPolicySpan
import tv.velnelin.live.login.ui.login.GotoUserAgreementSpan
import tv.velnelin.live.login.ui.login.navigation.NavigationException
import tv.velnelin.live.login.ui.login.vm.OauthLoginViewModel
import tv.velnelin.live.login.ui.login.vm.PhoneLoginViewModel

/**
 * 手机号登录的Fragment
 * 支持密码登录和验证码登录两种模式
 */
@AndroidEntryPoint
class PhoneLoginFragment : Hilt_PhoneLoginFragment() {

    /**
     * Constant handed back by getFragmentTag.
     */
    private val fragmentTag = "LoginFragment"
    /**
     * Every view access in this class goes through this binding; onCreateView returns its root
     * rather than inflating a layout itself.
     */
    val binding: LoginFragmentPhoneLoginBinding by FragmentViewBinding(LoginFragmentPhoneLoginBinding::class.java, this)
    /**
     * Fragment-scoped view models survive configuration changes, so the mode and code flags kept
     * in mViewModel outlive view recreation; the bundle written in onSaveInstanceState covers the
     * case where the view model is gone.
     */
    private val mVerCodeViewModel by viewModels<VerificationCodeViewModel>()
    private val mViewModel by viewModels<PhoneLoginViewModel>()
    private val oauthViewModel by viewModels<OauthLoginViewModel>()

    /**
     * Screen to open after a successful login. Null means the main (or recommend) screen is opened
     * instead. It is read from arguments in onViewCreated and replaced by a cloned copy on
     * success.
     */
    private var targetIntent: Intent? = null

    // 当前登录模式
    private var currentLoginMode: PhoneLoginViewModel.LoginMode
        get() = mViewModel.mode
        set(value) {
            // Writes straight through to the view model, so the fragment keeps no copy of the
            // mode.
            mViewModel.mode = value
        }

    // 是否已经发送了验证码
    private var isSendVerCode: Boolean
        get() = mViewModel.sendVerCode
        set(value) {
            // Set to true only by showCodeInputUI and to false only by hideCodeInputUI;
            // validateForm and the login button's click handler branch on it in CODE mode.
            mViewModel.sendVerCode = value
        }

    /**
     * Read-only view of the code held in the view model, written by setVerficationCode from the
     * code widget's completion listener and from the saved state.
     */
    private val verficationCode: String
        get() = mViewModel.verificationCode

    fun setVerficationCode(value: String) {
        mViewModel.verificationCode = value
    }

    /**
     * Overrides the base-class hook with the constant above.
     */
    override fun getFragmentTag(): String {
        return fragmentTag
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = binding.root // Use the binding's root instead of inflating manually
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 保存Fragment状态
    override fun onSaveInstanceState(outState: Bundle) {
        // The keys written here must match those read back in onViewStateRestored. The mode is
        // stored by its enum name, so valueOf must be able to find it again.
        super.onSaveInstanceState(outState)

        // 保存当前登录模式
        outState.putString("currentLoginMode", currentLoginMode.name)

        // 保存是否已发送验证码状态
        outState.putBoolean("isSendVerCode", isSendVerCode)
        // 保存验证码
        outState.putString("verficationCode", verficationCode)

        // 保存目标Intent
        outState.putParcelable("targetIntent", targetIntent)
    }

    /**
     * Order matters: targetIntent is read from arguments first, then initView wires listeners and
     * calls restoreUIState, and restoreUIState runs once more after it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 提取目标Intent
        targetIntent = if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above, extraction is delegated to BundleExtractors; below that, the
            // untyped getParcelable reads key "targetIntent". Null arguments leave targetIntent
            // null.
            arguments?.let { BundleExtractors.getTargetIntent(it) as Intent? }
        } else {
            arguments?.getParcelable<Intent>("targetIntent")
        }
        arguments.toString()

        initView()

        restoreUIState()
    }

    // 恢复保存的状态
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Runs after onViewCreated, so any saved values here overwrite what the view model held,
        // and the UI is redrawn again from them.
        super.onViewStateRestored(savedInstanceState)

        savedInstanceState?.let { state ->
            // 从保存的状态中恢复登录模式
            val modeString = state.getString("currentLoginMode", "PASSWORD")
            // The default "PASSWORD" applies only when the key is absent; a stored name that
            // matches no LoginMode constant makes valueOf throw.
            currentLoginMode = PhoneLoginViewModel.LoginMode.valueOf(modeString!!)

            // 恢复验证码发送状态
            isSendVerCode = state.getBoolean("isSendVerCode", false)

            // A missing key restores an empty code, which restoreUIState then leaves out of the
            // code widget.
            setVerficationCode(state.getString("verficationCode", "") ?: "")

            // 恢复目标Intent
            targetIntent = if (Build.VERSION.SDK_INT >= 33) {
                // Uses the same version split as onViewCreated, but reads from the saved state
                // instead of the arguments.
                BundleExtractors.getTargetIntent(state) as Intent?
            } else {
                state.getParcelable<Intent>("targetIntent")
            }

            // 恢复后再次初始化UI状态
            restoreUIState()
        }
    }

    /**
     * The phone number is read from codeInput and the password from phoneInput. PASSWORD mode
     * needs a valid phone and a non-empty password. CODE mode needs only a valid phone before a
     * code is sent, and a valid phone plus a valid stored code afterwards. The result also enables
     * or disables the login button, so each text change toggles it. Example: PASSWORD mode with a
     * valid phone and a password of "   " trims to "", so the result is false and the button is
     * disabled.
     */
    override fun validateForm(): Boolean {
        val accountInput = binding.codeInput.text.toString().trim()
        val passwordInput = binding.phoneInput.text.toString().trim()

        val isFormValid = when (currentLoginMode) {
            PhoneLoginViewModel.LoginMode.PASSWORD -> {
                isValidPhone(accountInput) && passwordInput.isNotEmpty()
            }

            PhoneLoginViewModel.LoginMode.CODE -> {
                if (isSendVerCode) {
                    val code = verficationCode
                    isValidPhone(accountInput) && isValidCode(code)
                } else {
                    isValidPhone(accountInput)
                }
            }
        }

        // 更新按钮状态
        binding.registerButton.isEnabled = isFormValid

        return isFormValid
    }

    override fun restoreFormData() {

    }

    override fun saveFormData() {

    }

    /**
     * The OAuth view model is attached to the host activity before its state is observed. Each of
     * the five streams feeds exactly one handler below.
     */
    override fun setupObservers() {
        // requireActivity throws if the fragment is not attached at this point.
        oauthViewModel.attach(requireActivity())
        observeData(mViewModel.stateLiveData, this) {
            onNewState(it)
        }

        observeData(mViewModel.selectedCountry, this) {
            onNewCountry(it)
        }

        observeData(mVerCodeViewModel.countdown, this) {
            onNewCountDown(it)
        }

        observeData(mVerCodeViewModel.sendVerificationCodeEvent, this) {
            onSendVerificationCode(it)
        }

        observeData(oauthViewModel.stateLiveData, this) {
            onOauthNewState(it)
        }
    }

    override fun takeCountryInfoCallback(country: Country) {
        // postValue delivers asynchronously, so onNewCountry runs on the main thread through the
        // observer, not inside this call.
        mViewModel.selectedCountry.postValue(country)
    }

    /**
     * Tabs and listeners are set up before restoreUIState, so the tab selection and form
     * validation it triggers find the tab listener and text watchers already in place.
     */
    private fun initView() {
        // 先设置TabLayout
        setupTabLayout()

        // 再设置文本监听器
        setupTextWatchers()

        // 设置点击监听器
        setupClickListeners()

        // 设置键盘监听
        setupKeyboardListener()

        // 每次视图创建时都重新恢复UI状态
        restoreUIState()

        updatePrivaceyTips()
    }

    /**
     * The phone number is passed on only if isValidPhone accepts it. A NavigationException is
     * caught with no message, so a failed navigation leaves the user on this screen.
     */
    private fun onNavigateToRegister() {
        // 获取当前输入的手机号 (可能为空)
        var phoneNumber: String? = binding.codeInput.text.toString().trim()
        // An invalid number becomes null, so the "prefilledPhone" key is never put into the
        // arguments.
        phoneNumber = if (isValidPhone(phoneNumber)) phoneNumber else null

        try {
            val navController = NavigationHelper.navController(this)
            val args = Bundle().apply {
                if (!phoneNumber.isNullOrEmpty()) {
                    putString("prefilledPhone", phoneNumber)
                }
            }
            navController.navigate(
                R.id.action_phoneLoginFragment_to_registerFragment,
                args
            )
        } catch (e: NavigationException) {
        }

    }

    /**
     * 导航到重置密码验证页面
     */
    private fun onNavigateToResetPasswordVerificationFragment() {
        // Builds the arguments for the reset-password screen from the same phone field and country
        // used for sending the code.
        val phoneNumberString = binding.codeInput.text.toString().trim()
        val currentCountry = mViewModel.selectedCountry.getValue()
        val countryKey = currentCountry?.locale
        val countryAlias = currentCountry?.name
        val resolvedCountryKey = countryKey ?: countryAlias ?: ""
        // The selected country's code wins. Otherwise the "+NN" label is parsed: for example,
        // "+44" becomes "44" and then 44, and unparsable text gives 0.
        val countryCodeInt = currentCountry?.code ?: binding.sendCodeText.text.toString()
            .replace("+", "").parseIntOrNull() ?: 0
        // Any navigation failure is shown to the user as a toast with the exception message.
        try {
            val navController = NavigationHelper.navController(this)
            val args = Bundle().apply {
                putString("phone", phoneNumberString)
                putString("countryKey", resolvedCountryKey)
                putInt("countryCode", countryCodeInt)
            }
            navController.navigate(
                R.id.action_phoneLoginFragment_to_forgetPwdVerifyFragment,
                args
            )
        } catch (e: Exception) {
            context?.let {
                Toast.makeText(it, e.message, Toast.LENGTH_SHORT).show()
            }

        }

    }

    /**
     * The first value is the seconds remaining, and a negative value signals an error whose text
     * is the second value. In CODE mode, the first non-negative tick after a send switches to the
     * code-entry UI if that has not happened yet. After that, values above zero show a countdown
     * and block resending, and zero turns the label into a clickable "resend". Example: Pair(59,
     * "") shows "59s"; Pair(0, "") shows the resend text.
     */
    fun onNewCountDown(countDown: Pair<Int, String>) {
        if (countDown.first >= 0) {
            if (currentLoginMode == PhoneLoginViewModel.LoginMode.CODE) {
                if (!isSendVerCode) {
                    val country = mViewModel.selectedCountry.getValue()

                    // Here phone holds the country code and verficationCode holds the trimmed
                    // codeInput text; they fill showCodeInputUI's countryCode and phone parameters
                    // in that order.
                    val phone =
                        (country?.code
                            ?: binding.sendCodeText.text.toString().replace("+", "")
                                .parseIntOrNull()) ?: 0
                    val verficationCode = binding.codeInput.text.toString().trim()

                    showCodeInputUI(phone, verficationCode)
                }
                when {
                    countDown.first > 0 -> {
                        // Properties are written only when they differ, so repeated ticks leave
                        // the view state as it is.
                        if (binding.tvCountdown.isSelected) binding.tvCountdown.isSelected = false
                        if (binding.tvCountdown.isClickable) binding.tvCountdown.isClickable =
                            false
                        binding.tvCountdown.text = "${countDown.first}s"
                    }

                    else -> {
                        // Once selected and clickable, a tap on tvCountdown sends a new code
                        // through the listener set in setupClickListeners.
                        binding.tvCountdown.isSelected = true
                        binding.tvCountdown.isClickable = true
                        binding.tvCountdown.text = getString(R.string.text_resend)
                    }
                }

            }
        } else {
            context?.let {
                Toast.makeText(it, countDown.second, Toast.LENGTH_SHORT).show()
            }
        }

    }

    fun onNewCountry(country: Country) {
        // A flag of 0 means there is no drawable, so the previous logo stays.
        if (country.flag != 0) {
            binding.logo.setImageResource(country.flag)
        }
        // This "+code" text is the fallback that the login and send paths parse back into a
        // country code when no Country is selected.
        binding.sendCodeText.text = "+${country.code}"
    }


    /**
     * Each emission shows or dismisses the loading popup. An error is mapped to a message and
     * shown as a toast, and success runs the navigation below. HTTP 401 maps to a fixed
     * credentials message. Any other HTTP error, an unknown host or a refused connection maps to
     * "network failure". Everything else uses the exception's own message.
     */
    fun onNewState(state: ResultState<User>) {
        // Returns early when detached, because the code below uses requireContext and
        // requireActivity.
        activity ?: return

        if (state.loading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
        }

        state.error?.let {
            val errorMessage = when {
                it is HttpException && it.code() == 401 -> "username or password failure."

                it is HttpException -> "network failure"

                it is UnknownHostException || it is ConnectException -> "network failure"

                else -> it.message
            }

            // Always show toast for any error
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            return
        }

        // Success path: records the login method, logs analytics, marks the app logged in and
        // leaves this activity.
        state.data?.let { data ->
            MmkvUtils.putString("last_login", "phone")
            // Log login event with Firebase
            UserSession.getCurrentUser()?.let {
                // Analytics are logged only when UserSession has a current user, and they use that
                // user's uid.
                FirebaseAnalytics.getInstance(requireContext()).logEvent(
                    FirebaseAnalytics.Event.LOGIN,
                    bundleOf(
                        FirebaseAnalytics.Param.METHOD to "phone number",
                        FirebaseAnalytics.Param.ITEM_NAME to it.uid.toString()
                    )
                )

                // The Adjust event is sent only when the channel is 0. Its user_id comes from the
                // returned data, not from UserSession.
                if (ChannelUtils.getChannel(requireContext()) == 0) {
                    val adjustEvent = AdjustEvent("cxg0bs")
                    adjustEvent.addCallbackParameter("user_id", (data as User).uid.toString())
                    Adjust.trackEvent(adjustEvent)

                }

            }
            // Login successful
            AppState.loggedIn = true
            // The account-switch notice is posted before any screen change, so listeners hear it
            // while the current activities still exist.
            LiveEventBus.get<Any>("switch_accounts").post(Unit)
            // With no target, all other activities are finished and the main activity is opened.
            if (targetIntent == null) {
                ActivityStack.finishOthers()
                TheRouter.build("/module_main/MainActivity").navigation(requireActivity())

            } else {
                try {
                    // Cloning puts the "switchAccounts" extra and the class loader on a copy,
                    // leaving the Intent taken from arguments unchanged. If cloning fails, the
                    // error is only logged and the uncloned Intent is started without the extra.
                    val clonedIntent = targetIntent!!.clone() as Intent
                    clonedIntent.setExtrasClassLoader(requireActivity().getClassLoader())
                    clonedIntent.putExtra("switchAccounts", true)
                    targetIntent = clonedIntent
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    // Resolves the target component's class by name and hands it to ActivityStack.
                    // A null component skips this step, and a lookup or cast failure is only
                    // logged.
                    val className = targetIntent?.component?.className
                    className?.let {
                        val activityClass = Class.forName(it) as Class<out Activity>
                        ActivityStack.finishAbove(activityClass)
                        ActivityStack.finishActivity(activityClass)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                requireActivity().startActivity(targetIntent!!)
            }
            // The host activity is finished in both branches.
            requireActivity().finish()

        }
    }

    /**
     * Differs from onNewState in three ways: the loading emission returns early, a NetworkError
     * with code 12500 opens a dialog instead of a toast, and empty messages are not shown.
     * Unknown-host and connect errors are not remapped here, so they show their own message.
     */
    fun onOauthNewState(state: ResultState<User>) {
        activity ?: return

        if (state.loading) {
            LoadingPopup.show(requireActivity())
            return
        }

        // Always dismiss loading when not loading anymore
        LoadingPopup.dismiss()

        // Handle error state
        state.error?.let { error ->
            // 错误码 12500 时弹窗提示
            if (error is Errors.NetworkError && error.code == 12500) {
                val errorMessage = getString(R.string.error_hotel_message)
                val title = getString(R.string.error_hotel_title)

                AlertDialog(
                    requireActivity(),
                    title,
                    errorMessage
                ).show()
                return
            }

            // Handle other error cases
            val errorMessage = when {
                error is HttpException && error.code() == 401 -> "username or password failure."

                error is HttpException -> "network failure"
                else -> error.message
            }

            // Show error message to user
            if (!TextUtils.isEmpty(errorMessage)) {
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT)
                    .show()
            }
            return
        }

        // Handle successful login
        state.data?.let { user ->
            val plt = oauthViewModel.currentLoginThidPlatform
            // last_login is written only for "facebook" and "google"; any other platform value
            // leaves it as it was.
            when (plt) {
                "facebook" -> MmkvUtils.putString("last_login", "facebook")
                "google" -> MmkvUtils.putString("last_login", "google")

            }
            // When an invite code is present, the clipboard is cleared and the stored deep-link
            // value is removed. The local inviteCode is still used for analytics below.
            val info = InviteLinkReader.readInviteInfo()
            val inviteCode = info?.inviteCode

            if (!inviteCode.isNullOrEmpty()) {
                ClipboardUtils.clear(
                    requireActivity(),
                )
                MmkvUtils.remove("invite_deep_link_value")
            }


            // Users whose register flag is true get a SIGN_UP event and, on channel 0, Adjust
            // sign-up and invite events. Everyone else gets a LOGIN event tagged with the
            // platform, or "oauth" when the platform is null.
            val currentUser = UserSession.getCurrentUser()
            currentUser?.let {
                if (it.register == true) {
                    FirebaseAnalytics.getInstance(requireActivity()).logEvent(
                        FirebaseAnalytics.Event.SIGN_UP, bundleOf(
                            FirebaseAnalytics.Param.ITEM_NAME to currentUser.uid.toString(),
                        )
                    )
                    if (ChannelUtils.getChannel(requireActivity()) == 0) {
                        val adjustEvent = AdjustEvent("fwmq0w")
                        adjustEvent.addCallbackParameter("user_id", (user as User).uid.toString())
                        Adjust.trackEvent(adjustEvent)
                        if (!inviteCode.isNullOrEmpty()) {
                            val inviteAdjustEvent = AdjustEvent("4oktin")
                            inviteAdjustEvent.addCallbackParameter("invite_code", inviteCode)
                            Adjust.trackEvent(inviteAdjustEvent)
                        }
                    }
                } else {
                    val plt = oauthViewModel.currentLoginThidPlatform
                    FirebaseAnalytics.getInstance(requireActivity()).logEvent(
                        FirebaseAnalytics.Event.LOGIN,
                        bundleOf(
                            FirebaseAnalytics.Param.METHOD to (plt ?: "oauth"),
                            FirebaseAnalytics.Param.ITEM_NAME to currentUser.uid.toString()
                        )
                    )
                }
            }

            AppState.loggedIn = true
            LiveEventBus.get<Any>("switch_accounts").post(Unit)

            // Same target-Intent handling as onNewState, except that finish is called inside each
            // branch.
            if (targetIntent != null) {
                try {
                    val clonedIntent = targetIntent!!.clone() as Intent
                    clonedIntent.setExtrasClassLoader(requireActivity().getClassLoader())
                    clonedIntent.putExtra("switchAccounts", true)
                    targetIntent = clonedIntent
                } catch (e: Exception) {
                    e.printStackTrace()

                }

                try {
                    val className = targetIntent?.component?.className
                    className?.let {
                        val activityClass = Class.forName(it) as Class<out Activity>
                        ActivityStack.finishAbove(activityClass)
                        ActivityStack.finishActivity(activityClass)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                requireActivity().startActivity(targetIntent!!)
                requireActivity().finish()
            } else {
                // The new-user check here reads the User from the result, not from UserSession.
                // New users get the invite analytics and the recommend-anchor screen; returning
                // users go to the main activity.
                if ((user as User).register == true) {
                    ActivityStack.finishOthers()
                    if (!inviteCode.isNullOrEmpty()) {
                        FirebaseAnalytics.getInstance(requireActivity()).logEvent(
                            "invited_to_sign_up",
                            bundleOf(
                                "invite_code" to inviteCode
                            )
                        )
                    }
                    TheRouter.build("/module_login/RecommendAnchorActivity").navigation()
                    requireActivity().finish()
                } else {
                    ActivityStack.finishOthers()
                    TheRouter.build("/module_main/MainActivity").navigation()
                    requireActivity().finish()
                }
            }

        }
    }

    /**
     * The switch to the code-entry UI is not made here; it comes from the countdown stream. On
     * success, this handler acts only when the returned type is 2.
     */
    private fun onSendVerificationCode(result: ResultState<Any?>) {
        context ?: return

        // The loading emission shows the popup and stops. The popup first shown in reCAPTCHA is
        // dismissed on the next non-loading result.
        if (result.loading) {
            LoadingPopup.show(requireContext())
            return
        }

        LoadingPopup.dismiss()

        result.error?.let {
            // Uses the same error-to-message mapping as onNewState.
            val errorMessage = when {
                it is HttpException && it.code() == 401 -> "username or password failure."

                it is HttpException -> "network failure"
                it is UnknownHostException || it is ConnectException -> "network failure"
                else -> it.message
            }
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT)
                .show()
            return
        }

        // data must be null or an Int, because any other type makes the cast throw. Type 2 marks
        // the reset-password request made by the forget-password button.
        if (result.status == ResultState.Status.SUCCESS) {
            // 统一类型为 Int
            val type = result.data as Int?
            when (type) {
                // 重置密码验证码
                2 -> onNavigateToResetPasswordVerificationFragment()
                else -> {

                }
            }
        }
    }

    /**
     * Checks run in order, and each failure shows its own toast: the phone must be non-empty, then
     * the code must be non-empty, then the code must be exactly 4 characters. Example: "123" fails
     * the length check, while "1234" passes. The code is sent to login as captcha.
     */
    private fun performCodeLogin() {
        context ?: return

        val phoneNumber = binding.codeInput.text.toString().trim()
        if (phoneNumber.isEmpty()) {
            Toast.makeText(requireContext(), R.string.error_empty_phone, Toast.LENGTH_SHORT)
                .show()
            return
        }

        val verificationCode = verficationCode
        if (verificationCode.isEmpty()) {
            Toast.makeText(requireContext(), R.string.error_empty_code, Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (verificationCode.length != 4) {
            Toast.makeText(requireContext(), R.string.error_invalid_code, Toast.LENGTH_SHORT)
                .show()
            return
        }

        val country = mViewModel.selectedCountry.getValue()
        // The country key falls back from locale to name to an empty string, matching the other
        // send and login paths.
        val countryKey = country?.locale ?: country?.name ?: ""

        val countryCode = country?.code
            ?: binding.sendCodeText.text.toString().replace("+", "").parseIntOrNull() ?: 0

        mViewModel.login(phoneNumber, countryKey, countryCode, captcha = verificationCode)
    }

    private fun performFacebookLogin() {
        context ?: return

        // The Pair's first value says whether this login method may be used, and its second value
        // is the message shown in a dialog when it may not. Facebook passes 2 and Google passes 1.
        val pair = oauthViewModel.loginMethodAvailable(2)
        val show = pair.first
        if (!show) {
            AlertDialog(requireContext(), null, pair.second).show()
            return
        }
        // Any invite code and type from a pending invite link are passed along with the OAuth
        // login.
        val info = InviteLinkReader.readInviteInfo()
        val inviteType = info?.inviteType
        val inviteCode = info?.inviteCode
        oauthViewModel.thirdOauthLogin("login_type", "facebook", inviteCode, inviteType)

    }

    private fun performGoogleLogin() {
        context ?: return

        val pair = oauthViewModel.loginMethodAvailable(1)
        val show = pair.first
        if (!show) {
            AlertDialog(requireContext(), null, pair.second).show()
            return
        }
        val info = InviteLinkReader.readInviteInfo()
        val inviteType = info?.inviteType
        val inviteCode = info?.inviteCode
        oauthViewModel.thirdOauthLogin("login_type", "google", inviteCode, inviteType)

    }

    /**
     * validateForm only requires a non-empty password, so the minimum length is enforced here
     * only. Example: "abc1234" (7 characters) is rejected, while "abc12345" (8 characters) passes.
     */
    private fun performPasswordLogin() {
        context ?: return

        val phoneNumber = binding.codeInput.text.toString().trim()
        if (phoneNumber.isEmpty()) {
            Toast.makeText(requireContext(), R.string.error_empty_phone, Toast.LENGTH_SHORT)
                .show()
            return
        }

        val password = binding.phoneInput.text.toString().trim()
        if (password.isEmpty()) {
            Toast.makeText(requireContext(), R.string.error_empty_password, Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (password.length < 8) {
            Toast.makeText(requireContext(), R.string.error_invalid_password, Toast.LENGTH_SHORT)
                .show()
            return
        }

        val country = mViewModel.selectedCountry.getValue()
        val countryKey = country?.locale ?: country?.name ?: ""
        val countryCode = country?.code
            ?: binding.sendCodeText.text.toString().replace("+", "").parseIntOrNull() ?: 0

        // The password goes in as a named argument, while code login passes captcha instead.
        mViewModel.login(phoneNumber, countryKey, countryCode, password = password)


    }

    // type 为 2 时发送重置密码验证码
    private fun sendVerificationCode(type: Int? = null, usePwdMethod: Boolean = true) {
        // Delegates straight to reCAPTCHA, so every code send first needs a reCAPTCHA token.
        reCAPTCHA(type, usePwdMethod)
    }

    // 先通过 reCAPTCHA 校验，拿到 token 后再发送验证码
    private fun reCAPTCHA(type: Int? = null, usePwdMethod: Boolean = true) {
        // The loading popup is shown before the reCAPTCHA call. The failure callback below
        // dismisses it, and on success it is dismissed by performSendVerificationCode for an
        // invalid phone or by onSendVerificationCode once the send result arrives.
        if (activity == null) return
        LoadingPopup.show(requireActivity())
        // Type 2 uses the custom "reset_password" action; null and every other type use LOGIN.
        val action = if (type != 2) RecaptchaAction.LOGIN else RecaptchaAction.custom("reset_password")
        RecaptchaHelper.execute(action, { token: String ->
            performSendVerificationCode(token, type, usePwdMethod)
        }, { error: Throwable ->
            LoadingPopup.dismiss()
            // The toast is skipped if the fragment has lost its context by the time the callback
            // runs. A RecaptchaException shows its error code's message.
            if (context != null) {
                if (error is RecaptchaException) {
                    Toast.makeText(
                        requireContext(),
                        "Error: " + error.errorCode.errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(requireContext(), "Error: " + error.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }

    /**
     * The phone is checked only after the reCAPTCHA token arrives, so an invalid number still
     * costs a reCAPTCHA round trip. In that case the popup is dismissed here before the toast.
     */
    private fun performSendVerificationCode(
        token: String,
        type: Int? = null,
        usePwdMethod: Boolean = true
    ) {
        if (activity == null) return
        val phoneNumber = binding.codeInput.text.toString()
        val country = mViewModel.selectedCountry.getValue()
        val countryKey = country?.locale ?: country?.name ?: ""
        val countryCode =
            country?.code ?: binding.sendCodeText.text.toString()
                .replace("+", "").parseIntOrNull() ?: 0

        if (!isValidPhone(phoneNumber)) {
            LoadingPopup.dismiss()
            Toast.makeText(requireActivity(), R.string.error_empty_phone, Toast.LENGTH_SHORT)
                .show()
            return
        }

        // The type is passed through unchanged, so a result carrying 2 leads to the reset-password
        // navigation in onSendVerificationCode.
        mVerCodeViewModel.sendVerificationCode(
            phoneNumber,
            countryKey,
            countryCode,
            token,
            type
        )

    }

    /**
     * In PASSWORD mode, the login button validates and then logs in. In CODE mode before a send,
     * it checks only the phone and requests a code; after a send, it validates phone and code and
     * then logs in.
     */
    private fun setupClickListeners() {
        binding.registerButton.setOnClick {
            when (currentLoginMode) {
                PhoneLoginViewModel.LoginMode.PASSWORD -> {
                    if (validateForm()) {
                        performPasswordLogin()
                    }
                }

                PhoneLoginViewModel.LoginMode.CODE -> {
                    if (isSendVerCode) {
                        if (validateForm()) {
                            // 验证码登录
                            performCodeLogin()
                        }
                    } else {
                        if (validateSendCodeForm()) {
                            // 发送验证码
                            sendVerificationCode()

                        }
                    }
                }
            }
        }
        // Validates the phone here, before reCAPTCHA, and then requests a type-2 code. The
        // resulting success navigates to the reset-password screen.
        binding.btnForgetPassword.setOnClick {
            if (activity == null) return@setOnClick
            if (!isValidPhone(binding.codeInput.text.toString())) {
                Toast.makeText(requireActivity(), R.string.error_empty_phone, Toast.LENGTH_SHORT)
                    .show()
                return@setOnClick
            }

            // 发送重置密码验证码
            sendVerificationCode(2, false)
        }
        // tipText opens registration, closeIcon starts Facebook login, eyeIcon starts Google
        // login, and both codeContainer and sendCodeText open the country picker.
        binding.tipText.setOnClick { onNavigateToRegister() }
        binding.closeIcon.setOnClick { performFacebookLogin() }
        binding.eyeIcon.setOnClick { performGoogleLogin() }
        binding.codeContainer.setOnClick { launchCountryPickActivity() }
        // Storing the completed code and validating again is what enables the login button on the
        // code-entry screen.
        binding.verficationCodeInput.setOnCompleteListener { code ->
            setVerficationCode(code)
            validateForm()
        }
        binding.sendCodeText.setOnClick { launchCountryPickActivity() }
        binding.titleText.setOnClickListener { switchFilterCN() }
        // 倒计时结束后点击重新发送验证码
        binding.tvCountdown.setOnClick { sendVerificationCode() }

    }

    // 添加键盘监听
    private fun setupKeyboardListener() {
        // 监听输入框焦点变化，确保软键盘弹出时输入框可见
        listOf(binding.codeInput, binding.phoneInput).forEach { field ->
            field.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // 输入框获得焦点时，延迟滚动以确保键盘弹出后执行
                    view.postDelayed({
                        // The delayed runnable can run after the view is gone, so it checks
                        // attachment before touching the binding. view.bottom is in the field's
                        // parent coordinates.
                        if (activity != null && isAdded) {
                            binding.scrollView.smoothScrollTo(0, view.bottom)
                        }
                    }, 300) // 延迟300ms执行，等待键盘弹出完成
                }
            }
        }
    }


    /**
     * Ring of the last DEV_CLICK_COUNT click times, created on first use and dropped after each
     * toggle, so each toggle needs a fresh run of clicks.
     */
    private var mHits: LongArray? = null
    /**
     * Five title taps within 2000 ms toggle the CN filter.
     */
    private val DEV_CLICK_COUNT = 5
    private val DEV_CLICK_DURATION = 1000L * 2

    // 设置TabLayout
    private fun setupTabLayout() {
        // Tab 0 is password mode and tab 1 is code mode; restoreUIState selects tabs by these
        // indices.
        binding.tabs.run {
            removeAllTabs()  // 防止重复添加

            // 先添加两个Tab
            addTab(newTab().setText(R.string.login_mode_phone_pwd))
            addTab(newTab().setText(R.string.login_mode_phone_code))
            // 再设置监听器
            addOnTabSelectedListener(PhoneLoginTabListener(this@PhoneLoginFragment))
        }
    }

    // 设置输入框文本监听器
    private fun setupTextWatchers() {
        // An edit in either field revalidates the form, which enables or disables the login
        // button.
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateForm()
            }
        })

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateForm()
            }
        })
    }

    // 显示验证码输入界面
    private fun showCodeInputUI(countryCode: Int, phone: String) {

        // Swaps the phone field for the code widgets and shows "+code masked-phone" in the sent
        // message. The button stays disabled until the code widget reports a complete code.
        // Setting the flag last is what makes later button taps log in instead of sending again.
        binding.phoneInputContainer.hide()
        binding.tvCodeSentMessage.show()
        binding.verficationCodeInput.show()
        binding.tvCountdown.show()

        binding.tvCodeSentMessage.text =
            getString(
                R.string.verification_code_sent_message,
                "+${countryCode} ${phone.maskMiddle()}"
            )

        binding.registerButton.setText(R.string.login_button)
        binding.registerButton.isEnabled = false

        // The code-entry layout uses a 12 dp top margin; password mode uses 36 and the send form
        // uses 64.
        updateLoginButtonMargin(dipToPx(12f).toInt())
        isSendVerCode = true
    }

    // 在 DEV_CLICK_DURATION 内连续点击 DEV_CLICK_COUNT 次，切换是否过滤中国区号
    private fun switchFilterCN() {
        if (mHits == null) {
            mHits = LongArray(DEV_CLICK_COUNT)
        }
        mHits?.apply {
            // Shifts the oldest time out and appends now. Example: taps at 1000, 1400, 1800, 2200
            // and 2600 ms give 2600 - 1000 = 1600, which is at most 2000, so the flag toggles and
            // the ring is reset.
            System.arraycopy(this, 1, this, 0, this.size - 1)
            this[this.size - 1] = SystemClock.uptimeMillis()
            if (SystemClock.uptimeMillis() - this[0] <= DEV_CLICK_DURATION) {
                mHits = null
                // Flips the static flag on Country, persists it with MmkvUtils and shows the new
                // state in a toast.
                Country.filterCN = !Country.filterCN
                MmkvUtils.put(Country.filterCN, "country_filter_cn")
                Toast.makeText(
                    requireContext(),
                    if (Country.filterCN) "Filter CN" else "Not Filter CN", Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    // 切换到验证码登录模式
    fun switchToCodeMode() {
        // 更新状态
        currentLoginMode = PhoneLoginViewModel.LoginMode.CODE

        // Password widgets are hidden first. The code UI shown next depends on whether a code was
        // already sent, and validateForm runs last because both helpers disable the button.
        binding.passwordInputContainer.visibility = View.GONE
        binding.btnForgetPassword.visibility = View.GONE

        if (isSendVerCode) {
            val country = mViewModel.selectedCountry.getValue()

            // Same argument order as in onNewCountDown: the country code, then the trimmed
            // codeInput text.
            val phone =
                (country?.code ?: binding.sendCodeText.text.toString().replace("+", "").parseIntOrNull()
                    ?: 0)
            val verficationCode = binding.codeInput.text.toString().trim()
            showCodeInputUI(phone, verficationCode)
        } else {
            hideCodeInputUI()
        }

        // 验证表单
        validateForm()

    }

    // 切换到密码登录模式
    fun switchToPasswordMode() {
        // isSendVerCode is left unchanged, so returning to the code tab goes straight back to code
        // entry if a code was already sent.
        currentLoginMode = PhoneLoginViewModel.LoginMode.PASSWORD

        binding.phoneInputContainer.show()
        binding.passwordInputContainer.show()
        binding.btnForgetPassword.show()
        // 隐藏验证码相关控件
        binding.tvCodeSentMessage.hide()
        binding.verficationCodeInput.hide()
        binding.tvCountdown.hide()

        // 恢复按钮文本
        binding.registerButton.setText(R.string.login_button)
        binding.registerButton.isEnabled = false

        updateLoginButtonMargin(dipToPx(36f).toInt())

        // 验证表单
        validateForm()

    }

    /**
     * Finds the agreement and policy strings inside the subtitle and turns each into a coloured
     * span. The subtitle must contain both strings, because indexOf returns -1 when one is missing
     * and setSpan rejects a negative start.
     */
    private fun updatePrivaceyTips() {
        context ?: return
        val checkPoint = binding.subtitleText.text
        val terms = getString(R.string.login_tip_user_agreement)
        val privacy = getString(R.string.login_tip_policy)
        val styled = SpannableStringBuilder(checkPoint)

        val termsStart = checkPoint.indexOf(terms)
        val privacyStart = checkPoint.indexOf(privacy)


        styled.setSpan(
            GotoUserAgreementSpan(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.color_FFA153)
            ),
            termsStart, termsStart + terms.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        styled.setSpan(
            GotoPrivacyPolicySpan(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.color_FFA153)
            ),
            privacyStart, privacyStart + privacy.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.subtitleText.text = styled
        // The link movement method lets the text view pass taps to the spans set above.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows the send-code form with the button disabled until validateForm accepts the phone.
     * Clearing the flag makes the next button tap request a code. The stored code is not cleared.
     */
    private fun hideCodeInputUI() {
        binding.phoneInputContainer.show()

        binding.tvCodeSentMessage.hide()
        binding.verficationCodeInput.hide()
        binding.tvCountdown.hide()

        binding.registerButton.setText(R.string.send_verification_code)
        binding.registerButton.isEnabled = false

        updateLoginButtonMargin(dipToPx(64f).toInt())

        isSendVerCode = false

    }

    // UI状态恢复
    private fun restoreUIState() {
        currentLoginMode.toString()
        // 恢复登录模式
        when (currentLoginMode) {
            PhoneLoginViewModel.LoginMode.PASSWORD -> {
                // Selecting the tab and then calling the matching switch method puts the tab,
                // inputs, button text and margin into the same mode.
                binding.tabs.getTabAt(0)?.select()
                switchToPasswordMode()
            }

            PhoneLoginViewModel.LoginMode.CODE -> {
                binding.tabs.getTabAt(1)?.select()
                switchToCodeMode()
            }
        }
        // A saved code is written back into the code widget; any exception from setCode is
        // ignored.
        if (verficationCode.isNotEmpty() && verficationCode.length > 0) {
            try {
                binding.verficationCodeInput.setCode(verficationCode)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The send-code form needs only a valid phone number.
     */
    private fun validateSendCodeForm(): Boolean {
        return isValidPhone(binding.codeInput.text.toString().trim())
    }

    // 根据条件更新登录按钮的顶部边距
    fun updateLoginButtonMargin(marginDp: Int) {
        // The button's direct parent must be a ConstraintLayout, or the cast throws. Callers pass
        // dipToPx results, so the value applied as the margin is in pixels.
        val parent = binding.registerButton.parent
        val constraintLayout = parent as ConstraintLayout

        // 创建约束集并克隆当前约束
        val constraintSet = ConstraintSet()
        // The live constraints are cloned so that only the button's top margin changes when they
        // are reapplied.
        constraintSet.clone(constraintLayout)

        // 修改登录按钮的顶部边距
        constraintSet.getConstraint(R.id.register_button).layout.topMargin = marginDp

        // 应用更改
        constraintSet.applyTo(constraintLayout)
    }

    /** Static forms of the click lambdas of setupClickListeners and the reCAPTCHA success callback (PhoneLoginFragmentSupplier / Callback). */
    companion object {
        @JvmStatic fun onCountryPickFromSendClicked(f: PhoneLoginFragment): Any = f.launchCountryPickActivity()
        /**
         * callOnClick runs whatever click listener the button currently holds, so these entries
         * follow setupClickListeners without copying its logic.
         */
        @JvmStatic fun onSendCodeFromResetClicked(f: PhoneLoginFragment): Any = f.binding.btnForgetPassword.callOnClick()
        @JvmStatic fun onLoginClicked(f: PhoneLoginFragment): Any = f.binding.registerButton.callOnClick()
        @JvmStatic fun onSendCodeButtonClicked(f: PhoneLoginFragment): Any = f.sendVerificationCode()
        @JvmStatic fun onRegisterClicked(f: PhoneLoginFragment): Any = f.onNavigateToRegister()
        @JvmStatic fun onFacebookLoginClicked(f: PhoneLoginFragment): Any = f.performFacebookLogin()
        @JvmStatic fun onGoogleLoginClicked(f: PhoneLoginFragment): Any = f.performGoogleLogin()
        @JvmStatic fun onCountryClicked(f: PhoneLoginFragment): Any = f.launchCountryPickActivity()
        /**
         * Skips the reCAPTCHA step, so the caller must supply the token.
         */
        @JvmStatic fun onRecaptchaTokenReceived(f: PhoneLoginFragment, type: Int?, usePwdMethod: Boolean, token: String): Any =
            f.performSendVerificationCode(token, type, usePwdMethod)
    }
}
