package tv.velnelin.live.common.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.databinding.CommonActivityWebViewBinding
import tv.velnelin.live.common.interfaces.IStartLiveService
import tv.velnelin.live.common.interfaces.WebViewJavascriptInterface

/**
 * The app's in-app browser (`/module_common/WebViewActivity`): ads, events, rules, agreements and
 * push links open here. The page gets the JS bridge `VELNELIN_ANDROID_INTERACTION`
 * ([WebViewJavascriptInterface]). Links that are not http(s), and pay-provider pages, go to the
 * app that handles them.
 */
@AndroidEntryPoint
open class WebViewActivity : Hilt_WebViewActivity<CommonActivityWebViewBinding, BaseViewModel>() {

    override val mViewModel: BaseViewModel by viewModels()

    override val mViewBinding: CommonActivityWebViewBinding by ActivityViewBinding(
        CommonActivityWebViewBinding::class.java, this
    )

    /** Page address (`webview_url`). */
    @JvmField
    var url: String? = null

    /** Fixed title (`webview_title`); without one the page's own title is shown. */
    @JvmField
    var title: String? = null

    /** Analytics content type of the page (`webview_event`); the bridge reports it. */
    @JvmField
    var eventKey: String? = null

    /** The page draws under the status bar (`webview_fullscreen`). */
    @JvmField
    var fullScreen: Boolean = false

    /** Opened from a payment (`webview_source`). */
    @JvmField
    var isFromPay: Boolean = false

    /** The page may open app links of other schemes (`webview_schema`). */
    @JvmField
    var isHasSchema: Boolean = false

    /** Opened over the wallet (`webview_type`); a recharge from the page then just closes it. */
    @JvmField
    var isWalletPage: Boolean = false

    /** No title bar (`webview_not_title_bar`). */
    @JvmField
    var notTitleBar: Boolean = false

    /** Pull to reload (`webview_refresh`). */
    @JvmField
    var refresh: Boolean = false

    /** With [fullScreen], keeps the content below the status bar anyway (`fit_window`). */
    @JvmField
    var statusBarFitWindow: Boolean = false

    /** With [fullScreen], dark status bar icons (`light`). */
    @JvmField
    var statusBarlLght: Boolean = false

    /** Where the page was opened from (`webView_from_type`); the bridge hands it to the page. */
    @JvmField
    var webViewFromType: Int = 0

    protected var mMainWebView: WebView? = null
    private var jsInterface: WebViewJavascriptInterface? = null
    private var loadFailed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        super.onCreate(savedInstanceState)
    }

    override fun setStatusBar() {
        if (!fullScreen || statusBarFitWindow) {
            super.setStatusBar()
        }
    }

    override fun setStatusBarAndNavigationBar() {
        super.setStatusBarAndNavigationBar()
        if (fullScreen) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = statusBarlLght
        }
    }

    override fun initParam() {
    }

    override fun initView() {
        mViewBinding.titleBar.visibility = if (notTitleBar || fullScreen) View.GONE else View.VISIBLE
        mViewBinding.tvTitle.text = title.orEmpty()
        mViewBinding.ivBack.setOnClickListener(WebViewClickListener(this, 1))
        mViewBinding.btnReload.setOnClickListener(WebViewClickListener(this, 0))
        mViewBinding.layoutError.visibility = View.GONE

        mMainWebView = WebView(this).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        mViewBinding.webContainer.addView(mMainWebView)
        initWebViewSettings()

        mViewBinding.refreshLayout.setEnableRefresh(refresh)
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        mViewBinding.refreshLayout.setOnRefreshListener { reload() }
    }

    override fun initViewModelObservable() {
    }

    override fun initData() {
        url?.takeIf { it.isNotEmpty() }?.let { mMainWebView?.loadUrl(it) }
    }

    /**
     * Settings, clients and the JS bridge of [mMainWebView]. Subclasses may put their own
     * WebViewClient after calling this and route links through [webViewClientHandleUrl].
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    open fun initWebViewSettings() {
        val webView = mMainWebView ?: return
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadFailed = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mViewBinding.refreshLayout.finishRefresh()
                mViewBinding.layoutError.visibility = if (loadFailed) View.VISIBLE else View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true) {
                    loadFailed = true
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return webViewClientHandleUrl(view, request?.url?.toString())
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mViewBinding.progressBar.progress = newProgress
                mViewBinding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                if (title.isNullOrEmpty()) {
                    mViewBinding.tvTitle.text = pageTitle.orEmpty()
                }
            }
        }
        val map = HashMap<String, Any>()
        eventKey?.let { map["eventKey"] = it }
        url?.let { map["url"] = it }
        map["isWalletPage"] = isWalletPage
        map["webViewFromType"] = webViewFromType
        val bridge = WebViewJavascriptInterface(this, map, webView, TheRouter.get(IStartLiveService::class.java))
        jsInterface = bridge
        webView.addJavascriptInterface(bridge, "VELNELIN_ANDROID_INTERACTION")
    }

    /**
     * True when the link was handled outside this page: pages of the pay provider, other sites
     * than the opened page's host and links that are not http(s) open in the app that takes them,
     * and the pay-callback page closes the browser. False lets the WebView load the link itself.
     */
    fun webViewClientHandleUrl(view: WebView?, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val external = !url.startsWith("http://") && !url.startsWith("https://") || url.contains("payermax.com") ||
            Uri.parse(url).host != Uri.parse(this.url.orEmpty()).host
        if (external) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                // No app takes the link.
            }
            if (url.contains("payermax.com")) finish()
            return true
        }
        if (url.contains("events/payment/pay_callback")) {
            finish()
            return true
        }
        return false
    }

    private fun reload() {
        mViewBinding.layoutError.visibility = View.GONE
        val webView = mMainWebView ?: return
        if (webView.url.isNullOrEmpty()) {
            url?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
        } else {
            webView.reload()
        }
    }

    private fun goBackOrFinish() {
        val webView = mMainWebView
        if (webView != null && webView.canGoBack()) webView.goBack() else finish()
    }

    override fun onRestart() {
        super.onRestart()
        // Back from the wallet or another screen: the page refreshes the coin balance.
        jsInterface?.XGUpdateCoin()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        mMainWebView?.let { webView ->
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.stopLoading()
            webView.destroy()
        }
        mMainWebView = null
        jsInterface = null
        super.onDestroy()
    }

    companion object {
        /** The reload button of the error view. */
        @JvmStatic
        fun onReloadClick(activity: WebViewActivity, view: View?) {
            activity.reload()
        }

        /** The back button of the title bar. */
        @JvmStatic
        fun onBackClick(activity: WebViewActivity, view: View?) {
            activity.goBackOrFinish()
        }
    }
}
