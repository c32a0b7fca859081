/*
 * Runs the first step of sign-up, where the user enters a phone number and picks a country.
 * Submitting hides the keyboard and runs a reCAPTCHA SIGNUP check. A token then sends a
 * verification-code request through VerificationCodeViewModel, and a successful result navigates
 * to the code screen with the phone, country key, dial code and any forwarded target intent. The
 * selected country lives in RegisterViewModel.defaultCountry, and its observer fills the flag and
 * the "+code" label. That label is also the fallback source of the numeric dial code. A loading
 * popup covers the reCAPTCHA and send steps and is dismissed on any error or final result.
 */
package tv.velnelin.live.login.ui.register.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaException
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.sahooz.library.countrypicker.Country
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.parseIntOrNull
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.KeyboardUtil
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.utils.RecaptchaHelper
import tv.velnelin.live.live.ui.fragment.BundleExtractors
import tv.velnelin.live.login.R
import tv.velnelin.live.login.databinding.LoginFragmentRegisterBinding
import tv.velnelin.live.login.ui.VerificationCodeViewModel
import tv.velnelin.live.login.ui.login.GotoPrivacyPolicySpan
import tv.velnelin.live.login.ui.login.GotoUserAgreementSpan
import tv.velnelin.live.login.ui.register.vm.RegisterViewModel

