/*
 * Runs a blocking GET on the IO dispatcher and returns the body text, or null for a non-success
 * status or any exception.
 */
package tv.velnelin.live.live.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

internal suspend fun requestURl(url: String): String? = withContext(Dispatchers.IO) {
    val request: Request =
        Request.Builder().url(url).removeHeader("User-Agent").apply {
            LiveStats.userAgent?.let {
                addHeader("User-Agent", it)
            }
        }.build()
    try {
        // use closes the response on every path, including the early return.
        LiveStats.okHttpClient.value.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                return@withContext response.body?.string()
            }
        }
    } catch (e: Exception) {
        // 请求失败时返回 null
    }
    null
}
