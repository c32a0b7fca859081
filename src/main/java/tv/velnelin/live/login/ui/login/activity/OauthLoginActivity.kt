/*
 * Runs the login screen: a bottom login panel slides in over a dimmed mask, and the user signs in
 * with Facebook or Google or moves on to phone login. OAuth clicks go to OauthLoginViewModel, and
 * its ResultState<User> updates return through onNewState. A successful login there records the
 * platform, clears any invite deep link, logs analytics and routes to either the recommendation
 * page or the main page. The stored last-login platform decides the welcome text, the avatar and
 * where the ticker bubble sits. Ten quick taps on the welcome text toggle SessionState.loggedIn,
 * and that flag also decides whether an icon follows the welcome text.
 */
package tv.velnelin.live.login.ui.login.activity

import android.view.View
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.transition.TransitionManager
import app.invite2.InviteLinkReader
import coil.load
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import config.SessionState
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.ClipboardUtils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.AlertDialog
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.login.R
import tv.velnelin.live.login.databinding.LoginActivityOauthLoginBinding
import tv.velnelin.live.login.ui.login.GotoPrivacyPolicySpan
import tv.velnelin.live.login.ui.login.GotoUserAgreementSpan
import tv.velnelin.live.login.ui.login.vm.OauthLoginViewModel

