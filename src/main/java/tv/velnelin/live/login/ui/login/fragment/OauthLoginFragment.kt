/*
 * Shows a full-screen sign-in dialog with Facebook, Google and phone buttons, and turns the view
 * model's login state into UI, analytics and navigation. initView wires the buttons and text, and
 * initViewModel then feeds each ResultState into onNewState. The text built there depends on
 * stored "last_login" values, which onNewState writes after a Facebook or Google login succeeds.
 * After a successful login, the dialog either relaunches the Intent passed in its arguments,
 * routes to a follow-up screen, or just closes when the "onlyFinish" argument is set. Hidden
 * footer taps flip SessionState.loggedIn, which switches the footer's icon on or off.
 */
package tv.velnelin.live.login.ui.login.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import app.floating.FloatingManager
import app.invite2.InviteLinkReader
import app.live.AppState
import tv.velnelin.live.common.ResultState
import app.login2.CardPanelBinding
import coil.load
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import config.SessionState
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.ClipboardUtils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.AlertDialog
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.login.R
import tv.velnelin.live.login.ui.login.GotoPrivacyPolicySpan
import tv.velnelin.live.login.ui.login.GotoUserAgreementSpan
import tv.velnelin.live.login.ui.login.vm.OauthLoginViewModel

class OauthLoginFragment : Hilt_OauthLoginFragment() {

    /**
     * The argument keys are read back in onCreate. The tap constants mean that ten footer taps
     * spanning at most 2000 ms flip the mode.
     */
    companion object {
        private const val ARG_INTENT = "intent"
        private const val ARG_ONLY_FINISH = "onlyFinish"

        private const val DEV_CLICK_COUNT = 10
        private const val DEV_CLICK_DURATION = 2000L

        // Static forms of the click lambdas of initView (OauthLoginFragmentClickListener).
        @JvmStatic fun onFacebookLoginClick(f: OauthLoginFragment, v: View) = f.mViewBinding.firstButton.callOnClick()
        /**
         * Each static handler fires the listener that initView set on the matching view, so it
         * behaves exactly like a tap on that view. The close handler is the exception, because it
         * dismisses directly.
         */
        @JvmStatic fun onGoogleLoginClick(f: OauthLoginFragment, v: View) = f.mViewBinding.secondButton.callOnClick()
        @JvmStatic fun onPhoneLoginClick(f: OauthLoginFragment, v: View) = f.mViewBinding.thirdButton.callOnClick()
        @JvmStatic fun onDevModeTapClick(f: OauthLoginFragment, v: View) = f.mViewBinding.footerText.callOnClick()
        @JvmStatic fun onCloseClick(f: OauthLoginFragment, v: View) = f.dismissAllowingStateLoss()
    }

    /**
     * Guards enableEdgeToEdgeIfNeeded so the window flags are applied only once per fragment
     * instance.
     */
    private var mEdgeToEdgeEnabled = false

    /**
     * It must be set in onCreateView before initView or any static click handler touches it.
     */
    private lateinit var mViewBinding: CardPanelBinding

    private val mViewModel by viewModels<OauthLoginViewModel>()

    /**
     * This ring of tap timestamps is created on the first footer tap and reset to null after a
     * toggle, so every toggle needs a fresh series of ten taps.
     */
    private var mHits: LongArray? = null

    /**
     * The footer text stays empty until doCheckLastLoginAndUpdateUI fills this in, because
     * updateWelcomeText reads it.
     */
    private var welcomeStr = ""

    /**
     * This Intent comes from the arguments. After a successful login it is replaced by a clone
     * carrying "switchAccounts" and is then started instead of the default route.
     */
    private var mIntent: Intent? = null

    private var mOnlyFinish = false

    /**
     * With no stored "last_login", only the plain welcome text is set. Otherwise the welcome-back
     * text, the stored avatar (if one exists), the title and the bubble next to the last-used
     * button are also shown.
     */
    private fun doCheckLastLoginAndUpdateUI() {
        val lastLogin = MmkvUtils.getString("last_login", null)
        if (lastLogin == null) {
            welcomeStr = getString(R.string.welcome_login_text)
        } else {
            welcomeStr = getString(R.string.welcome_back_login_text)
            val loginAvatarUrl = MmkvUtils.getString("last_login_user_avatar", null)
            if (loginAvatarUrl != null) {
                mViewBinding.avatar.load(loginAvatarUrl) {
                    // Hardware bitmaps are turned off for this image load. The default avatar
                    // covers both loading and failure.
                    allowHardware(false)
                    placeholder(R.drawable.img_user_128_default)
                    error(R.drawable.img_user_128_default)
                }
            }
            mViewBinding.titleText.show()
            positionBubbleToButton(lastLogin)
        }
        updateWelcomeText()
    }

