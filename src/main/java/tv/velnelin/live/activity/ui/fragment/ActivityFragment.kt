/*
 * Shows a web page for the activity center inside a pull-to-refresh WebView. The view model
 * fetches a URL, and onActivityUrl loads it. The WebView clients then switch between the page, a
 * progress bar and an error header. onReceivedError sets isWebViewError for requests whose URL
 * matches a substring. onPageFinished reads that flag to pick the visible view, and onResume reads
 * it to fetch the URL again. A JavaScript bridge object and the WebView clients are attached in
 * initView, before any URL is loaded through this fragment's code.
 */
package tv.velnelin.live.activity.ui.fragment

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import android.view.View
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import config.SessionState
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.activity.R
import app.ui.binding2.WebPageBinding
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.utils.AppInfoUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ActivityUrlInfo
import tv.velnelin.live.common.interfaces.WebViewJavascriptInterface
import tv.velnelin.live.common.ui.vm.ActivityViewModel

/**
 * 活动中心
 */
@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
class ActivityFragment : Hilt_ActivityFragment<WebPageBinding, ActivityViewModel>(R.layout.activity_ac_fragment) {

    override val mViewModel: ActivityViewModel by viewModels()

    override val mViewBinding: WebPageBinding by FragmentViewBinding(
        WebPageBinding::class.java,
        this
    )

    override fun initParam() {

    }

    override fun initView() {
        initWebViewSettings()
        // Tapping the error header's text retries the URL fetch.
        mViewBinding.header.textView.setOnClickListener { mViewModel.getActivityUrl() }
        // Pull-to-refresh also fetches again, and onActivityUrl ends the refresh animation once a
        // non-loading state arrives.
        mViewBinding.refreshLayout.setOnRefreshListener { mViewModel.getActivityUrl() }
        mViewBinding.refreshLayout.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            // Refresh is allowed only when the page is scrolled to its top, so a downward swipe
            // inside a scrolled page scrolls the page instead of starting a refresh.
            override fun canRefresh(content: View): Boolean = mViewBinding.webView.scrollY == 0
            // Load-more is never allowed.
            override fun canLoadMore(content: View): Boolean = false
        })
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
        // Every state emitted by activityUrl is routed to onActivityUrl.
        observeData(mViewModel.activityUrl, this, ::onActivityUrl)
    }

    override fun lazyInit() {
        // The first fetch runs from lazyInit rather than initData.
        mViewModel.getActivityUrl()
    }

    /**
     * 标记webview是否异常
     */
    private var isWebViewError = false

    /**
     * 进入活动中心
     */
    fun onActivityUrl(state: ResultState<*>) {
        // loadSuccess only means "not loading", and loading states return early without touching
        // the views.
        val loadSuccess = !state.loading
        val error = state.error
        val info = state.data
        if (!loadSuccess) return
        // The refresh indicator is finished for both error and data states.
        mViewBinding.refreshLayout.finishRefresh()
        if (error != null) {
            mViewBinding.webView.hide()
            mViewBinding.progressBar.hide()
            mViewBinding.header.root.show()
        } else {
            (info as ActivityUrlInfo?)?.run {
                val defaultUrl = url
                if (defaultUrl != null) {
                    // The flag is cleared before each load, so only errors from this load decide
                    // what onPageFinished shows.
                    isWebViewError = false
                    mViewBinding.webView.loadUrl(defaultUrl)
                }
            }
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Callbacks that arrive after the fragment is detached are ignored.
            if (activity == null) return
            // If a matching request failed during the load, the page is hidden and the error
            // header shown. Otherwise the page replaces the header.
            if (isWebViewError) {
                mViewBinding.webView.hide()
                mViewBinding.progressBar.hide()
                mViewBinding.header.root.show()
            } else {
                mViewBinding.webView.show()
                mViewBinding.header.root.hide()
            }
        }

        // Links on the page's own host load here, next to the bridge; other sites open in the browser.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (Uri.parse(url).host == Uri.parse(view.url.orEmpty()).host) {
                view.loadUrl(url)
            } else {
                try {
                    // If no app can handle the link, the exception is swallowed and the tap does
                    // nothing.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                }
            }
            // Returning true in every case means the WebView never navigates on its own; this
            // method starts every load.
            return true
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError,
        ) {
            super.onReceivedError(view, request, error)
            // Failures for any request, including subresources, are checked, but only URLs
            // containing "examplecast" set the error flag.
            val uri = request.url.toString()
            if (uri.contains("examplecast")) {
                isWebViewError = true
            }
        }

    }

    private fun initWebView(webView: WebView?) {
        // A null WebView leaves the settings unchanged.
        webView?.settings?.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setRenderPriority(WebSettings.RenderPriority.HIGH)
        }
    }


    /**
     * A progress of 100 hides the bar; any other value shows it, for example at 40 when
     * newProgress is 40.
     */
    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (activity == null) return
            if (newProgress == 100) {
                mViewBinding.progressBar.hide()
            } else {
                mViewBinding.progressBar.show()
                mViewBinding.progressBar.progress = newProgress
            }
        }
    }

    private fun initWebViewSettings() {
        initWebView(mViewBinding.webView)
        mViewBinding.webView.webViewClient = webViewClient
        mViewBinding.webView.webChromeClient = MyWebChromeClient()
        val map = HashMap<String, Any>()
        // The map is handed to the bridge object with webViewFromType set to 2.
        map["webViewFromType"] = 2
        val jsInterface =
            WebViewJavascriptInterface(
                requireActivity(), map
            )
        // Page scripts reach the bridge object through the global name
        // VELNELIN_ANDROID_INTERACTION.
        mViewBinding.webView.addJavascriptInterface(jsInterface, "VELNELIN_ANDROID_INTERACTION")
        // Content debugging is switched on for every WebView in the process when logged in or when
        // cachedFlag is true, and a null flag counts as false. It is not switched off here.
        if (SessionState.loggedIn || AppInfoUtils.cachedFlag == true) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // After a failed load, coming back to the fragment fetches the URL again.
        if (isWebViewError) {
            mViewModel.getActivityUrl()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is emptied when the view is destroyed. clearCache(true) also deletes disk
        // cache files, and removing the chrome client stops progress callbacks from updating the
        // progress bar.
        mViewBinding.webView.apply {
            loadUrl("about:blank") // clearView() should be changed to loadUrl("about:blank"), since clearView() is deprecated now
            stopLoading()
            clearHistory()
            clearCache(true)
            webChromeClient = null
        }
    }
}
