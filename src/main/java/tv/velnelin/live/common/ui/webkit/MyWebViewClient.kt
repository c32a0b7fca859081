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
            // An intent-style link is parsed into the intent it carries, opened as a browser would:
            // browsable, with no component or selector of its own.
            val intent = if (url.startsWith("intent:")) Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            } else Intent(Intent.ACTION_VIEW, Uri.parse(url))
            view?.context?.startActivity(intent)
        } catch (e: Exception) {
            // No app takes this link; the page stays as it is.
        }
        return true
    }
}
