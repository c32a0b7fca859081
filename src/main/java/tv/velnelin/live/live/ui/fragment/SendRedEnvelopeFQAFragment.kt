/*
 * Shows the red-envelope rules as HTML inside a WebView that is built in code and pinned under the
 * title bar. lazyInit asks the view model for the rules, and the result comes back through the
 * rulesInfo observer registered in initViewModelObservable. On success, the HTML is loaded into
 * the WebView. On error, a toast is shown instead. onDestroyView tears the WebView down and clears
 * the field, so any later result finds no view to load into.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.utils.WebViewUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ActivityRulesInfo
import tv.velnelin.live.common.ui.vm.ActivityRulesViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentSendRedEnvelopeFqaBinding

@AndroidEntryPoint
class SendRedEnvelopeFQAFragment : Hilt_SendRedEnvelopeFQAFragment<LiveFragmentSendRedEnvelopeFqaBinding, ActivityRulesViewModel>(R.layout.live_fragment_send_red_envelope_fqa) {

    override val mViewBinding: LiveFragmentSendRedEnvelopeFqaBinding by viewbind()

    override val mViewModel: ActivityRulesViewModel by viewModels()

    private var mWebView: WebView? = null

    override fun initView() {
        // Only the bottom padding follows the system insets, so content stays above the navigation
        // bar while the other sides keep their layout values.
        mViewBinding.root.applyInsets { insetView, systemInsets ->
            insetView.setPadding(
                insetView.paddingLeft, insetView.paddingTop, insetView.paddingRight, systemInsets.bottom)
        }
        // The icon acts as a back button by popping this fragment off the parent's back stack.
        mViewBinding.icon.setOnClickListener { parentFragmentManager.popBackStack() }
        mWebView = WebView(requireActivity()).apply {
            // ConstraintSet links views by id, so a view created in code needs a generated id
            // before it can be constrained.
            id = View.generateViewId()
            overScrollMode = WebView.OVER_SCROLL_NEVER
            setBackgroundColor(Color.TRANSPARENT)
            settings.apply {
                domStorageEnabled = true
                @Suppress("DEPRECATION")
                cacheMode = WebSettings.LOAD_NO_CACHE
                @Suppress("SetJavaScriptEnabled")
                javaScriptEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                @Suppress("DEPRECATION")
                setRenderPriority(WebSettings.RenderPriority.HIGH)
            }
            webViewClient = object : WebViewClient() {
                // Runs after every page load and injects script that adds 24px of padding on the
                // left and right of the page body.
                override fun onPageFinished(web: WebView, url: String?) {
                    // Adds horizontal padding to the loaded page body
                    web.loadUrl("javascript:(function(){ document.body.style.paddingLeft = '24px'; document.body.style.paddingRight = '24px';})();")
                }
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    e: WebResourceError?
                ) {
                    super.onReceivedError(view, request, e)
                }
            }
        }
        // A height of 0 means "match constraints" in a ConstraintLayout, so the WebView's height
        // comes from the title-to-bottom constraints below.
        mViewBinding.root.addView(mWebView, LinearLayout.LayoutParams.MATCH_PARENT, 0)
        val constraintSet = ConstraintSet()
        // Cloning first copies the constraints of the existing children, so applyTo keeps them and
        // only adds the WebView's four links.
        constraintSet.clone(mViewBinding.root)
        constraintSet.connect(mWebView!!.id,
            TOP, mViewBinding.title.id, BOTTOM)
        constraintSet.connect(mWebView!!.id,
            START, PARENT_ID, START)
        constraintSet.connect(mWebView!!.id,
            END, PARENT_ID, END)
        constraintSet.connect(mWebView!!.id,
            BOTTOM, PARENT_ID, BOTTOM)
        constraintSet.applyTo(mViewBinding.root)
    }

    override fun initViewModelObservable() {
        mViewModel.rulesInfo.observeData(this, ::onActivityRulesState)
    }

    private fun onActivityRulesState(state: ResultState<*>?) {
        // Errors are checked before status. HttpException and UnknownHostException both show a
        // generic network message, while any other error shows its own message.
        if (state?.error != null) {
            val msg = if (state.error is HttpException || state.error is UnknownHostException) {
                "network failure"
            } else {
                state.error!!.message
            }
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            return
        }
        // Any state other than success, such as loading, is ignored.
        if (state?.status != ResultState.Status.SUCCESS) {
            return
        }
        (state.data as ActivityRulesInfo?)?.let { rulesInfo ->
            mWebView?.loadDataWithBaseURL(null,
                rulesInfo.content, "text/html","utf-8", null)
        }
    }

    override fun initData() {

    }

    override fun initParam() {

    }

    override fun lazyInit() {
        // The rules are requested under the key "red-envelopes", and the response reaches
        // onActivityRulesState.
        mViewModel.getActivityRulesInfo("red-envelopes")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        WebViewUtils.destroyWebView(mWebView)
        // Clearing the field makes the safe call in onActivityRulesState skip loading after the
        // view is gone.
        mWebView = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): SendRedEnvelopeFQAFragment {
            return SendRedEnvelopeFQAFragment()
        }
    }
}
