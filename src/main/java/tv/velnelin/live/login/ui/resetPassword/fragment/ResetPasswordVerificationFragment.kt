/*
 * Runs the phone verification step of a password reset: it reads the phone number, country key and
 * country code from the fragment arguments and shows a masked number. It starts a resend countdown
 * on the first resume, and lets the user confirm a typed code or ask for a new one. Confirming
 * sends the code to VerificationCodeViewModel, and a successful result carrying a token moves on
 * to the reset password destination. A resend first runs reCAPTCHA and then sends the token with
 * the phone data. Three observed ViewModel streams drive the loading popup, error toasts and the
 * resend text, while the fields set in setupData feed every request.
 */
package tv.velnelin.live.login.ui.resetPassword.fragment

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
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.maskMiddle
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Status
import tv.velnelin.live.common.utils.RecaptchaHelper
import tv.velnelin.live.login.R
import tv.velnelin.live.login.databinding.LoginFragmentResetPasswordVerificationBinding
import tv.velnelin.live.login.ui.VerificationCodeViewModel

/**
 * Reset Password Verification Fragment
 *
 * This Fragment handles the phone number verification step during password reset.
 * After successful verification, it navigates to the password reset page.
 */
@AndroidEntryPoint
class ResetPasswordVerificationFragment : Hilt_ResetPasswordVerificationFragment() {
    
    override fun getFragmentTag(): String = "ResetPasswordVerificationFragment"
    
