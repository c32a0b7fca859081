/*
 * A WebView client that loads each intercepted navigation in the same WebView and reports it as
 * handled.
 */
package tv.velnelin.live.base.utils

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOverrideWebViewClient: WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or url defers to the default client; a non-null url with a null view
        // throws.
        return request?.url?.let{
            view!!.loadUrl(it.toString())
            true
             }?:super.shouldOverrideUrlLoading(view,request)
    }
}
