/*
 * Shows a web page in a WebView built at runtime inside the layout's container, loading the url
 * field once views are set up. A WebChromeClient sends file-chooser requests to an image picker
 * and window.open requests to a second WebView placed over the main one. Both views route links
 * through shouldOpenInExternalBrowser. The pending file callback and the popup view are kept in
 * fields so that a new chooser request, the back key and onDestroy can release them.
 */
package tv.velnelin.live.me.ui.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint
import databinding.AgencyWebViewBinding
import config.DebugFlags
import tv.velnelin.live.base.ktx.gone
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.ImagePicker
import tv.velnelin.live.base.utils.WebDebugConfig
import tv.velnelin.live.base.utils.WebViewHelper
import tv.velnelin.live.common.interfaces.WebViewJavascriptInterface
import tv.velnelin.live.common.ui.vm.AgencyWebViewModel

/**
 * 代理商网页容器
 */
@AndroidEntryPoint
class AgencyWebViewActivity : Hilt_AgencyWebViewActivity<AgencyWebViewBinding, AgencyWebViewModel>() {

    override val mViewModel: AgencyWebViewModel by viewModels()

    override val mViewBinding: AgencyWebViewBinding by ActivityViewBinding(AgencyWebViewBinding::class.java, this)

    private var mMainWebView: WebView? = null
    private var newWindowWebView: WebView? = null
    /**
     * Read in initView to start the first load and later as the reference host for link routing,
     * so it must be set before initView runs; when null, no page is loaded.
     */
    @JvmField
    var url: String? = null
    private lateinit var imagePicker: ImagePicker
    /**
     * Callback the WebView handed over for the current file chooser; it is answered with null
     * before being replaced or when the activity is destroyed, so the page is never left waiting.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    override fun initParam() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the keyboard starts hidden and the window resizes around
        // it, keeping focused page inputs visible.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // 主WebView
        mMainWebView = WebView(this).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        mViewBinding.webContainer.addView(mMainWebView)
        initWebViewSettings()
        // Settings and clients are applied before loadUrl so the first page already runs with
        // JavaScript and with this activity's clients attached.
        url?.let { mMainWebView?.loadUrl(it) }

        // 选图
        imagePicker = ImagePicker(this@AgencyWebViewActivity)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings() {
        initWebView(mMainWebView)
        mMainWebView?.webViewClient = webViewClient
        mMainWebView?.webChromeClient = MyWebChromeClient()
        // JS桥
        val map = HashMap<String, Any>()
        map["webViewFromType"] = 3
        // Only the main view gets this bridge; popups built in handleCreateWebWindowRequest have
        // no interface under this name.
        mMainWebView?.addJavascriptInterface(WebViewJavascriptInterface(this, map), "VELNELIN_ANDROID_INTERACTION")

        // The switch is static and covers every WebView in the process; comparing with true treats
        // a null debugEnabled as off.
        if (DebugFlags.debuggable || WebDebugConfig.debugEnabled == true) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    /**
     * Used for both the main view and popups so both get the same settings; a null view is
     * ignored.
     */
    private fun initWebView(view: WebView?) {
        val settings: WebSettings? = view?.settings
        settings?.apply {
            javaScriptEnabled = true
            // Together with setSupportMultipleWindows, this makes window.open reach onCreateWindow
            // instead of replacing the current page.
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            allowFileAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // A chooser still waiting is cancelled with null before the new callback is stored;
            // returning true tells the WebView the app will answer it.
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = filePathCallback
            selectPhoto()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // At 100 the bar is removed; any lower value, e.g. 40, shows it with that progress.
            if (newProgress == 100) {
                mViewBinding.progressBar.gone()
            } else {
                mViewBinding.progressBar.show()
                mViewBinding.progressBar.progress = newProgress
            }
        }

        override fun onCreateWindow(
            webView: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // Returning true claims the window; the WebView waits for the message that
            // handleCreateWebWindowRequest sends back.
            handleCreateWebWindowRequest(resultMsg)
            return true
        }
    }

