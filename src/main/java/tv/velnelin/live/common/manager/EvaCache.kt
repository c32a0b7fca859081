package tv.velnelin.live.common.manager

import android.content.Context
import java.io.File
import java.net.URL
import java.security.MessageDigest

/**
 * Disk cache of EVA gift effects under the app cache directory. A zip asset is extracted to a
 * directory named by its cache key; with [Type.FILE] a plain asset (the MP4) is one file per key.
 */
object EvaCache {
    enum class Type {
        DEFAULT,
        FILE
    }

    @JvmField
    var type: Type = Type.DEFAULT

    private var cacheDir: File? = null

    fun initialize(context: Context?, type: Type) {
        this.type = type
        context?.let { cacheDir = File(it.cacheDir, "eva").apply { mkdirs() } }
    }

    /** The MD5 of the whole URL, so every URL has its own entry. */
    fun buildCacheKey(url: URL): String = buildCacheKey(url.toString())

    fun buildCacheKey(str: String): String =
        MessageDigest.getInstance("MD5").digest(str.toByteArray())
            .joinToString("") { "%02x".format(it) }

    fun buildCacheDir(cacheKey: String): File = File(root(), cacheKey)

    fun buildCacheFile(cacheKey: String): File = File(root(), "$cacheKey.mp4")

    /** Where the asset for [cacheKey] lives for the current [type]. */
    @JvmStatic
    fun getCacheFile(cacheKey: String): File =
        if (type == Type.DEFAULT) buildCacheDir(cacheKey) else buildCacheFile(cacheKey)

    private fun root(): File =
        cacheDir ?: throw IllegalStateException("EvaCache is not initialized")
}
