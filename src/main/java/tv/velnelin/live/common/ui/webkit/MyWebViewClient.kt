package tv.velnelin.live.common.ui.webkit

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient of the in-app web sheets: http(s) pages of the open page's host load in place, next
 * to the bridge; other sites and any other scheme (market:, intent-style app links, mailto:...) go
 * to the app that handles them.
 */
open class MyWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        if ((url.startsWith("http://") || url.startsWith("https://")) &&
            request.url.host == Uri.parse(view?.url.orEmpty()).host) return false
        try {
            view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // No app takes this link; the page stays as it is.
        }
        return true
    }
}
