/*
 * Final sign-up step, where the user enters the password twice. The phone, country and
 * verification token come from fragment arguments. Two text watchers re-validate both fields and
 * enable the next button. Submitting calls RegisterViewModel.signUp with any invite info, and the
 * observed result drives a loading popup, an error toast or the success path. On success the
 * screen logs analytics, marks the app as logged in and broadcasts switch_accounts. It then opens
 * either the recommend-anchor route or a copy of the target intent, and finally finishes the host
 * activity.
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
import androidx.navigation.fragment.NavHostFragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.invite2.InviteLinkReader
import java.net.HttpURLConnection
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.ClipboardUtils
import tv.velnelin.live.base.utils.MmkvUtils
import app.live.AppState
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.login.R
import tv.velnelin.live.login.databinding.LoginFragmentRegisterPasswordBinding
import tv.velnelin.live.login.ui.register.vm.RegisterViewModel

@AndroidEntryPoint
class RegisterPasswordFragment : Hilt_RegisterPasswordFragment() {
    override fun getFragmentTag(): String = "RegisterPasswordFragment"
    private val mViewModel by viewModels<RegisterViewModel>()
    private val binding: LoginFragmentRegisterPasswordBinding by viewbind()
    /**
     * These values are filled by setupData. A missing argument leaves an empty string, 0 or null.
     */
    private var phoneNumber: String = ""
    private var countryKey: String = ""
    private var countryCode: Int = 0
    private var verificationToken: String = ""
    private var targetIntent: Intent? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupData must run before the click listeners exist, so that performRegister sends the
        // argument values instead of the defaults.
        setupData()
        setupUI()
        setupTextWatchers()
        setupClickListeners()
    }

    override fun setupObservers() {
        // Every state the ViewModel emits is routed through onNewState.
        mViewModel.result.observeData(this) { result ->
            onNewState(result)
        }
    }

    override fun validateForm(): Boolean {
        // Besides returning the result, this updates the next button's enabled state as a side
        // effect.
        return validatePasswordInput()
    }

    override fun saveFormData() {

    }

    override fun restoreFormData() {

    }

    private fun setupData() {
        phoneNumber = arguments?.getString("phone") ?: ""
        countryKey = arguments?.getString("countryKey") ?: ""
        // The default of 0 covers a missing key, and the elvis covers arguments being null.
        countryCode = arguments?.getInt("countryCode", 0) ?: 0
        verificationToken = arguments?.getString("verificationToken") ?: ""
        (if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("targetIntent", Intent::class.java)
        } else {
            arguments?.getParcelable<Intent>("targetIntent")
        }).also { targetIntent = it }
    }

    private fun setupUI() {
        binding.nextButton.isEnabled = false
        // 自动聚焦到密码输入框
        binding.confirmInput.requestFocus()
    }

    private fun setupTextWatchers() {
        // One watcher is shared by both fields, so editing either one re-validates the pair.
        val textWatcher = object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                validatePasswordInput()
            }
        }

        binding.confirmInput.addTextChangedListener(textWatcher)
        binding.passwordInput.addTextChangedListener(textWatcher)
    }

    private fun setupClickListeners() {
        binding.nextButton.setOnClickListener {
            performRegister()
        }

        binding.iconView.setOnClickListener {
            // With inclusive false, this pops everything above phoneLoginFragment and keeps that
            // fragment on top.
            NavHostFragment.findNavController(this).popBackStack(R.id.phoneLoginFragment, false)
        }
    }

    private fun validatePasswordInput(): Boolean {
        // context is null while the fragment is detached, and the button is then left as it is.
        if (context == null) return false
        val confirmPassword = binding.confirmInput.text.toString().trim()
        val password = binding.passwordInput.text.toString().trim()
        // Only the confirm field goes through isValidPassword. The equality check that follows
        // covers the other field. Both are trimmed, so "abc1 " and "abc1" match.
        val isPasswordValid = isValidPassword(confirmPassword)
        // 检查两次输入的密码是否一致
        val passwordsMatch = confirmPassword == password && password.isNotEmpty()
        val isValid = isPasswordValid && passwordsMatch
        binding.nextButton.isEnabled = isValid
        return isValid
    }

    private fun performRegister() {
        if (context == null) return
        val confirmPassword = binding.confirmInput.text.toString().trim()
        val password = binding.passwordInput.text.toString().trim()
        val isPasswordValid = isValidPassword(confirmPassword)
        val passwordsMatch = confirmPassword == password && password.isNotEmpty()
        val isFormValid = isPasswordValid && passwordsMatch
        // The checks run in order and the first failure wins. For example, a valid confirm entry
        // with an empty password field skips the first two toasts and shows
        // inconsistent_passwords.
        if (confirmPassword.isEmpty()) {
            Toast.makeText(
                requireContext(), R.string.password_is_invalid, Toast.LENGTH_SHORT
            )
                .show()
            return
        }
        if (!isPasswordValid) {
            Toast.makeText(
                requireContext(), R.string.password_is_invalid, Toast.LENGTH_SHORT
            )
                .show()
            return
        }
        if (password.isEmpty() || !passwordsMatch) {
            Toast.makeText(
                requireContext(), R.string.inconsistent_passwords, Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (isFormValid) {
            // Invite info is read at submit time. When it is null, the channel and invite code are
            // sent as null.
            val inviteInfo = InviteLinkReader.readInviteInfo()
            mViewModel.signUp(
                countryCode = countryCode,
                channel = inviteInfo?.inviteType,
                phone = phoneNumber,
                countryKey = countryKey,
                password = confirmPassword,
                token = verificationToken,
                inviteCode = inviteInfo?.inviteCode
            )
        }
    }

    private fun onNewState(state: ResultState<User>) {
        if (context == null) return
        // The popup stays up only while loading. Any other state, error or success, dismisses it.
        if (state.loading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
        }
        // 错误
        val error = state.error
        if (error != null) {
            // HTTP 401 gives a credentials message. Any other HTTP code, or an unknown host, gives
            // a generic network message. Any other throwable shows its own message, which may be
            // null.
            val errorMessage = when (error) {
                is HttpException -> {
                    when (error.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> "username or password failure."
                        else -> "network failure"
                    }
                }

                is UnknownHostException -> {
                    "network failure"
                }

                else -> {
                    error.message
                }
            }
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            // Returning here keeps an error state from reaching the success handling below.
            return
        }
        //数据
        if (state.data != null) {
            MmkvUtils.putString("last_login", "phone")
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            val event = ParametersBuilder()
            event.param(FirebaseAnalytics.Param.ITEM_NAME, (state.data as User).uid.toString())
            firebaseAnalytics.logEvent("sign_up", event.bundle)
            // The Adjust event is sent only when the channel is 0. Other channels log only to
            // Firebase.
            if (ChannelUtils.getChannel(requireActivity()) == 0) {
                AdjustEvent("YOUR_SIGN_UP_EVENT_TOKEN")
                    .apply { addCallbackParameter("user_id", (state.data as User).uid.toString()) }
                    .also { Adjust.trackEvent(it) }
            }
            val inviteInfo = InviteLinkReader.readInviteInfo()
            val inviteCode = inviteInfo?.inviteCode
            // The invite events and the cleanup of the clipboard and the stored deep link run only
            // when a non-empty invite code was found.
            if (!inviteCode.isNullOrEmpty()) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                val event = ParametersBuilder()
                event.param("invite_code", inviteCode)
                firebaseAnalytics.logEvent("invited_to_sign_up", event.bundle)
                if (ChannelUtils.getChannel(requireActivity()) == 0) {
                    AdjustEvent("YOUR_INVITED_SIGN_UP_EVENT_TOKEN")
                        .apply { addCallbackParameter("invite_code", inviteCode) }
                        .also { Adjust.trackEvent(it) }
                }
                ClipboardUtils.clear(requireContext())
                MmkvUtils.remove("invite_deep_link_value")
            }
            // This flag is set before the switch_accounts post, so a receiver that reads
            // AppState.loggedIn sees true.
            AppState.loggedIn = true
            LiveEventBus.get<Unit>("switch_accounts").post(Unit)
            // Without a target intent, every other activity is finished and the recommend-anchor
            // route is opened.
            if (targetIntent == null) {
                ActivityStack.finishOthers()
                val routerBuilder = TheRouter.build("/module_login/RecommendAnchorActivity")
                routerBuilder.navigation()
            } else {
                try {
                    // Cloning keeps the switchAccounts extra off the Intent held in the arguments.
                    // If cloning fails, the catch leaves the original intent, which is then
                    // started without that extra.
                    targetIntent = (targetIntent?.clone() as Intent).apply {
                        setExtrasClassLoader(requireActivity().classLoader)
                        putExtra("switchAccounts", true)
                    }
                } catch (e: Exception) {
                }
                try {
                    // Only an explicit intent has a component. An implicit one skips the clearing
                    // and is started directly.
                    targetIntent?.component?.className?.let { className ->
                        // 先清除当前Task内已存在的目标页面，再启动（只保留最新的）
                        val targetClass = Class.forName(className) as Class<out android.app.Activity>
                        ActivityStack.finishAbove(targetClass)
                        ActivityStack.finishActivity(targetClass)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                requireActivity().startActivity(targetIntent)
            }
            // The host activity is finished in both branches, after the next screen has been
            // started.
            requireActivity().finish()
        }
    }

    /** Static forms of the click lambdas of setupClickListeners (RegisterPasswordClickListener). */
    companion object {
        /**
         * This bypasses the button's enabled state, but performRegister repeats every check.
         */
        @JvmStatic fun onSubmitClick(f: RegisterPasswordFragment, v: View) = f.performRegister()
        /**
         * callOnClick runs the listener installed by setupClickListeners. Before that call it
         * finds no listener and does nothing.
         */
        @JvmStatic fun onNavigateClick(f: RegisterPasswordFragment, v: View) = f.binding.iconView.callOnClick()
    }
}