@AndroidEntryPoint
class OauthLoginActivity :
        Hilt_OauthLoginActivity<LoginActivityOauthLoginBinding, OauthLoginViewModel>() {
    override val mViewModel: OauthLoginViewModel by viewModels()
    override val mViewBinding: LoginActivityOauthLoginBinding by
            ActivityViewBinding(LoginActivityOauthLoginBinding::class.java, this)

    /**
     * One-shot guard for showLoginPanel; once true, the delayed post, mask clicks and the static
     * entry point all leave the panel as it is.
     */
    private var isAnimationStarted = false

    // 连点多少次进入调试模式
    val DEV_CLICK_COUNT = 10
    // 连点总计时长：毫秒 (5000 = 5秒)
    val DEV_CLICK_DURATION = 5000L

    /**
     * Allocated on the first welcome tap with DEV_CLICK_COUNT slots, and reset to null after each
     * toggle so the next toggle needs a fresh run of taps.
     */
    var mHits: LongArray? = null
    /**
     * Empty until doCheckLastLoginAndUpdateUI sets it; updateWelcomeText reads it.
     */
    private var welcomeStr: String = ""
    override fun initParam() {}
    /**
     * When false, showLoginPanel jumps straight to the final positions and alphas with no
     * animators.
     */
    var showLoginPanelAnimation = true

    override fun initData() {
        if (showLoginPanelAnimation) {
            startLoginAnimation()
        } else {
            this.showLoginPanel()
        }
    }

    /** 页面元素显示完全后的一个动画过程. 用来引导用户注意到登录选项 */
    private fun startLoginAnimation() {
        // Returns early if the panel is already shown; otherwise the panel appears after a 500 ms
        // delay posted to the main looper.
        if (isAnimationStarted) return

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ this.showLoginPanel() }, 500)
    }

    /**
     * Finds the first case-sensitive occurrence of each link word in the tip's current text and
     * makes it a green clickable span.
     */
    private fun updatePrivaceyTips() {
        val textView = mViewBinding.tvUserAgreementTip

        val fulltext = textView.getText()
        val user_agreement_text = getString(R.string.user_agreement)
        val privacy_policy_text = getString(R.string.privacy_policy)
        val ssb = SpannableStringBuilder(fulltext)
        val agreementStart = fulltext.indexOf(user_agreement_text, 0, false)
        val privacyStart =
                fulltext.indexOf(
                        privacy_policy_text,
                        0,
                        false,
                )

        ssb.setSpan(
                GotoUserAgreementSpan(
                        this,
                        ContextCompat.getColor(this, R.color.ui_ws_green_default),
                ),
                agreementStart,
                agreementStart + user_agreement_text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        ssb.setSpan(
                GotoPrivacyPolicySpan(
                        this,
                        ContextCompat.getColor(this, R.color.ui_ws_green_default),
                ),
                privacyStart,
                privacyStart + privacy_policy_text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        textView.setText(ssb)
        // Without LinkMovementMethod, taps on the text view never reach the click spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance())
    }


    override fun initView() {
        updatePrivaceyTips()

        mViewBinding.oauthSignInFacebook.setOnClickListener {
            // The returned pair's first value says whether the method is allowed, and its second
            // value is the message shown in the dialog when it is not.
            val pair = mViewModel.loginMethodAvailable(2)
            if (!pair.first) {
                AlertDialog(this, null, pair.second).show()
                return@setOnClickListener
            }
            // The invite info may be null; its code and type are then passed to the login call as
            // nulls.
            val inviteInfo = InviteLinkReader.readInviteInfo()
            mViewModel.thirdOauthLogin(
                    "login_type",
                    "facebook",
                    inviteInfo?.inviteCode,
                    inviteInfo?.inviteType,
            )
        }
        mViewBinding.oauthSignInGoogle.setOnClickListener {
            val pair = mViewModel.loginMethodAvailable(1)
            if (!pair.first) {
                AlertDialog(this, null, pair.second).show()
                return@setOnClickListener
            }
            val inviteInfo = InviteLinkReader.readInviteInfo()
            mViewModel.thirdOauthLogin(
                    "login_type",
                    "google",
                    inviteInfo?.inviteCode,
                    inviteInfo?.inviteType,
            )
        }
        mViewBinding.oauthSignInPhonenum.setOnClickListener {
            TheRouter.build("/module_login/PhoneLoginActivity").navigation()
        }
        // 连续点击欢迎语切换调试模式
        mViewBinding.tvWelcome.setOnClickListener {
            // Shifts the tap times left and appends the newest one, so hits[0] is always the tenth
            // most recent tap. Example: taps at 20 000, 20 400 … 23 600 ms give 23 600 − 20 000 =
            // 3 600 ≤ 5 000, so the flag toggles.
            if (mHits == null) {
                mHits = LongArray(DEV_CLICK_COUNT)
            }
            val hits = mHits
            if (hits != null) {
                System.arraycopy(hits, 1, hits, 0, hits.size - 1)
                hits[hits.size - 1] = SystemClock.uptimeMillis()
                if (SystemClock.uptimeMillis() - hits[0] <= DEV_CLICK_DURATION) {
                    mHits = null
                    // Clears the token and flips loggedIn, then redraws the welcome text so the
                    // icon appears or disappears. The new flag is passed to MmkvUtils.put together
                    // with the "version_dev" key.
                    SessionState.token = null
                    SessionState.loggedIn = !SessionState.loggedIn
                    updateWelcomeText()
                    MmkvUtils.put(SessionState.loggedIn, "version_dev")
                }
            }
        }


        // Runs after the welcome click listener is set, and sets welcomeStr before
        // updateWelcomeText uses it.
        doCheckLastLoginAndUpdateUI()


        // bottomsheet部分作为模态层. 点击后展示登录面板
        mViewBinding.loginMask.setOnClickListener {
            // A tap on the mask brings up the panel only while it is still hidden.
            if (!isAnimationStarted) {
                showLoginPanel()
            }
        }
    }


    /**
     * attach is paired with detach in onDestroy.
     */
    override fun initViewModelObservable() {
        mViewModel.attach(this)
        mViewModel.stateLiveData.observeData(this, this::onNewState)
    }

    /**
     * Shows the loading popup for loading states and dismisses it otherwise. An error then
     * produces a dialog or a toast, while a User result leads to bookkeeping, analytics and
     * navigation.
     */
    fun onNewState(state: ResultState<User>) {
        val loading = state.loading
        val error = state.error
        val result = state.data

        if (loading) LoadingPopup.show(this)
        else LoadingPopup.dismiss()

        if (error != null) {
            // A NetworkError with code 12500 shows the dedicated unavailable-region dialog in
            // place of a toast.
            if (error is Errors.NetworkError && error.code == 12500) {
                AlertDialog(this, getString(R.string.login_not_available_in_china_title), getString(R.string.login_not_available_in_china)).show()
                return
            }

            // An HTTP 401 maps to a credentials message, and any other HTTP code maps to "network
            // failure". Other errors use their own message, and a null or empty message shows no
            // toast.
            val errorMessage = if (error is HttpException) {
                if (error.code() == 401) "username or password failure." else "network failure"
            } else {
                error.message
            }

            if (!TextUtils.isEmpty(errorMessage)) {
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }
        } else if (result != null) {
            // Only these two platforms are stored as last_login, and the next visit reads that
            // value to place the ticker.
            if (mViewModel.currentLoginThidPlatform == "facebook") {
                MmkvUtils.putString("last_login", "facebook")
            } else if (mViewModel.currentLoginThidPlatform == "google") {
                MmkvUtils.putString("last_login", "google")
            }

            val deeplinkInfo = InviteLinkReader.readInviteInfo()
            val inviteCode = deeplinkInfo?.inviteCode
            // The invite code is read before the clipboard and the stored link are cleared, and
            // the local copy is kept for the invite sign-up event below.
            if (!inviteCode.isNullOrEmpty()) {
                ClipboardUtils.clear(this)
                MmkvUtils.remove("invite_deep_link_value")
            }
            // 登录相关埋点统计
            val user = UserSession.getCurrentUser()
            if (user != null) {
                // The sign_up/login choice reads register from UserSession.getCurrentUser(). The invite
                // event and the routing below read it from result.
                if (user.register == true) {
                    FirebaseAnalytics.getInstance(this).logEvent("sign_up") {
                        param("item_name", result.uid.toString())
                    }
                    // Adjust events are sent only when the channel is 0; Firebase events are
                    // logged on every channel.
                    if (ChannelUtils.getChannel(this) == 0) {
                        Adjust.trackEvent(
                                AdjustEvent("SIGN_UP_EVENT_TOKEN").apply {
                                    addCallbackParameter("user_id", result.uid.toString())
                                },
                        )
                    }
                } else {
                    FirebaseAnalytics.getInstance(this).logEvent("login") {
                        param("method", mViewModel.currentLoginThidPlatform ?: "oauth")
                        param("item_name", user.uid.toString())
                    }
                    if (ChannelUtils.getChannel(this) == 0) {
                        Adjust.trackEvent(
                                AdjustEvent("LOGIN_EVENT_TOKEN").apply {
                                    addCallbackParameter("user_id", result.uid.toString())
                                },
                        )
                    }
                }
            }
            // A first-time account is sent to the recommendation page and returns before the
            // main-page navigation below.
            if (result.register == true) {
                if (!inviteCode.isNullOrEmpty()) {
                    FirebaseAnalytics.getInstance(this).logEvent("invited_to_sign_up") {
                        param("invite_code", inviteCode)
                    }
                    if (ChannelUtils.getChannel(this) == 0) {
                        Adjust.trackEvent(
                                AdjustEvent("INVITE_SIGN_UP_EVENT_TOKEN").apply {
                                    addCallbackParameter("invite_code", inviteCode)
                                },
                        )
                    }
                }

                // the first Login, Goto the Channel recommand page
                TheRouter.build("/module_login/RecommendAnchorActivity").navigation()
                return
            }
            // not the first Login
            TheRouter.build("/module_main/MainActivity").navigation()
        }
    }


    /**
     * The system bottom inset becomes the panel's bottom padding, and the other three paddings
     * stay as they were.
     */
    override fun setStatusBar() {
        mViewBinding.loginPanel.applyInsets { insetView, systemInsets ->
            insetView.setPadding(
                    insetView.paddingLeft,
                    insetView.paddingTop,
                    insetView.paddingRight,
                    systemInsets.bottom,
            )
        }
    }

    /**
     * Bars reappear transiently on swipe. The status bar keeps light icons because light
     * appearance is off, while the navigation bar gets dark icons.
     */
    override fun setStatusBarAndNavigationBar() {
        val decorView = window.decorView
        val controller = WindowInsetsControllerCompat(window, decorView)
        controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = true
    }

    /**
     * BottomSheet切换到可见状态后的处理,
     */
    private fun showLoginPanel() {
        // The flag is set before any animator starts, so a second call during the animation does
        // nothing.
        if (isAnimationStarted) return
        isAnimationStarted = true

        // The non-animated path sets the same end values the animators reach: translationY 0,
        // panel alpha 1 and mask alpha 0.4.
        if (!showLoginPanelAnimation) {
            mViewBinding.loginPanel.translationY = 0F
            mViewBinding.loginPanel.alpha = 1F

            mViewBinding.loginMask.alpha = 0.4f
            return
        }
        val colorBottomsheetEndBackground = 0.4f
        // The panel slides up from 1000 px to 0 in 300 ms while the mask fades from 1 to 0.4. The
        // panel's alpha goes from 0 to 1 and begins 100 ms later, so it finishes at 400 ms.
        val animator =
                ObjectAnimator.ofFloat(mViewBinding.loginPanel, "translationY", 1000f, 0f).apply {
                    duration = 300
                    interpolator = DecelerateInterpolator(1.5f)
                }

        val bgAnimator =
                ValueAnimator.ofFloat(1f, colorBottomsheetEndBackground).apply {
                    duration = 300
                    interpolator = DecelerateInterpolator()
                    addUpdateListener { valueAnimator ->
                        val alpha = valueAnimator.animatedValue as Float
                        mViewBinding.loginMask.alpha = alpha
                    }
                }


        val alphaAnimator =
                ObjectAnimator.ofFloat(mViewBinding.loginPanel, "alpha", 0f, 1f).apply {
                    duration = 300
                    startDelay = 100
                }


        // All three animators start in the same frame, and alphaAnimator's startDelay alone
        // staggers the fade-in.
        animator.start()
        bgAnimator.start()
        alphaAnimator.start()
    }

    /**
     * If last_login is absent, the first-time welcome text is used and the avatar and ticker are
     * skipped. Otherwise the regular welcome text is used, the avatar is loaded and the ticker is
     * shown next to the last-used button.
     */
    private fun doCheckLastLoginAndUpdateUI() {
        val last_login = MmkvUtils.getString("last_login", null)
        welcomeStr =
                if (last_login == null) {
                    getString(R.string.welcome_text_first_time_login)
                } else {
                    getString(R.string.welcome_text_regular_login)
                }

        if (last_login != null) {
            val avatar_url = MmkvUtils.getString("last_login_user_avatar", null)
            if (avatar_url != null) {
                // If there is no stored avatar URL, the view keeps its layout default. Coil loads
                // the image with hardware bitmaps disabled and shows the default avatar both while
                // loading and on failure.
                mViewBinding.lastLoginAvatar.load(avatar_url) {
                    allowHardware(false)
                    placeholder(R.drawable.ic_avatar_default)
                    error(R.drawable.ic_avatar_default)
                }
            }

            mViewBinding.ticker.show()

            positionBubbleToButton(last_login)
        }

        updateWelcomeText()
    }

    /**
     * Moves the ticker onto the button for the given method. Any value other than google or phone
     * falls back to the Facebook button.
     */
    private fun positionBubbleToButton(loginMethod: String) {
        val constraintSet = ConstraintSet()
        // The set starts from the panel's current constraints, so only the ticker's anchors
        // change.
        constraintSet.clone(mViewBinding.loginPanel)
        constraintSet.clear(R.id.ticker, ConstraintSet.END)
        constraintSet.clear(R.id.ticker, ConstraintSet.TOP)
        val targetButtonId =
                when (loginMethod) {
                    "google" -> R.id.oauth_sign_in_google
                    "facebook" -> R.id.oauth_sign_in_facebook
                    "phone" ->
                            R.id.oauth_sign_in_phonenum
                    else -> R.id.oauth_sign_in_facebook
                }
        val marginEndPx = dipToPx(8f).toInt()
        // The ticker's bottom is tied to the button's top with a negative 7 dp margin, which lets
        // the bubble overlap the button edge.
        val verticalOffsetPx = -dipToPx(7f).toInt()

        constraintSet.connect(R.id.ticker, ConstraintSet.END, targetButtonId, ConstraintSet.END, marginEndPx)
        constraintSet.connect(R.id.ticker, ConstraintSet.BOTTOM, targetButtonId, ConstraintSet.TOP, verticalOffsetPx)

        // Calling beginDelayedTransition before applyTo animates the ticker's move rather than
        // snapping it into place.
        TransitionManager.beginDelayedTransition(mViewBinding.loginPanel, null)
        constraintSet.applyTo(mViewBinding.loginPanel)
    }

    /**
     * With loggedIn false, the plain text is used. With it true, two spaces are appended and the
     * last one is replaced by the icon. Example: "Hi" becomes "Hi  " of length 4, the span covers
     * 3..4, and index 2 stays as a gap.
     */
    private fun updateWelcomeText() {
        if (!SessionState.loggedIn) {
            mViewBinding.tvWelcome.text = welcomeStr
        } else {
            val ssb = SpannableStringBuilder(welcomeStr + "  ")

            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_woopong)
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                // If the drawable is null, the text keeps its two trailing spaces and shows no
                // icon.
                val startIndex = ssb.length - 1
                val endIndex = ssb.length
                ssb.setSpan(imageSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mViewBinding.tvWelcome.text = ssb
        }
    }

    override fun onBackPressed() {
        // The first press, or any press more than 2000 ms after the stored time, only shows a tip
        // and resets the timer. A second press within 2000 ms exits.
        if (System.currentTimeMillis() - mViewModel.preBackTime > 2000) {
            Toast.makeText(this, getString(R.string.exit_tips), Toast.LENGTH_SHORT).show()
            mViewModel.preBackTime = System.currentTimeMillis()
            return
        }
        super.onBackPressed()
    }

    /**
     * detach balances the attach in initViewModelObservable.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.detach()
    }

    /**
     * Each click helper calls callOnClick on its view, so it runs whichever listener initView set
     * on that view. showLoginPanelDelayed calls showLoginPanel directly and is still blocked by
     * its one-shot guard.
     */
    companion object {
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun showLoginPanelDelayed(activity: OauthLoginActivity) = activity.showLoginPanel()

        // Static forms of the click lambdas of initView (OauthLoginActivityClickListener).
        @JvmStatic fun onFacebookLoginClick(a: OauthLoginActivity, v: View) = a.mViewBinding.oauthSignInFacebook.callOnClick()
        @JvmStatic fun onGoogleLoginClick(a: OauthLoginActivity, v: View) = a.mViewBinding.oauthSignInGoogle.callOnClick()
        @JvmStatic fun onDevClick(a: OauthLoginActivity, v: View) = a.mViewBinding.tvWelcome.callOnClick()
        @JvmStatic fun onLoginPanelClick(a: OauthLoginActivity, v: View) = a.mViewBinding.loginMask.callOnClick()
    }


}
