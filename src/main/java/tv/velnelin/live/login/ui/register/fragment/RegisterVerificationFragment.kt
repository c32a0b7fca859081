/*
 * Runs the phone-number verification step of registration. It reads the phone, country and
 * optional target intent from its arguments, shows a resend countdown, and sends or checks SMS
 * codes through VerificationCodeViewModel. A resend click goes through reCAPTCHA first, and only a
 * token from that check reaches sendVerificationCode. The view model's results come back through
 * the observers registered in setupObservers. A successful check yields a verification token,
 * which is passed on with the phone data to the password setup destination, while verficationCode
 * is filled by the code input and read by both the confirm button and verifyCode.
 */
package tv.velnelin.live.login.ui.register.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaException
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Objects
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.maskMiddle
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.utils.RecaptchaHelper
import tv.velnelin.live.live.ui.fragment.BundleExtractors
import tv.velnelin.live.login.R
import tv.velnelin.live.login.databinding.LoginFragmentRegisterVerificationBinding
import tv.velnelin.live.login.ui.VerificationCodeViewModel

/**
 * Register verification fragment.
 * Handles SMS verification by code.
 */
@AndroidEntryPoint
class RegisterVerificationFragment : Hilt_RegisterVerificationFragment() {

    override fun getFragmentTag(): String = "RegisterVerificationFragment"

    /**
     * Bound from the fragment, so onCreateView returns its root and every view access below goes
     * through this one binding.
     */
    val binding: LoginFragmentRegisterVerificationBinding by FragmentViewBinding(
        LoginFragmentRegisterVerificationBinding::class.java,
        this
    )

    /**
     * Null until the code input reports a complete code; the verify request is only reached when
     * isValidCode accepts this value.
     */
    var verficationCode: String? = null
    private var phoneNumber = ""
    private var countryKey = ""
    private var countryCode = 0
    private var isSendVerCode = false
    /**
     * Together with isSendVerCode, lets onResume start the countdown once per fragment instance,
     * even if the view is rebuilt or the fragment resumes again.
     */
    private var isInited = false


    /**
     * Optional intent received from the caller and handed on unchanged to the password setup
     * screen.
     */
    private var targetIntent: Intent? = null

    private val mVerCodeViewModel: VerificationCodeViewModel by viewModels()


    override fun setupObservers() {
        // Observe verification code sending state
        mVerCodeViewModel.sendVerificationCodeEvent.observeData(this, this::onSendVerificationCode)

        // Observe verification code verification state
        mVerCodeViewModel.verifyCodeEvent.observeData(this, this::onVerifyCode)

        // Observe countdown
        mVerCodeViewModel.countdown.observeData(this, this::onNewCountDown)
    }

