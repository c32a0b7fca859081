/*
 * Fetches gift-effect files over HTTP on a shared pool and stores them in EvaCache: a zip payload
 * is extracted to the key's directory, and anything else becomes the key's .mp4 file. Creating an
 * instance points EvaCache at the app cache in file mode, so one must exist before any cache path
 * is built. decode later finds the stored path by the same key.
 */
package tv.velnelin.live.common.manager

import android.content.Context
import androidx.work.ListenableWorker
import com.yy.yyeva.util.ELog
import com.yy.yyeva.util.e_2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipInputStream

/**
 * Downloads EVA gift effects (MP4 or zipped EVA) into [EvaCache] and hands cached ones to an
 * [EvaDownloadListener]. DownloadWorker preloads with [download].
 */
class EvaDownloader(context: Context?) {
    val context: Context? = context?.applicationContext

    init {
        // Runs for each instance; with a null context the cache directory is left as it was, and
        // if it was never set, every path lookup throws IllegalStateException.
        EvaCache.initialize(this.context, EvaCache.Type.FILE)
    }

    /**
     * Stores [url] in the cache unless it is there already, then reports success; a failed
     * download or write reports failure.
     */
    fun download(url: URL, callback: (ListenableWorker.Result) -> Unit) {
        val cacheKey = EvaCache.buildCacheKey(url)
        // A hit calls back at once on the caller's thread, and a miss calls back later on a pool
        // thread.
        if (isCached(cacheKey)) {
            callback(ListenableWorker.Result.success())
            return
        }
        executor.execute {
            try {
                ELog.i(TAG, "================ eva file download start ================")
                val connection = url.openConnection() as HttpURLConnection
                connection.connectTimeout = 20_000
                connection.readTimeout = 20_000
                // The connection is closed whether or not reading succeeds, and a null from
                // readAsBytes is turned back into an exception so the failure branch reports it.
                val bytes = try {
                    connection.inputStream.use { readAsBytes(it) }
                } finally {
                    connection.disconnect()
                }
                    ?: throw IllegalStateException("readAsBytes(inputStream) cause exception")
                if (isZipFile(bytes)) {
                    ByteArrayInputStream(bytes).use { unzip(it, cacheKey) }
                } else {
                    val file = EvaCache.buildCacheFile(cacheKey)
                    // Writing to a .tmp sibling and then renaming means isCached never sees a
                    // half-written .mp4.
                    val tmp = File(file.path + ".tmp")
                    FileOutputStream(tmp).use { it.write(bytes) }
                    if (!tmp.renameTo(file)) {
                        tmp.delete()
                        throw IllegalStateException("create cache file fail.")
                    }
                }
                callback(ListenableWorker.Result.success())
            } catch (e: Exception) {
                ELog.e(TAG, "================ EVA file: $url download fail ================", e)
                callback(ListenableWorker.Result.failure())
            }
        }
    }

    /** Hands the cached asset of [cacheKey] to [listener]; [name] labels the log lines. */
    fun decode(name: String, listener: EvaDownloadListener, cacheKey: String) {
        decodeFromCache(cacheKey, listener, name)
    }

    /**
     * Checks the extracted directory first and then the .mp4 file, without reading EvaCache.type,
     * so entries of either layout are found; the listener is called synchronously.
     */
    fun decodeFromCache(cacheKey: String, listener: EvaDownloadListener, label: String) {
        val dir = EvaCache.buildCacheDir(cacheKey)
        val file = if (dir.isDirectory) dir else EvaCache.buildCacheFile(cacheKey)
        if (!file.exists()) {
            notifyError(FileNotFoundException("no cache for $label"), listener, label)
            return
        }
        ELog.i(TAG, "================ decode $label from cache ================")
        val entity = e_2()
        entity.a = file
        listener.onDecoded(entity)
    }

    private fun isCached(cacheKey: String): Boolean =
        EvaCache.buildCacheDir(cacheKey).isDirectory || EvaCache.buildCacheFile(cacheKey).isFile

    companion object {
        private const val TAG = "EvaDownloader"

        @JvmField
        val threadCount = AtomicInteger(0)

        /**
         * One cached pool serves all instances, adding a thread per concurrent download and
         * reusing idle ones; threadPool is the same object.
         */
        @JvmField
        val executor: ExecutorService = Executors.newCachedThreadPool(EvaThreadFactory())

        @JvmField
        val threadPool: ExecutorService = executor

        @JvmStatic
        fun readAsBytes(inputStream: InputStream): ByteArray? =
            try {
                inputStream.readBytes()
            } catch (e: Exception) {
                ELog.e(TAG, "readAsBytes fail", e)
                null
            }

        /** True for bytes that start with the zip local file header "PK\3\4". */
        @JvmStatic
        fun isZipFile(bytes: ByteArray): Boolean =
            bytes.size > 4 && bytes[0] == 0x50.toByte() && bytes[1] == 0x4B.toByte() &&
                bytes[2] == 0x03.toByte() && bytes[3] == 0x04.toByte()

        /** A zipped EVA must be extracted before it plays; a bare MP4 plays as it is. */
        @JvmStatic
        fun needsDecode(bytes: ByteArray): Boolean = isZipFile(bytes)

        /** Extracts the top-level entries of a zip into the cache directory of [cacheKey]. */
        @JvmStatic
        fun unzip(inputStream: InputStream, cacheKey: String) {
            val dir = EvaCache.buildCacheDir(cacheKey)
            // The thread id in the temp name keeps two pool threads that extract one key apart; a
            // leftover from an earlier failed run on this thread is wiped first.
            val tmp = File(dir.path + "." + Thread.currentThread().id + ".tmp")
            tmp.deleteRecursively()
            tmp.mkdirs()
            try {
                ZipInputStream(inputStream).use { zis ->
                    while (true) {
                        val entry = zis.nextEntry ?: break
                        // Only flat entries are written, so every file lands directly in the temp
                        // directory.
                        if (entry.isDirectory || entry.name.contains("/") || entry.name.contains("..")) continue
                        FileOutputStream(File(tmp, entry.name)).use { zis.copyTo(it) }
                        zis.closeEntry()
                    }
                }
                // A failed rename is accepted when the key's directory already exists, as when
                // another thread finished first; the unused temp copy is then removed below.
                if (!tmp.renameTo(dir) && !dir.isDirectory) {
                    throw IllegalStateException("create cache dir fail.")
                }
            } catch (e: Exception) {
                // The partial extraction is removed and the error rethrown, so download reports
                // failure.
                tmp.deleteRecursively()
                throw e
            }
            tmp.deleteRecursively()
        }

        @JvmStatic
        fun notifyError(e: Exception, listener: EvaDownloadListener, name: String) {
            ELog.e(TAG, "================ decode $name fail ================", e)
            listener.onError()
        }
    }
}
