package tv.velnelin.live.base.utils

import android.view.ViewGroup
import android.webkit.WebView

/** Tearing down WebViews that a screen or the pool let go of. */
object WebViewUtils {
    /**
     * Detaches [webView] from its parent, stops it and destroys it; a null view does nothing.
     */
    fun destroy(webView: WebView?) {
        webView ?: return
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
    }

    /** Same as [destroy]. */
    fun destroyWebView(webView: WebView?) = destroy(webView)

    /** Same as [destroy]; the pool calls it for a page it drops. */
    fun release(webView: WebView?) = destroy(webView)
}