    /**
     * onCreateView returns this delegate's root, so the layout is inflated here rather than
     * through the inflater parameter.
     */
    val binding by FragmentViewBinding(LoginFragmentResetPasswordVerificationBinding::class.java, this)
    private val mVerCodeViewModel by viewModels<VerificationCodeViewModel>()
    /**
     * Stays empty when the argument is missing; setupUI then skips the message, but the empty
     * value is still sent in both ViewModel calls.
     */
    private var phoneNumber: String = ""
    private var countryKey: String = ""
    /**
     * Defaults to 0 when absent, which would show "+0 " in the message.
     */
    private var countryCode: Int = 0
    /**
     * Null until codeInput reports completion; the !! in verifyCode depends on isValidCode
     * rejecting null before it.
     */
    var verficationCode: String? = null
    /**
     * Together with isSendVerCode, makes onResume start the countdown at most once per fragment
     * instance, even across later resumes.
     */
    private var isInited = false
    private var isSendVerCode: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupData must run before setupUI, because setupUI reads phoneNumber and countryCode.
        setupData()
        setupUI()
        setupClickListeners()
    }
    
    override fun setupObservers() {
        observeData(mVerCodeViewModel.sendVerificationCodeEvent, this) { onSendVerificationCode(it) }
        observeData(mVerCodeViewModel.verifyCodeEvent, this) { onVerifyCode(it) }
        observeData(mVerCodeViewModel.countdown, this) { onNewCountDown(it) }
    }

    private fun setupData() {
        // Null arguments leave all three fields at their defaults.
        arguments?.let {
            phoneNumber = it.getString("phone") ?: ""
            countryKey = it.getString("countryKey") ?: ""
            countryCode = it.getInt("countryCode", 0)
        }
        // Set whether or not arguments exist, so the first onResume always starts the countdown.
        isSendVerCode = true
    }

    private fun setupUI() {
        if (phoneNumber.isNotEmpty()) {
            // With countryCode 1 this gives "+1 " followed by the masked number.
            val maskedPhoneNumber = "+" + countryCode + " " +  phoneNumber.maskMiddle()
            val messageText = getString(R.string.verification_message, maskedPhoneNumber)
            binding.messageText.text = messageText
        }
        
        // Initial state
        binding.resendText.isClickable = false
        binding.resendText.isSelected = false
    }
    
    private fun setupClickListeners() {
        binding.confirmButton.setOnClickListener {
            // An invalid code makes the tap do nothing, with no toast.
            if (isValidCode(verficationCode)) {
                verifyCode()
            } 
        }
        
        binding.resendText.setOnClickListener {
            sendVerificationCode()
        }

        binding.icon.setOnClickListener {
            findNavController().navigateUp()
        }

        // Verification code input listener
        binding.codeInput.setOnCompleteListener {
            // Each completed entry overwrites the stored code and refreshes the confirm button
            // state.
            verficationCode = it
            validateCodeInput()
        }
    }

    /**
     * Shared by the input listener and validateForm, so both the enabled state and the returned
     * validity come from isValidCode alone.
     */
    private fun validateCodeInput(): Boolean {
        val validCode = isValidCode(verficationCode)
        binding.confirmButton.isEnabled = validCode
        return validCode
    }

    override fun validateForm(): Boolean = validateCodeInput()

    /**
     * Both form hooks do nothing, so the typed code is not saved or restored through them.
     */
    override fun saveFormData() = Unit

    override fun restoreFormData() = Unit

    /**
     * Verify the entered verification code
     */
    private fun verifyCode() {
        if (!isValidCode(verficationCode)) {
            Toast.makeText(requireContext(), R.string.msg_check_code_invalid, Toast.LENGTH_SHORT).show()
            return
        }

        // Argument order here is code, constant, phone, key, code string; sendVerificationCode
        // takes phone, key, code, token, constant, so the two calls are not interchangeable.
        mVerCodeViewModel.verifyCode(countryCode, 2, phoneNumber, countryKey, verficationCode!!)
    }

    /**
     * Handle verifyCode response
     */
    private fun onVerifyCode(state: ResultState<String>) {
        // Stops once the fragment is detached, since requireContext would throw.
        if (context == null) return
        
        when {
            state.isLoading -> {
                LoadingPopup.show(requireContext())
            }
            else -> {
                // Every state that is not loading dismisses the popup first, whether it carries an
                // error or data.
                LoadingPopup.dismiss()

                val error = state.error
                if (error != null) {
                    val errorMessage = when (error) {
                        is HttpException -> {
                            when (error.code()) {
                                // Only an HTTP 401 gets its own text; any other HTTP code, an
                                // unknown host or a refused connection all show "network failure",
                                // and other errors show their own message.
                                401 -> "username or password failure."
                                else -> "network failure"
                            }
                        }

                        is UnknownHostException -> "network failure"
                        is ConnectException -> "network failure"
                        else -> error.message
                    }
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT)
                        .show()
                } else if (state.status == Status.SUCCESS) {
                    // Get verification_token from response
                    val verificationToken = state.data
                    // A success whose data is null neither navigates nor shows anything.
                    if (verificationToken != null) {
                        // Navigate to Reset Password page with verification_token
                        navigateToPasswordSetup(verificationToken)
                    }
                }
            }
        }
    }

    /**
     * Navigate to Password Setup Fragment
     */
    private fun navigateToPasswordSetup(verificationToken: String) {
        val navController = findNavController()
        val phoneNumber = phoneNumber
        val countryKey = countryKey
        val countryCode = countryCode
        // Keys match the ones setupData reads, with the token from the verify response added.
        val bundle = Bundle()
        bundle.putString("phone", phoneNumber)
        bundle.putString("countryKey", countryKey)
        bundle.putInt("countryCode", countryCode)
        bundle.putString("verificationToken", verificationToken)
        navController.navigate(R.id.action_to_reset_password_fragment, bundle)
    }

    private fun sendVerificationCode() {
        reCAPTCHA()
    }

    private fun reCAPTCHA() {
        if (activity == null) return
        // Shown before reCAPTCHA runs; onRecaptchaError dismisses it on failure, and on success
        // the send result handler dismisses it once loading ends.
        LoadingPopup.show(requireActivity())

        val recaptchaAction = RecaptchaAction.custom("reset_password")
                
        RecaptchaHelper.execute(
            action = recaptchaAction,
            onSuccess = { token ->
                performSendVerificationCode(token)
            },
            onFailure = { error -> onRecaptchaError(error) }
        )
    }

    private fun onRecaptchaError(error: Throwable) {
        LoadingPopup.dismiss()
        // The guard protects binding and getString, which need an attached fragment.
        if (context != null) {
            binding.resendText.isSelected = true
            // Makes resend usable again at once, so a failed check can be retried without waiting
            // for the countdown.
            binding.resendText.isClickable = true
            binding.resendText.text = getString(R.string.resend)
            
            // If RecaptchaException, show specific error information
            if (error is RecaptchaException) {
                // RecaptchaException messages come from its error code; any other throwable uses
                // its own message.
                Toast.makeText(requireContext(), "Error: ${error.errorCode.errorMessage}", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), "Error: ${error.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
    
    private fun performSendVerificationCode(recaptchaToken: String) {
        if (activity == null) return
        LoadingPopup.show(requireActivity())
        // The reCAPTCHA token goes to the ViewModel with the same phone data used for
        // verification.
        mVerCodeViewModel.sendVerificationCode(phoneNumber, countryKey, countryCode, recaptchaToken, 2)
    }


    override fun onResume() {
        super.onResume()
        // Both flags must allow it; isInited is set right after, so later resumes skip this.
        if(isInited.not() && isSendVerCode) {
            mVerCodeViewModel.startCountDown()
            isInited = true
        }
    }

    private fun onSendVerificationCode(state: ResultState<*>) {
        if (context == null) return
        
        when {
            state.isLoading -> {
                LoadingPopup.show(requireContext())
            }
            else -> {
                LoadingPopup.dismiss()
                // Only errors are shown; success just dismisses the popup, and the resend text
                // changes only through onNewCountDown or onRecaptchaError.
                state.error?.let { error ->
                    val errorMessage = when (error) {
                        is HttpException -> {
                            when (error.code()) {
                                401 -> "username or password failure."
                                else -> "network failure"
                            }
                        }
                        is UnknownHostException -> "network failure"
                        is ConnectException -> "network failure"
                        else -> error.message
                    }
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The first value picks the case: negative shows the second value as a toast, positive shows
     * seconds left, and zero re-enables resend; for example (30, "") shows "30s" and (0, "") shows
     * the resend label.
     */
    private fun onNewCountDown(it: Pair<Int, String>) {
        when {
            it.first < 0 -> {
                it.second.let { message ->
                    context?.let { ctx ->
                        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            it.first > 0 -> {
                // Each state is written only when it differs from the wanted one.
                if(binding.resendText.isSelected) binding.resendText.isSelected = false
                if(binding.resendText.isClickable) binding.resendText.isClickable = false
                binding.resendText.text = "${it.first}s"
            }
            else -> {
                binding.resendText.isSelected = true
                binding.resendText.isClickable = true
                binding.resendText.text = getString(R.string.resend)
            }
        }
    }

    /** Static forms of the click lambdas of setupClickListeners (ResetPasswordVerificationClickListener) and the reCAPTCHA success callback. */
    companion object {
        /**
         * Goes through callOnClick, so it runs the same validity check as a real tap.
         */
        @JvmStatic fun onVerifyClick(f: ResetPasswordVerificationFragment, v: View) = f.binding.confirmButton.callOnClick()
        @JvmStatic fun onResendClick(f: ResetPasswordVerificationFragment, v: View) = f.sendVerificationCode()
        @JvmStatic fun onBackClick(f: ResetPasswordVerificationFragment, v: View) = f.findNavController().navigateUp()
        /**
         * Returns Any because the forwarded call yields Unit.
         */
        @JvmStatic fun onRecaptchaToken(f: ResetPasswordVerificationFragment, token: String): Any = f.performSendVerificationCode(token)
        @JvmStatic fun onRecaptchaError(f: ResetPasswordVerificationFragment, error: Throwable): Any = f.onRecaptchaError(error)
    }
}
