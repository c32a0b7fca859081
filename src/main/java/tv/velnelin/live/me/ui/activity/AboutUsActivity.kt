/*
 * Shows the about screen. A marker image appears only when the session is logged in. The screen
 * opens the user agreement and privacy policy pages through the common web view route, passing a
 * title string and a page address as extras. Click handling is wired in initView, and the
 * companion functions repeat the same actions as static calls that take the activity explicitly.
 */
package tv.velnelin.live.me.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import config.SessionState
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseActivity
import tv.velnelin.live.common.ui.vm.PlaceholderViewModel
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityAboutUsBinding
import android.view.View

class AboutUsActivity() : BaseActivity<MeActivityAboutUsBinding, PlaceholderViewModel>() {

    override fun initParam() {
    }

    override val mViewModel: PlaceholderViewModel by viewModels()

    /**
     * The content view is set from the binding root after super.onCreate, so the layout comes from
     * the binding delegate rather than a layout id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(mViewBinding.root)
    }

    override val mViewBinding: MeActivityAboutUsBinding by ActivityViewBinding(MeActivityAboutUsBinding::class.java, this)

    override fun initViewModelObservable() {

    }

    override fun initView() {
        // Visibility is decided once from SessionState when views are set up; a later change of
        // login state does not update it here.
        if (SessionState.loggedIn) {
            show(mViewBinding.imageEnd)
        } else {
            hide(mViewBinding.imageEnd)
        }

        // Both page links go through the same WebViewActivity route; only the title resource and
        // the page address differ between subtitleText and titleText.
        mViewBinding.subtitleText.setOnClickListener {
            TheRouter.build("/module_common/WebViewActivity")
                .withString("webview_title", getString(R.string.user_agreement))
                .withString("webview_url", "https://www.streaming.example/policy/user_agreement_en.html")
                .navigation()
        }
        mViewBinding.titleText.setOnClickListener {
            TheRouter.build("/module_common/WebViewActivity")
                .withString("webview_title", getString(R.string.privacy_policy))
                .withString("webview_url", "https://www.streaming.example/policy/privacy_policy_en.html")
                .navigation()
        }
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mViewBinding.imageStart.setOnClickListener {
            // No action on click
        }
    }

    override fun initData() {

    }

    companion object {
        /**
         * None of these functions reads the view argument; each acts on the passed activity alone.
         */
        @JvmStatic fun onBackClick(activity: AboutUsActivity, view: View) = activity.finish()
        @JvmStatic fun onPrivacyPolicyClick(activity: AboutUsActivity, view: View) {
            TheRouter.build("/module_common/WebViewActivity")
                .withString("webview_title", activity.getString(R.string.privacy_policy))
                .withString("webview_url", "https://www.streaming.example/policy/privacy_policy_en.html")
                .navigation()
        }
        @JvmStatic fun onUserAgreementClick(activity: AboutUsActivity, view: View) {
            TheRouter.build("/module_common/WebViewActivity")
                .withString("webview_title", activity.getString(R.string.user_agreement))
                .withString("webview_url", "https://www.streaming.example/policy/user_agreement_en.html")
                .navigation()
        }
    }
}
