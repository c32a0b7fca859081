/*
 * Hands out preloaded WebViews keyed by a normalized URL and held only through weak references.
 * acquire takes a view out and readies it for display; release frees it through WebViewUtils and
 * drops the entry.
 */
package tv.velnelin.live.base.utils

import android.net.Uri
import android.webkit.WebView
import tv.velnelin.live.base.ktx.show
import java.lang.ref.WeakReference
import java.util.Locale

object WebViewPool {
    // 原始WebView对象缓存（弱引用避免内存泄漏）
    private val webViews = mutableMapOf<String, WeakReference<WebView>>()

    private val urlKeys = mutableMapOf<String, Any>()

    // 标准化URL（去除token参数，并按参数名排序）
    private fun normalizeUrl(url: String): String {
        // Drops any query parameter named token, in any letter case, and sorts the rest by name,
        // so ?b=2&Token=x&a=1 and ?a=1&b=2 give the same key. A repeated name keeps only its first
        // value.
        val uri = Uri.parse(url)
        return uri.buildUpon()
            .clearQuery()
            .also { builder ->
                uri.queryParameterNames
                    .filter { it.lowercase(Locale.ROOT) != "token" }
                    .sorted()
                    .forEach { key ->
                        builder.appendQueryParameter(key, uri.getQueryParameter(key))
                    }
            }
            .build()
            .toString()
    }

    /**
     * 获取预热的WebView实例
     * @param url 请求的URL
     * @return 预加载的WebView或null
     */
    fun acquire(url: String): WebView? {
        val normalizedUrl = normalizeUrl(url)

        // Gives null if there is no entry or the WebView was already collected. On success both
        // maps lose the key, so each pooled view is handed out only once.
        return webViews[normalizedUrl]?.get()?.also { webView ->
            // 移除所有引用
            webViews.remove(normalizedUrl)
            urlKeys.remove(normalizedUrl)

            // 准备直接使用的WebView
            webView.show()
            with(webView.settings) {
                mediaPlaybackRequiresUserGesture = false
            }
            webView.onResume()
            // resumeTimers affects every WebView in the process, not only this one.
            webView.resumeTimers()
            webView.reload()
        }
    }
    /**
     * 释放指定URL的WebView资源
     * @param url 需要释放的URL
     * @return 是否成功释放
     */
    fun release(url: String): Boolean {
        val normalizedUrl = normalizeUrl(url)
        webViews[normalizedUrl]?.get()?.let { webView ->
            WebViewUtils.release(webView)
        }
        // Returns true whenever an entry existed, even if its WebView had already been collected.
        return webViews.remove(normalizedUrl) != null
    }
}