    private fun selectPhoto() {
        imagePicker.pickImage(false, 1024, 1024) { uri ->
            mFilePathCallback?.onReceiveValue(arrayOf(uri))
            // Cleared after use so a later chooser request or onDestroy does not answer the same
            // callback a second time.
            mFilePathCallback = null
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(webView, request, error)
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
            val urlStr = request?.url?.toString()
            return if (urlStr != null && shouldOpenInExternalBrowser(urlStr)) {
                try {
                    // When no app can handle the intent the error is ignored and true is still
                    // returned, so the link does not load in the WebView either.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlStr)))
                } catch (e: ActivityNotFoundException) {
                }
                // After handing off, a cashier link also finishes this activity.
                if (urlStr.startsWith("https://cashier-n-uat.payermax.com") ||
                    urlStr.startsWith("http://cashier-n-uat.payermax.com") ||
                    (urlStr.contains("payermax.com"))
                ) {
                    finish()
                }
                true
            } else if (urlStr != null && urlStr.contains("events/payment/pay_callback")) {
                // 支付回调页：关闭当前页面
                finish()
                true
            } else {
                if (urlStr != null) {
                    // Loading here and returning true keeps same-host navigation inside this view.
                    webView!!.loadUrl(urlStr)
                    true
                } else {
                    super.shouldOverrideUrlLoading(webView, request)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
    }

    // 非 http(s) 链接、payermax 页面及其他站点（与打开的页面不同域名）交给外部应用打开
    fun shouldOpenInExternalBrowser(url: String): Boolean {
        return (!url.startsWith("http://") && !url.startsWith("https://"))
                || url.startsWith("https://cashier-n-uat.payermax.com")
                || url.startsWith("http://cashier-n-uat.payermax.com")
                || url.contains("payermax.com")
                || Uri.parse(url).host != Uri.parse(this.url.orEmpty()).host
    }

    override fun onDestroy() {
        // Both views are torn down and their fields nulled before super.onDestroy; the pending
        // chooser is answered with null so the page is not left waiting.
        WebViewHelper.destroy(mMainWebView)
        WebViewHelper.destroy(newWindowWebView)
        mMainWebView = null
        newWindowWebView = null
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes the popup, then steps back in the main history, and finishes only when
        // neither applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (newWindowWebView != null) {
                mViewBinding.webContainer.removeView(newWindowWebView)
                WebViewHelper.destroy(newWindowWebView)
                newWindowWebView = null
            } else {
                if (mMainWebView != null && mMainWebView!!.canGoBack()) {
                    mMainWebView?.goBack()
                } else {
                    finish()
                }
            }
        }
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun handleCreateWebWindowRequest(resultMsg: Message?) {
        // Only a message carrying a WebViewTransport gets a view; otherwise nothing is sent back.
        if (resultMsg == null) return
        val obj = resultMsg.obj
        if (obj is WebView.WebViewTransport) {
            val webViewTransport = obj
            // Only one popup is kept: an existing one is removed and destroyed before the new one
            // is built.
            newWindowWebView?.let {
                mViewBinding.webContainer.removeView(it)
                WebViewHelper.destroy(it)
            }
            newWindowWebView = WebView(this)
            initWebView(newWindowWebView)
            // Added after the main view, so it is drawn on top of it.
            mViewBinding.webContainer.addView(newWindowWebView)
            // Same routing as the main client, except there is no payment-callback branch.
            newWindowWebView?.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
                    val urlStr = request?.url?.toString()
                    return if (urlStr != null && shouldOpenInExternalBrowser(urlStr)) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlStr)))
                        } catch (e: ActivityNotFoundException) {
                        }
                        if (urlStr.startsWith("https://cashier-n-uat.payermax.com") ||
                            urlStr.startsWith("http://cashier-n-uat.payermax.com") ||
                            (urlStr.contains("payermax.com"))
                        ) {
                            finish()
                        }
                        true
                    } else {
                        if (urlStr != null) {
                            webView!!.loadUrl(urlStr)
                            true
                        } else {
                            super.shouldOverrideUrlLoading(webView, request)
                        }
                    }
                }
            }
            newWindowWebView?.webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(webView: WebView) {
                    super.onCloseWindow(webView)
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    if (newProgress == 100) mViewBinding.progressBar.hide()
                    else {
                        mViewBinding.progressBar.show()
                        mViewBinding.progressBar.progress = newProgress
                    }
                }
            }
            // The transport receives the new view and sendToTarget returns the message to the
            // WebView, which then loads the popup content into it; clients are set beforehand so
            // the first load already goes through them.
            webViewTransport.webView = newWindowWebView
            resultMsg.sendToTarget()
        }
    }
}