    /**
     * Lays the window out behind the status and navigation bars, with both bars transparent. The
     * root view's insets listener then pads the content back into the safe area.
     */
    private fun enableEdgeToEdgeIfNeeded(window: Window) {
        if (mEdgeToEdgeEnabled) {
            return
        }

        // Force full edge-to-edge mode
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // Display cutout modes exist from API 28. The ALWAYS mode is only used from API 30, and
        // the attributes are rewritten only when the mode actually changes.
        if (Build.VERSION.SDK_INT >= 28) {
            // Allow display on notch area.
            val mode = if (Build.VERSION.SDK_INT >= 30) {
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            } else {
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            val params = window.attributes
            if (params.layoutInDisplayCutoutMode != mode) {
                params.layoutInDisplayCutoutMode = mode
                window.attributes = params
            }
        }
        // The contrast-enforcement setters need API 29, so this check starts just above 28.
        // Turning them off stops the system from drawing a scrim behind the transparent bars.
        if (Build.VERSION.SDK_INT > 28) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        mEdgeToEdgeEnabled = true
    }

    /**
     * Moves the bubble onto the button of the last login method, and any unknown value falls back
     * to the Facebook button. Its END and TOP constraints are cleared first, so only the new END
     * and BOTTOM links position it.
     */
    private fun positionBubbleToButton(lastLoginType: String) {
        val set = ConstraintSet().apply {
            clone(mViewBinding.content)
            clear(R.id.user_bubble, ConstraintSet.END)
            clear(R.id.user_bubble, ConstraintSet.TOP)
        }
        val targetId = when (lastLoginType) {
            "facebook" -> R.id.first_button
            "google" -> R.id.second_button
            "phone" -> R.id.third_button
            else -> R.id.first_button
        }
        // Anchors the bubble (end and bottom) to the button of the last used login method.
        set.connect(R.id.user_bubble, ConstraintSet.END, targetId, ConstraintSet.END, dipToPx(8f).toInt())
        // The negative margin of 7 dp pulls the bubble's bottom 7 dp below the button's top, so
        // the bubble overlaps the button's upper edge.
        set.connect(R.id.user_bubble, ConstraintSet.BOTTOM, targetId, ConstraintSet.TOP, -(dipToPx(7f).toInt()))
        // With a null transition, the constraint change is animated using the default auto
        // transition.
        TransitionManager.beginDelayedTransition(mViewBinding.content, null)
        set.applyTo(mViewBinding.content)
    }

    /**
     * Finds the first case-sensitive occurrence of each link phrase in the subtitle's current text
     * and attaches the matching span. The phrase length sets where the span ends.
     */
    private fun updatePrivaceyTips() {
        if (context == null) {
            return
        }
        val sourceString = mViewBinding.subtitleText.text
        val userAgreement = getString(R.string.user_agreement)
        val privaceyPolicy = getString(R.string.privacy_policy)
        val spannable = SpannableStringBuilder(sourceString)

        val userAgreementIndex = sourceString.indexOf(userAgreement, ignoreCase = false)
        val privaceyPolicyIndex = sourceString.indexOf(privaceyPolicy, ignoreCase = false)
        spannable.setSpan(
            GotoUserAgreementSpan(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.theme_a_100)
            ),
            userAgreementIndex,
            userAgreementIndex + userAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            GotoPrivacyPolicySpan(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.theme_a_100)
            ),
            privaceyPolicyIndex,
            privaceyPolicyIndex + privaceyPolicy.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mViewBinding.subtitleText.setText(spannable)
        // LinkMovementMethod sends taps on the text to any clickable spans it contains.
        mViewBinding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * When SessionState.loggedIn is true, the welcome text gets two spaces. The last space is
     * covered by the icon, so one visible space separates the text from the icon.
     */
    private fun updateWelcomeText() {
        if (context == null) {
            return
        }
        if (SessionState.loggedIn) {
            val spannable = SpannableStringBuilder(welcomeStr + "  ")
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_dev_14dp)?.let { drawable ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                spannable.setSpan(
                    ImageSpan(drawable),
                    spannable.length - 1,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            mViewBinding.footerText.setText(spannable)
        } else {
            mViewBinding.footerText.setText(welcomeStr)
        }
    }

    fun initView() {
        val root = mViewBinding.root
        // Top and bottom padding follow the system bar insets, which matters because the window is
        // edge-to-edge. Left and right padding stay as they are.
        root.applyInsets { insetView, systemInsets ->
            insetView.setPadding(
                insetView.paddingLeft,
                systemInsets.top,
                insetView.paddingRight,
                systemInsets.bottom
            )
        }
        updatePrivaceyTips()

        mViewBinding.firstButton.setOnClickListener {
            // The view model returns whether this method may start, together with the alert text
            // to show if it may not. If the activity is already gone, nothing is shown.
            val (launchable, alert) = mViewModel.loginMethodAvailable(2)
            if (!launchable) {
                AlertDialog(activity ?: return@setOnClickListener, null, alert).show()
                return@setOnClickListener
            }
            // The invite data is read at the moment of the tap, so the code and type of any
            // pending invite go along with the OAuth request.
            val inviteInfo = InviteLinkReader.readInviteInfo()
            mViewModel.thirdOauthLogin(
                "login_type", "facebook",
                inviteInfo?.inviteCode,
                inviteInfo?.inviteType
            )
        }

        mViewBinding.secondButton.setOnClickListener {
            val (launchable, alert) = mViewModel.loginMethodAvailable(1)
            if (!launchable) {
                AlertDialog(activity ?: return@setOnClickListener, null, alert).show()
                return@setOnClickListener
            }
            val inviteInfo = InviteLinkReader.readInviteInfo()
            mViewModel.thirdOauthLogin(
                "login_type", "google",
                inviteInfo?.inviteCode,
                inviteInfo?.inviteType
            )
        }

        mViewBinding.thirdButton.setOnClickListener {
            // Phone login opens in its own screen, and the pending target Intent is forwarded as
            // "target_intent". This dialog closes right away.
            TheRouter.build("/module_login/PhoneLoginActivity").apply {
                mIntent?.let {
                    withObject("target_intent", it)
                }
            }.navigation()
            dismissAllowingStateLoss()
        }

        // Tapping the footer DEV_CLICK_COUNT times within DEV_CLICK_DURATION toggles dev mode.
        mViewBinding.footerText.setOnClickListener {
            if (mHits == null) {
                mHits = LongArray(DEV_CLICK_COUNT)
            }
            mHits?.let { hits ->
                System.arraycopy(hits, 1, hits, 0, hits.size - 1)
                hits[hits.size - 1] = SystemClock.uptimeMillis()
                if (SystemClock.uptimeMillis() - hits[0] <= DEV_CLICK_DURATION) {
                    mHits = null
                    // Flipping the mode also clears the token and the stored "user" entry. The new
                    // flag is stored under "version_dev".
                    SessionState.token = null
                    SessionState.loggedIn = !SessionState.loggedIn
                    updateWelcomeText()
                    MmkvUtils.remove("user")
                    MmkvUtils.put(SessionState.loggedIn, "version_dev")
                }
            }
        }

        doCheckLastLoginAndUpdateUI()

        mViewBinding.icon.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Passes the activity to the view model, then observes its state with this fragment as the
     * lifecycle owner.
     */
    fun initViewModel() {
        mViewModel.attach(requireActivity())
        mViewModel.stateLiveData.observeData(this, ::onNewState)
    }

    /**
     * A loading state shows the shared popup. Any other state hides the popup before the error or
     * the result is handled. If the fragment has no activity, the state is ignored.
     */
    fun onNewState(state: ResultState<User?>) {
        if (activity == null) {
            return
        }
        val isLoading = state.loading
        val error = state.error
        val result = state.data
        if (isLoading) {
            LoadingPopup.show(requireActivity())
        } else {
            LoadingPopup.dismiss()
            if (error != null) {
                // A NetworkError with this specific code gets the clear-account dialog instead of
                // a toast.
                if (error is Errors.NetworkError && error.code == 12500) {
                    AlertDialog(
                        activity ?: return,
                        getString(R.string.dialog_title_clear_account),
                        getString(R.string.dialog_tips_clear_account)
                    ).show()
                } else {
                    // For HTTP errors, 401 gets a credentials message and every other code gets a
                    // generic network message. Other errors use their own message, and an empty or
                    // null message shows no toast.
                    val errorMsg: String? =
                        if (error is HttpException) {
                            if (error.code() == 401) {
                                "username or password failure."
                            } else {
                                "network failure"
                            }
                        } else {
                            error.message
                        }
                    if (!TextUtils.isEmpty(errorMsg)) {
                        Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show()
                    }
                }
            } else if (result != null) {
                // Only Facebook and Google logins are recorded here, and that record drives the
                // welcome-back UI the next time the dialog opens.
                when (mViewModel.currentLoginThidPlatform) {
                    "facebook" -> {
                        MmkvUtils.putString(
                            "last_login",
                            "facebook"
                        )
                    }
                    "google" -> {
                        MmkvUtils.putString(
                            "last_login",
                            "google"
                        )
                    }
                }
                val inviteInfo = InviteLinkReader.readInviteInfo()
                val inviteCode = inviteInfo?.inviteCode
                // Once an invite code has been used, the clipboard and the stored deep-link value
                // are cleared.
                if (!inviteCode.isNullOrEmpty()) {
                    ClipboardUtils.clear(requireActivity())
                    MmkvUtils.remove("invite_deep_link_value")
                }
                UserSession.getCurrentUser()?.let { user ->
                    if (user.register == true) {
                        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SIGN_UP) {
                            param(FirebaseAnalytics.Param.ITEM_NAME, "${user.uid}")
                        }
                    } else {
                        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.LOGIN) {
                            param(
                                FirebaseAnalytics.Param.METHOD,
                                mViewModel.currentLoginThidPlatform ?: "oauth"
                            )
                            param(FirebaseAnalytics.Param.ITEM_NAME, "${user.uid}")
                        }
                        if (ChannelUtils.getChannel(requireActivity()) == 0) {
                            val event = AdjustEvent("ADJUST_LOGIN_EVENT_TOKEN")
                            event.addCallbackParameter("user_id", "${result.uid}")
                            Adjust.trackEvent(event)
                        }
                    }
                }
                AppState.loggedIn = true
                // Tells listeners on the "switch_accounts" bus that the account changed.
                LiveEventBus.get<Unit>("switch_accounts").post(Unit)

                mIntent?.let {
                    try {
                        // Works on a clone that carries "switchAccounts". If cloning fails,
                        // mIntent stays as it was, without that extra.
                        val intent = it.clone() as Intent
                        intent.setExtrasClassLoader(context?.classLoader)
                        intent.putExtra("switchAccounts", true)
                        mIntent = intent
                    } catch (e: Exception) {
                    }

                    try {
                        // Any open activity of the target's class is finished before the target is
                        // started again. If the class name is null or cannot be found, this step
                        // is skipped.
                        val clazz = Class.forName(mIntent?.component?.className) as Class<out android.app.Activity>
                        ActivityStack.finishActivity(clazz)
                    } catch (e: Exception) {
                    }
                    dismissAllowingStateLoss()
                    mIntent?.let { startActivity(it) }
                    // The early return skips the default routing below whenever a target Intent
                    // was given.
                    return
                }

                // Unless only finishing is requested, new registrations go to RecommendAnchorActivity,
                // existing accounts to MainActivity. The dialog is dismissed first in both cases.
                if (result.register == true) {
                    dismissAllowingStateLoss()
                    if (!inviteCode.isNullOrEmpty()) {
                        // Sign-ups that came from an invite are logged to Firebase, and also to
                        // Adjust on channel 0.
                        FirebaseAnalytics.getInstance(requireActivity()).logEvent("invited_to_sign_up") {
                            param("invite_code", inviteCode)
                        }
                        if (ChannelUtils.getChannel(requireActivity()) == 0) {
                            val event = AdjustEvent("ADJUST_INVITE_SIGN_UP_EVENT_TOKEN")
                            event.addCallbackParameter("invite_code", inviteCode)
                            Adjust.trackEvent(event)
                        }
                    }
                    if (!mOnlyFinish) TheRouter.build("/module_login/RecommendAnchorActivity").navigation()
                } else {
                    dismissAllowingStateLoss()
                    if (!mOnlyFinish) TheRouter.build("/module_main/MainActivity").navigation()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the full-screen dialog style and cancels all floating windows while this dialog is
        // open.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogStyle)
        FloatingManager.cancelAll()

        arguments?.let {
            mIntent = it.getParcelable(ARG_INTENT)
            mOnlyFinish = it.getBoolean(ARG_ONLY_FINISH, false)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The decor stops fitting the system windows even when enableEdgeToEdgeIfNeeded returns
        // early. The window has no dim, fills the screen and uses the dialog's own animation.
        dialog.window?.run {
            WindowCompat.setDecorFitsSystemWindows(this, false)
            enableEdgeToEdgeIfNeeded(this)
            attributes.let { lp ->
                lp.dimAmount = 0f
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.windowAnimations = R.style.FullscreenDialogAnimation
                attributes = lp
            }

            // Light appearance gives dark bar icons over the transparent bars, and system bars
            // shown by a swipe are transient.
            WindowInsetsControllerCompat(this, decorView).run {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with an inflater from requireContext and wrapped in the binding,
        // whose root becomes the fragment's view.
        mViewBinding = CardPanelBinding.bind(
            (LayoutInflater.from(requireContext()).inflate(
                R.layout.fragment_oauth_login,
                container,
                false
            ))
        )
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are wired before the state is observed.
        initView()
        initViewModel()
    }
}