/**
 * 用户注册第一步 - 手机号输入
 * 用于新用户注册时输入手机号并接收验证码
 */
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {
    override fun getFragmentTag(): String = "RegisterFragment"

    private val binding: LoginFragmentRegisterBinding by FragmentViewBinding(LoginFragmentRegisterBinding::class.java, this)

    // 主ViewModel，用于获取默认国家信息
    private val mViewModel: RegisterViewModel by viewModels()

    // 验证码ViewModel，用于发送验证码
    private val mVerCodeViewModel: VerificationCodeViewModel by viewModels()

    // 目标Intent，用于页面跳转
    private var targetIntent: Intent? = null

    // 恢复保存的表单数据
    override fun restoreFormData() {
        // 暂时不需要恢复数据
    }

    // 保存表单数据
    override fun saveFormData() {
        // 暂时不需要保存数据
        binding.phoneInput.text.toString()
    }

    /**
     * Both observers are bound to this fragment as the owner. Country changes redraw the flag and
     * label, and send results drive the popup, toasts and navigation.
     */
    override fun setupObservers() {
        observeData(mViewModel.defaultCountry, this, ::onNewCountry)

        // 监听验证码发送结果
        observeData(mVerCodeViewModel.sendVerificationCodeEvent, this, ::onSendVerificationCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, not from the inflater argument.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupData runs before initView, so targetIntent is read from the arguments before the
        // submit button can be clicked.
        setupData()
        // 初始化UI
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        setupUI()
        setupTextWatchers()
        setupClickListeners()
        updatePrivaceyTips()
    }

    /**
     * 设置点击事件监听器
     */
    private fun setupClickListeners() {
        // 提交按钮点击
        binding.submitButton.setOnClick {
            onSubmitClick()
        }

        // 返回按钮点击
        binding.titleText.setOnClick {
            onBackClick()
        }

        // 国家选择点击
        binding.container.setOnClick {
            onCountryClick()
        }
    }

    /**
     * 处理提交按钮点击
     * 发送验证码
     */
    private fun onSubmitClick() {
        context?.let {
            // 隐藏键盘
            KeyboardUtil.hideKeyboard(it, binding.phoneInput)
        }
        // 直接发送验证码
        sendVerificationCode()
    }

    /**
     * 处理返回按钮点击
     * 返回上一页
     */
    private fun onBackClick() {
        // Pops the back stack down to the navigation_register destination and keeps it, because
        // inclusive is false.
        findNavController().popBackStack(R.id.navigation_register, false)
    }

    /**
     * 处理国家选择点击
     */
    private fun onCountryClick() {
        launchCountryPickActivity()
    }

    /**
     * 执行reCAPTCHA验证并发送验证码
     * 验证成功后发送验证码，失败则提示错误
     */
    private fun sendVerificationCode() {
        reCAPTCHA()
    }

    /**
     * Rereads the phone field and the current country at the moment the send succeeds, and packs
     * them under the keys the code screen reads.
     */
    private fun navigateToVerificationCode() {
        val phone = binding.phoneInput.text.toString().trim()
        val country = mViewModel.defaultCountry.value
        // The country key prefers locale, then name, and falls back to "" when there is no
        // country.
        val countryCode = country?.locale ?: country?.name ?: ""

        // With a country set, its code is used directly. Without one, the label is parsed instead:
        // "+44" becomes "44" and then 44, and text that does not parse gives 0.
        val code =
            country?.code ?: (binding.descriptionText.text.toString()
                .replace("+", "")
                .parseIntOrNull() ?: 0)

        val bundle = Bundle()
        bundle.putString("phone", phone)
        bundle.putString("countryKey", countryCode)
        bundle.putInt("countryCode", code)
        // The target intent is forwarded only when one was passed in, so the key is absent
        // otherwise.
        targetIntent?.let { bundle.putParcelable("targetIntent", it) }

        findNavController().navigate(R.id.action_register_to_verificationCode, bundle)
    }

    /**
     * 设置UI组件
     */
    private fun setupUI() {
    }

    /**
     * Builds the same phone, country key and dial code as navigateToVerificationCode and sends
     * them with the reCAPTCHA token. It does nothing once the fragment is detached from its
     * activity.
     */
    private fun performSendVerificationCode(token: String) {
        if (activity == null) return

        LoadingPopup.show(requireActivity())
        val phone = binding.phoneInput.text.toString().trim()
        val country = mViewModel.defaultCountry.value
        val countryCode = country?.locale ?: country?.name ?: ""

        val code =
            country?.code ?: (binding.descriptionText.text.toString()
                .replace("+", "")
                .parseIntOrNull() ?: 0)

        mVerCodeViewModel.sendVerificationCode(
            phone,
            countryCode,
            code,
            token,
            1
        )
    }

    /**
     * 设置输入框监听器
     * 监听文本变化，实时验证输入内容
     */
    private fun setupTextWatchers() {
        // Every edit re-runs validation, so the submit button's enabled state follows the current
        // text.
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validatePhoneInput()
            }
        })
    }

    /**
     * 获取国家信息回调
     */
    override fun takeCountryInfoCallback(country: Country) {
        // postValue delivers the country on the main thread, where onNewCountry redraws the label.
        // If several posts arrive before delivery, only the last one is seen.
        mViewModel.defaultCountry.postValue(country)
    }

    /**
     * 验证手机号输入
     * @return true 如果手机号有效，否则返回false
     */
    private fun validatePhoneInput(): Boolean {
        val phoneNumber = binding.phoneInput.text.toString().trim()
        // The rule comes from isValidPhone. Its result both enables the button and is returned to
        // validateForm.
        val isValid = isValidPhone(phoneNumber)
        binding.submitButton.isEnabled = isValid
        return isValid
    }

    /**
     * 处理新国家信息
     */
    private fun onNewCountry(country: Country) {
        // A flag of 0 means no drawable, so the previous image stays in place.
        if (country.flag != 0) {
            binding.avatar.setImageResource(country.flag)
        }
        // A country with code 86 shows "+86". navigateToVerificationCode and
        // performSendVerificationCode read this label back when no country is set.
        binding.descriptionText.text = "+${country.code}"
    }

    /**
     * 处理发送验证码结果
     */
    private fun onSendVerificationCode(state: ResultState<Any?>) {
        // Results that arrive after the fragment has detached are dropped, because requireContext
        // below would throw.
        if (context == null) {
            return
        }

        // While loading, the popup stays up and nothing else is handled.
        if (state.loading) {
            LoadingPopup.show(requireContext())
            return
        }

        LoadingPopup.dismiss()

        // A 401 HTTP error maps to a credentials message. Other HTTP codes, unknown hosts and
        // refused connections all show "network failure", and any other error shows its own
        // message.
        state.error?.let { error ->
            val msg = when (error) {
                is HttpException -> when (error.code()) {
                    401 -> "username or password failure."
                    else -> "network failure"
                }

                is UnknownHostException -> "network failure"
                is ConnectException -> "network failure"
                else -> error.message
            }
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            return
        }

        // Only SUCCESS navigates. Any other state that is neither loading nor an error just leaves
        // the popup dismissed.
        if (state.status == ResultState.Status.SUCCESS) {
            navigateToVerificationCode()
        }
    }

    /**
     * 设置初始数据
     */
    private fun setupData() {
        // On API 33 and above the intent is read through BundleExtractors. Older versions use
        // getParcelable on the same "targetIntent" key that is forwarded later. With no arguments
        // the result is null.
        targetIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { BundleExtractors.getTargetIntent(it) as Intent? }
        } else {
            arguments?.getParcelable("targetIntent")
        }
    }

    /**
     * 更新隐私政策提示
     * 添加用户协议和隐私政策的点击事件
     */
    private fun updatePrivaceyTips() {
        // Returns early when detached, since requireContext is called below.
        context ?: return

        val content = binding.actionText.text
        val userAgreement = getString(R.string.register_user_agreement)
        val privacyPolicy = getString(R.string.register_privacy_policy)
        val spannableStringBuilder = SpannableStringBuilder(content)
        // Each span covers the first place where the localized phrase appears in the label's
        // existing text.
        val agreementStart = content.indexOf(userAgreement)
        val privacyStart = content.indexOf(privacyPolicy)

        // 获取链接颜色
        val linkColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)

        // INCLUSIVE_EXCLUSIVE means text inserted at the start of the span joins it, while text
        // inserted at the end does not.
        spannableStringBuilder.setSpan(
            GotoUserAgreementSpan(requireContext(), linkColor),
            agreementStart,
            agreementStart + userAgreement.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            GotoPrivacyPolicySpan(requireContext(), linkColor),
            privacyStart,
            privacyStart + privacyPolicy.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.actionText.text = spannableStringBuilder
        // Without LinkMovementMethod, the TextView would not route taps to the spans.
        binding.actionText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 验证整个表单
     * @return true 如果表单有效，否则返回false
     */
    override fun validateForm(): Boolean {
        // Validating the form also updates the submit button as a side effect.
        return validatePhoneInput()
    }

    /**
     * reCAPTCHA验证并发送验证码
     */
    private fun reCAPTCHA() {
        // The popup is shown before the token request. performSendVerificationCode shows it again
        // on success, and onRecaptchaError dismisses it on failure.
        if (activity == null) return
        LoadingPopup.show(requireActivity())

        RecaptchaHelper.execute(
            action = RecaptchaAction.SIGNUP,
            onSuccess = { token: String -> onRecaptchaToken(token) },
            onFailure = { error: Throwable -> onRecaptchaError(error) }
        )
    }

    /**
     * 获取reCAPTCHA Token成功回调，发送验证码
     */
    private fun onRecaptchaToken(token: String) = performSendVerificationCode(token)

    /**
     * 获取reCAPTCHA Token失败回调，显示错误提示
     */
    private fun onRecaptchaError(error: Throwable) {
        // 关闭loading
        LoadingPopup.dismiss()
        // RecaptchaException errors show the message from their error code, and other throwables
        // show their own message. The toast is skipped when the fragment is detached.
        if (context != null) {
            if (error is RecaptchaException) {
                Toast.makeText(requireContext(), "Error: " + error.errorCode.errorMessage, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), "Error: " + error.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Static forms of the reCAPTCHA callbacks and the view-model lazy producers (RegisterResultCallback / RegisterFragmentProvider). */
    companion object {
        /**
         * Each static forwards to the private member of the given fragment instance. The two
         * callbacks return Unit as Any.
         */
        @JvmStatic fun onResult(f: RegisterFragment, token: String): Any = f.onRecaptchaToken(token)
        @JvmStatic fun onError(f: RegisterFragment, error: Throwable): Any = f.onRecaptchaError(error)
        /**
         * These return the fragment's own view-model store, default creation extras and default
         * factory, the three inputs that viewModels() needs.
         */
        @JvmStatic fun provideViewModelStore(f: RegisterFragment): Any = f.viewModelStore
        @JvmStatic fun provideCreationExtras(f: RegisterFragment): Any = f.defaultViewModelCreationExtras
        @JvmStatic fun provideViewModelFactory(f: RegisterFragment): Any = f.defaultViewModelProviderFactory
    }
}
