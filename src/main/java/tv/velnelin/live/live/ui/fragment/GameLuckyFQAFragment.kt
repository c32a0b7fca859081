/*
 * Shows the "game" rules as HTML in a WebView that is built in code and pinned below the label
 * view. On lazy init the view model is asked for the rules. The observer either shows an error
 * toast or loads the returned content into the WebView. The WebView exists only between initView
 * and onDestroyView, and null checks skip work outside that window.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.Insets
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.utils.WebViewUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ActivityRulesInfo
import tv.velnelin.live.common.ui.vm.ActivityRulesViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentGameLuckyFqaBinding

@AndroidEntryPoint
class GameLuckyFQAFragment : Hilt_GameLuckyFQAFragment<LiveFragmentGameLuckyFqaBinding, ActivityRulesViewModel>(R.layout.live_fragment_game_lucky_fqa) {

    override val mViewBinding: LiveFragmentGameLuckyFqaBinding by FragmentViewBinding(LiveFragmentGameLuckyFqaBinding::class.java, this)

    override val mViewModel by viewModels<ActivityRulesViewModel>()

    /**
     * Nullable because it is created in initView and released in onDestroyView; safe calls
     * elsewhere do nothing while it is null.
     */
    private var mWebView: WebView? = null

    companion object {
        @JvmStatic
        fun newInstance(): GameLuckyFQAFragment {
            val fragment = GameLuckyFQAFragment()
            return fragment
        }
    }

    override fun initParam() {

    }

    override fun initView() {
        // Keep the content above the system bars at the bottom
        mViewBinding.root.applyInsets { insetView: View, systemInsets: Insets ->
            insetView.setPadding(insetView.paddingLeft, insetView.paddingTop, insetView.paddingRight, systemInsets.bottom)
        }
        mViewBinding.iconView.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        //web
        mWebView = WebView(requireActivity()).apply {
            // A generated id is needed because ConstraintSet refers to views by id, and a view
            // with no id cannot be connected.
            id = View.generateViewId()
            overScrollMode = View.OVER_SCROLL_NEVER
            setBackgroundColor(Color.TRANSPARENT)
            settings.apply {
                domStorageEnabled = true
                // Every load skips the cache, so each visit fetches fresh resources.
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            webViewClient = object : WebViewClient() {

                // Adds horizontal padding to the loaded page body
                override fun onPageFinished(web: WebView, url: String?) {
                    // This runs after every finished load, including the HTML passed through
                    // loadDataWithBaseURL. It works only because JavaScript is enabled in the
                    // settings above.
                    web.loadUrl("javascript:(function(){ document.body.style.paddingLeft = '24px'; document.body.style.paddingRight = '24px';})();")
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                }

            }
        }
        // A height of 0 combined with the top and bottom connections below lets the constraints
        // set the size. The WebView then fills the space from the label down to the parent's
        // bottom.
        mViewBinding.root.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, 0)

        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints of the root's children, so applyTo keeps the
        // existing layout. It must follow addView so the WebView is among those children.
        constraintSet.clone(mViewBinding.root)
        constraintSet.connect(
            mWebView!!.id,
            ConstraintSet.TOP,
            mViewBinding.labelView.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            mWebView!!.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            mWebView!!.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.connect(
            mWebView!!.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(mViewBinding.root)
    }

    override fun lazyInit() {
        mViewModel.getActivityRulesInfo("game")
    }

    override fun initData() {

    }

    override fun initViewModelObservable() {
        mViewModel.rulesInfo.observeData(this, ::onActivityRulesState)
    }

    private fun onActivityRulesState(state: ResultState<*>) {
        // Errors are checked before status. HttpException and UnknownHostException show a fixed
        // network message, and any other error shows its own message.
        if (state.error != null) {
            val error = state.error
            val message = if (error is HttpException || error is UnknownHostException) {
                "network failure"
            } else {
                error!!.message
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }
        if (state.status == ResultState.Status.SUCCESS) {
            // A null payload makes the success branch do nothing.
            val info = state.data as ActivityRulesInfo?
            if (info != null) {
                // With no base or history URL, the rules content is rendered as UTF-8 HTML.
                mWebView?.loadDataWithBaseURL(null, info.content, "text/html", "utf-8", null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The reference is cleared after teardown, so a later rules update reaches only the
        // null-safe call and loads nothing.
        WebViewUtils.destroyWebView(mWebView)
        mWebView = null
    }
}
