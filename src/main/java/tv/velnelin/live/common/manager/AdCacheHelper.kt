package tv.velnelin.live.common.manager

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Keeps the splash ad picture on disk: app init names the picture ([cacheAdImage]) and the next
 * start shows the stored one at once ([fetchAdBitmap]). A picture is downloaded again only when
 * its address changes.
 */
object AdCacheHelper {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var imageFile: File? = null
    private var urlFile: File? = null

    fun initialize(application: Application) {
        val dir = File(application.filesDir, "splash_ad")
        imageFile = File(dir, "ad_image")
        urlFile = File(dir, "ad_url")
    }

    /** Calls [callback] on the main thread with the stored picture, or null when there is none. */
    fun fetchAdBitmap(callback: (Bitmap?) -> Unit) {
        scope.launch {
            val bitmap = try {
                imageFile?.takeIf { it.isFile }?.let { BitmapFactory.decodeFile(it.path) }
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) { callback(bitmap) }
        }
    }

    fun cacheAdImage(url: String) {
        val image = imageFile ?: return
        val urlMark = urlFile ?: return
        scope.launch {
            try {
                if (image.isFile && urlMark.isFile && urlMark.readText() == url) return@launch
                image.parentFile?.mkdirs()
                val tmp = File(image.path + ".tmp")
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) return@launch
                    tmp.outputStream().use { out -> body.byteStream().copyTo(out) }
                }
                if (tmp.renameTo(image)) urlMark.writeText(url) else tmp.delete()
            } catch (e: Exception) {
                // The old picture, if any, stays in place.
            }
        }
    }
}