    /**
     * The first value is the remaining seconds and the second a message. For example (12, _) shows
     * "12s" and keeps resend disabled, (0, _) re-enables resend with its label, and (-1, "text")
     * only shows "text" as a toast.
     */
    private fun onNewCountDown(newCount: Pair<Int, String>){
        if (newCount.first >= 0) {
            if (newCount.first > 0) {
                // Handle countdown
                if (binding.resendText.isSelected) binding.resendText.isSelected = false
                // The checks avoid rewriting view state on each tick once it is already off.
                if (binding.resendText.isClickable) binding.resendText.isClickable = false
                binding.resendText.text = "${newCount.first}s"
            } else {
                binding.resendText.isSelected = true
                binding.resendText.isClickable = true
                binding.resendText.text = getString(R.string.common_resend)
            }
        } else {
            // Skipped when the fragment is detached, so a late tick cannot fail on a missing
            // context.
            context?.apply {
                Toast.makeText(this, newCount.second, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /*
     * Verification code has been sent. Display the result.
     */
    private fun onSendVerificationCode(result: ResultState<Any?>) {
        // Same guard: no popup or toast is shown once the fragment has lost its context.
        context?.run {
            if (result.loading) {
                LoadingPopup.show(requireContext())
            } else {
                LoadingPopup.dismiss()
                val throwable = result.error
                if (throwable != null) {
                    // Maps the failure to a short message: HTTP 401 and other HTTP codes get fixed
                    // strings, an unknown host or refused connection reads as network failure, and
                    // anything else shows its own message, which may be null.
                    val error =
                        if (throwable is HttpException) {
                            if (throwable.code() == 401) "username or password failure." else "network failure"
                        } else if (throwable is UnknownHostException || throwable is ConnectException) "network failure" else throwable.message
                    Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /*
    * Verification code has been validated. Display the result.
    */
    private fun onVerifyCode(result: ResultState<String>) {
        context?.run {
            if (result.loading) {
                LoadingPopup.show(requireContext())
            } else {
                LoadingPopup.dismiss()
                val throwable = result.error
                if (throwable != null) {
                    val error =
                        if (throwable is HttpException) {
                            if (throwable.code() == 401) "username or password failure." else "network failure"
                        } else if (throwable is UnknownHostException || throwable is ConnectException) "network failure" else throwable.message
                    Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                 } else {
                    // Only an error-free SUCCESS with a non-null token moves on; a null token
                    // leaves the user on this screen.
                    if (result.status == ResultState.Status.SUCCESS) {
                        val verificationToken = result.data as String?
                        verificationToken?.let { token ->
                            navigateToPasswordSetup(token)
                        }
                    }
                }
            }
        }
    }

    override fun saveFormData() {
        // No form data to save for verification screen
    }

    override fun restoreFormData() {
    }

    private fun setupUI() {
        // Set the description text with phone number
        if (phoneNumber.isNotEmpty()) {
            val maskedPhone = phoneNumber.maskMiddle()
            binding.messageText.text =
                getString(R.string.register_verify_sms_description, "+$countryCode $maskedPhone")
        }

        // Disable resend initially
        binding.resendText.isClickable = false
        // Resend stays off until the countdown reaches zero or reCAPTCHA fails.
        binding.resendText.isSelected = false
    }

    private fun setupClickListeners() {

        // Continue button
        binding.confirmButton.setOnClickListener {
            // The button is also enabled or disabled by validateCodeInput, but this check still
            // blocks a click made while the code is invalid.
            if (isValidCode(verficationCode)) {
                verifyCode()
            }
        }

        // Resend code text
        binding.resendText.setOnClickListener {
            sendVerificationCode()
        }

        // Back button
        binding.icon.setOnClickListener {
            findNavController().popBackStack()
        }

        // Code input wiring
        binding.codeInput.setOnCompleteListener{ code ->
            verficationCode = code
            // Runs on each complete code so the confirm button's enabled state follows the current
            // entry.
            validateCodeInput()
        }
    }

    override fun validateForm(): Boolean {
        return validateCodeInput()
    }

    private fun setupData() {
        phoneNumber = arguments?.getString("phone") ?: ""
        countryKey = arguments?.getString("countryKey") ?: ""
        // Missing arguments fall back to empty strings and zero; an empty phone leaves the
        // description text unset in setupUI.
        countryCode = arguments?.getInt("countryCode", 0) ?: 0
        // Always set here, so the countdown starts on the first resume after the view is created.
        // The target intent below is read through BundleExtractors on API 33 and later, and
        // through the untyped getParcelable before that.
        isSendVerCode = true
        // Extract target intent if forwarded from caller
        targetIntent =
            if (Build.VERSION.SDK_INT >= 33) arguments?.let { BundleExtractors.getTargetIntent(it) as Intent? } else arguments?.getParcelable(
                "targetIntent"
            )
        Objects.toString(arguments)
        Objects.toString(arguments)
    }

    private fun validateCodeInput(): Boolean {
        val isValid = isValidCode(verficationCode)
        binding.confirmButton.isEnabled = isValid
        return isValid
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupData must run first, because setupUI reads the phoneNumber and countryCode it
        // fills.
        setupData()
        setupUI()
        setupClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so setupData has already set isSendVerCode by now.
        if (!isInited && isSendVerCode) {
            mVerCodeViewModel.startCountDown()
            isInited = true
        }
    }

    private fun sendVerificationCode() {
        reCAPTCHA()
    }

    private fun reCAPTCHA() {
        // Only guards the start; the helper's callbacks are invoked later and carry their own
        // checks.
        if (activity == null) {
            return
        }
        // The popup stays up until onRecaptchaError dismisses it or a finished send result from
        // the view model does.
        LoadingPopup.show(requireActivity())
        RecaptchaHelper.execute(
            RecaptchaAction.SIGNUP,
            { token ->
                performSendVerificationCode(token)
            },
            { throwable -> onRecaptchaError(throwable) })
    }

    private fun onRecaptchaError(throwable: Throwable) {
        LoadingPopup.dismiss()
        context?.run {
            // A failed check hands control back by re-enabling resend at once, without waiting for
            // a countdown.
            binding.resendText.isSelected = true
            binding.resendText.isClickable = true
            binding.resendText.text = getString(R.string.common_resend)
            // A RecaptchaException carries an error code with its own message; any other throwable
            // falls back to its message.
            if (throwable is RecaptchaException) {
                Toast.makeText(
                    requireContext(),
                    "Error: ${throwable.errorCode.errorMessage}",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Error: ${throwable.message}", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun performSendVerificationCode(token: String) {
        if (activity == null) {
            return
        }
        // The request carries the reCAPTCHA token with the phone data; the trailing 1 is the same
        // constant that verifyCode passes.
        LoadingPopup.show(requireActivity())
        // Call the API endpoint
        mVerCodeViewModel.sendVerificationCode(
            phoneNumber,
            countryKey,
            countryCode,
            token,
            1
        )
    }

    private fun verifyCode() {
        // Guards the non-null assertion below: the request is only sent when isValidCode accepts
        // the current code, otherwise a toast is shown.
        if (!isValidCode(verficationCode)) {
            Toast.makeText(
                requireContext(),
                R.string.register_verification_code_invalid,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Call the API endpoint
        mVerCodeViewModel.verifyCode(
            countryCode,
            1,
            phoneNumber,
            countryKey,
            verficationCode!!
        )
    }

    /**
     * Passes everything this screen received on to the next, plus the token from the verify call,
     * under the same keys that setupData reads.
     */
    private fun navigateToPasswordSetup(verificationToken: String) {
        val nav = findNavController()

        val args = Bundle()
        args.putString("phone", phoneNumber)
        args.putString("countryKey", countryKey)
        args.putInt("countryCode", countryCode)
        args.putString("verificationToken", verificationToken)
        // Left out when no target intent was given, so the next screen finds no such key.
        targetIntent?.let { args.putParcelable("targetIntent", it) }
        nav.navigate(R.id.passwordSetupFragment, args)
    }

    /** Static forms of the click lambdas of setupClickListeners (RegisterVerificationClickListener) and the reCAPTCHA success callback. */
    companion object {
        /**
         * Clicks the real button, so the validation in its listener still applies.
         */
        @JvmStatic fun onVerifyButtonClick(f: RegisterVerificationFragment, v: View) = f.binding.confirmButton.callOnClick()
        @JvmStatic fun onSendCodeClick(f: RegisterVerificationFragment, v: View) = f.sendVerificationCode()
        @JvmStatic fun onBackClick(f: RegisterVerificationFragment, v: View) = f.findNavController().popBackStack()
        /**
         * Routes a reCAPTCHA token to the send step, which does nothing once the activity is gone.
         */
        @JvmStatic fun onRecaptchaToken(f: RegisterVerificationFragment, token: String): Any = f.performSendVerificationCode(token)
        @JvmStatic fun onRecaptchaError(f: RegisterVerificationFragment, throwable: Throwable): Any = f.onRecaptchaError(throwable)
    }
}
