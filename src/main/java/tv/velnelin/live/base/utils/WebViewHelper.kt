package tv.velnelin.live.base.utils

import android.view.ViewGroup
import android.webkit.WebView

object WebViewHelper {

    /**
     * Takes [webView] out of its parent, stops and empties it, then destroys it; null does
     * nothing. The WebView must not be used afterwards.
     */
    @JvmStatic
    fun destroy(webView: WebView?) {
        webView ?: return
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.loadUrl("about:blank")
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
    }
}
