/*
 * Shows a web page in a bottom sheet whose height defaults to 510 dp when none is given. onCreate
 * pads the sheet above the navigation bar and builds a WebView in code inside the bound container.
 * It then applies the settings, the clients and an optional JavaScript bridge, and only after that
 * loads the url. The inner chrome client drives a progress bar from the page's load progress, and
 * destroy releases the WebView through WebViewHelper.
 */
package tv.velnelin.live.live.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.lxj.xpopup.core.BottomPopupView
import tv.velnelin.live.base.ktx.dpToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.WebViewHelper
import tv.velnelin.live.common.ui.webkit.MyWebViewClient
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveWebViewPopupBinding
import tv.velnelin.live.live.interfaces.IDismiss
import tv.velnelin.live.live.interfaces.LiveWebViewPopJavascriptInterface

/**
 * popupHeight is returned as is from getPopupHeight, so it is in pixels, while transparent makes
 * the WebView and the root see-through.
 */
@SuppressLint("SetJavaScriptEnabled")
class LiveWebViewPopup(
    context: Context,
    private val url: String?,
    private val javascriptInterface: LiveWebViewPopJavascriptInterface? = null,
    private val popupHeight: Int? = null,
    val transparent: Boolean = false,
) : BottomPopupView(context), IDismiss {

    private var mViewBinding: LiveWebViewPopupBinding? = null
    private var mMainWebView: WebView? = null

    override fun getImplLayoutId(): Int = R.layout.live_web_view_popup

    override fun getPopupHeight(): Int {
        // Without a given height, 510 dp is converted to pixels for this device.
        return popupHeight ?: this.context.dpToPx(510f)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate() {
        super.onCreate()
        // The bottom padding equals the navigation bar inset, or 0 when no root insets are
        // available, which keeps page content out from under the bar.
        val insets =
            ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.navigationBars())
        setPadding(0, 0, 0, insets?.bottom ?: 0)
        mViewBinding = LiveWebViewPopupBinding.bind(popupImplView)
        // The WebView is built here rather than in the layout, and this field is the only
        // reference destroy uses to free it.
        mMainWebView = WebView(context)
        mViewBinding?.webContainer?.addView(mMainWebView)
        if (transparent) {
            mMainWebView?.setBackgroundColor(Color.TRANSPARENT)
            // In transparent mode both the WebView and the root view get a transparent background,
            // and the WebView is also given a software layer.
            mMainWebView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            mViewBinding?.root?.setBackgroundColor(Color.TRANSPARENT)
        }
        // Settings, clients and the bridge are installed before loadUrl, so they are already in
        // place for the first page load.
        initWebViewSettings()
        url?.let { mMainWebView?.loadUrl(it) }
    }

    private fun initWebViewSettings() {
        mMainWebView?.settings?.let { settings ->
            settings.javaScriptEnabled = true //支持js
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
            settings.allowFileAccess = true // 设置可以访问文件
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            // LOAD_NO_CACHE makes every load go to the network instead of using cached copies.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        mMainWebView?.webViewClient = MyWebViewClient()
        mMainWebView?.webChromeClient = MyWebChromeClient()
        // The bridge receives back-references to this popup and the WebView, and page scripts
        // reach it under the name "VELNELIN_ANDROID_INTERACTION".
        javascriptInterface?.run {
            webViewPopup = this@LiveWebViewPopup
            webview = mMainWebView
            mMainWebView?.addJavascriptInterface(this, "VELNELIN_ANDROID_INTERACTION")
        }
    }

    private fun setStatusBarAndNavigationBar() {
        WindowInsetsControllerCompat(hostWindow, windowDecorView).let {
            // Sets light status and navigation bar appearance, and lets hidden bars reappear
            // briefly on a swipe.
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            it.isAppearanceLightStatusBars = true
            it.isAppearanceLightNavigationBars = true
        }
    }

    override fun destroy() {
        super.destroy()
        // After the helper frees the WebView, the field is cleared so later null-safe calls on it
        // do nothing.
        WebViewHelper.destroy(this.mMainWebView)
        this.mMainWebView = null
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // A progress of 100 hides the bar, and any lower value shows it with that value.
            if (newProgress == 100) {
                mViewBinding?.progressBar?.hide()
            } else {
                mViewBinding?.progressBar?.show()
                mViewBinding?.progressBar?.progress = newProgress
            }
        }
    }
}
