/*
 * Lets the user enter and confirm a new password, then requests a reset using a verification token
 * passed in by the caller. `onViewCreated` reads the phone, country and token from the arguments
 * and disables submit. It then attaches one watcher to both inputs, so every edit re-runs
 * validation and toggles the button. Submitting re-checks the inputs and either shows a toast for
 * the first failing rule or calls `ResetPasswordViewModel.resetPassword`. The resulting Pair comes
 * back through `onResetPasswordState`: code 0 announces the change and returns to
 * `phoneLoginFragment`, and any other code shows its message.
 */
package tv.velnelin.live.login.ui.resetPassword.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.login.R
import tv.velnelin.live.login.ui.resetPassword.vm.ResetPasswordViewModel
import app.login2.LoginFragmentResetPasswordBinding

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    override fun getFragmentTag() = "RegisterPasswordFragment"
    private val binding: LoginFragmentResetPasswordBinding by FragmentViewBinding(LoginFragmentResetPasswordBinding::class.java, this)
    /**
     * `viewModels()` scopes the view model to this fragment, so it survives configuration changes
     * of the fragment.
     */
    private val mViewModel: ResetPasswordViewModel by viewModels()

    private var phoneNumber: String = ""
    private var countryKey: String
    private var countryCode: Int
    private var verificationToken: String

    /**
     * The init block gives the three fields declared without initialisers their starting values.
     * These are also the values they keep when arguments are absent.
     */
    init {
        phoneNumber = ""
        countryKey = ""
        countryCode = 0
        verificationToken = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root


    /**
     * `setupData` runs before the listeners exist, so any submit already sees the argument values.
     * `setupUI` disables the button before the watchers can re-enable it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        setupUI()
        setupTextWatchers()
        setupClickListeners()
    }

    private fun setupData() {
        // With no arguments Bundle, every field keeps its init value. A missing key falls back to
        // the same default.
        arguments?.let { args ->
            phoneNumber = args.getString("phone", "")
            countryKey = args.getString("countryKey", "")
            countryCode = args.getInt("countryCode", 0)
            verificationToken = args.getString("verificationToken", "")
        }
    }

    private fun setupUI() {

        binding.submitButton.isEnabled = false
        binding.confirmInput.requestFocus()
    }

    override fun restoreFormData() {
    }

    override fun saveFormData() {

    }

    private fun setupTextWatchers() {
        // One watcher instance serves both inputs, so an edit to either one re-validates the pair.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validatePasswordInput()
            }
        }

        binding.confirmInput.addTextChangedListener(textWatcher)
        binding.passwordInput.addTextChangedListener(textWatcher)
    }

    private fun setupClickListeners() {

        binding.submitButton.setOnClickListener {
            performResetPassword()
        }
        binding.iconView.setOnClickListener {
            // Because `inclusive` is false, this pops down to `phoneLoginFragment` and leaves it
            // on top. If that destination is not on the back stack, nothing is popped.
            findNavController().popBackStack(R.id.phoneLoginFragment, false)
        }
    }

    /**
     * Both texts are trimmed first, so "abc123 " and "abc123" count as equal. Submit is enabled
     * only when `isValidPassword` accepts the confirm text and both texts match and are non-empty.
     * Without a context, it returns false and leaves the button as it was.
     */
    private fun validatePasswordInput(): Boolean {
        val context = context ?: return false

        val confirmText = binding.confirmInput.text.toString().trim()
        val passwordText = binding.passwordInput.text.toString().trim()

        val isConfirmValid = isValidPassword(confirmText)
        val isPasswordValid = (confirmText == passwordText) && passwordText.isNotEmpty()
        val canSubmit = isConfirmValid && isPasswordValid

        binding.submitButton.isEnabled = canSubmit
        return canSubmit
    }

    private fun performResetPassword() {
        val context = context ?: return

        val confirmText = binding.confirmInput.text.toString().trim()
        val passwordText = binding.passwordInput.text.toString().trim()

        val isConfirmValid = isValidPassword(confirmText)
        val isPasswordValid = (confirmText == passwordText) && passwordText.isNotEmpty()
        val canSubmit = isConfirmValid && isPasswordValid

        // Branches are tested in order, so only the first failing rule shows a toast. The request
        // is sent only when all the checks pass.
        when {

            !isConfirmValid -> {
                Toast.makeText(requireContext(), R.string.password2, Toast.LENGTH_SHORT).show()

            }
            confirmText.isEmpty() -> {
                Toast.makeText(requireContext(), R.string.password2, Toast.LENGTH_SHORT).show()

            }

            // `register4` also covers a mismatch, for example a confirm text of "abc123" against a
            // password of "abc124".
            passwordText.isEmpty() || !isPasswordValid -> {
                Toast.makeText(requireContext(), R.string.register4, Toast.LENGTH_SHORT).show()

            }

            canSubmit -> {
                // Both trimmed texts are passed, confirm text first, with the token from the
                // arguments last.
                mViewModel.resetPassword(
                    phoneNumber,
                    countryKey,
                    countryCode,
                    confirmText, passwordText, verificationToken
                )
            }
        }
    }

    /**
     * Validating the form also updates the submit button as a side effect.
     */
    override fun validateForm(): Boolean = validatePasswordInput()


    override fun setupObservers() {
        mViewModel.resetResult.observeData(this, ::onResetPasswordState)
    }

    fun onResetPasswordState(pa: Pair<Int, String>) {
        // Results arriving after the fragment has lost its activity are dropped, since the toasts
        // below call `requireContext()`.
        if (activity == null) return

        when (pa.first) {
            0 -> {

                // Posts true on the "change_phone" `LiveEventBus` channel before leaving, so
                // subscribers hear about it first.
                LiveEventBus.get<Any>("change_phone").post(true)
                Toast.makeText(requireContext(), "success", Toast.LENGTH_SHORT).show()

                findNavController().popBackStack(R.id.phoneLoginFragment, false)

            }

            else -> {

                // On any code other than 0, the second element of the Pair is shown to the user as
                // it is.
                Toast.makeText(requireContext(), pa.second, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Static forms of the click lambdas of setupClickListeners (ResetPasswordClickListener). */
    companion object {
        /**
         * Runs the same action as the submit listener, without going through the button.
         */
        @JvmStatic fun onSubmitClick(f: ResetPasswordFragment, v: View) = f.performResetPassword()
        /**
         * `callOnClick` runs whichever listener `iconView` has, which `setupClickListeners` sets.
         * Before that listener is set, the call does nothing.
         */
        @JvmStatic fun onCancelClick(f: ResetPasswordFragment, v: View) = f.binding.iconView.callOnClick()
    }
}
