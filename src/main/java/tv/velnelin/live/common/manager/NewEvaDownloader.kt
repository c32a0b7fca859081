/*
 * Turns an animation URL into a local cached asset, downloading and storing it the first time it
 * is requested. decodeFromURLSuspend builds a cache key and reuses an existing cache directory or
 * file, or fetches the bytes and passes them to processBytes. ZIP payloads are unpacked by unzip
 * into a per-key directory, and other payloads are written as one file. The suspend decode methods
 * return SuccessResult or ErrorResult instead of throwing, and the mutex makes concurrent requests
 * on one downloader unpack a key only once.
 */
package tv.velnelin.live.common.manager

import com.yy.yyeva.util.e_2
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NewEvaDownloader(
    private val fetcher: FileDownloader,
    private val cache: EvaCache,
    private val appContext: android.content.Context?,
    val scope: CoroutineScope
) {
    /**
     * Held only around ZIP extraction, and shared by all keys, so archives for different keys are
     * also unpacked one at a time.
     */
    private val mutex = Mutex()

    /**
     * Downloader over the shared [EvaCache] with one file per asset. SupervisorJob keeps one
     * failed launch from cancelling the other decodes in this scope.
     */
    constructor(context: android.content.Context?) : this(
        FileDownloader(),
        EvaCache,
        context?.applicationContext,
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    ) {
        // Runs after the primary constructor has stored the cache, so the shared EvaCache is
        // initialized in FILE mode before this instance decodes anything.
        cache.initialize(context, EvaCache.Type.FILE)
    }

    /**
     * Checks for the ZIP local file header signature; arrays of four bytes or fewer return false.
     */
    private fun ByteArray.isZipBytes(): Boolean {
        if (size <= 4) return false
        return this[0] == 0x50.toByte() && this[1] == 0x4B.toByte() &&
                this[2] == 0x03.toByte() && this[3] == 0x04.toByte()
    }
    
    // 默认下载实现
    inner class DefaultFileDownloader : FileDownloader() {
        /**
         * Buffers the whole response body in memory in 4096-byte chunks, with a 20-second connect
         * timeout, and disconnects in finally even when reading throws.
         */
        override suspend fun downloadFile(url: URL): ByteArray = withContext(Dispatchers.IO) {
            val conn = (url.openConnection() as HttpURLConnection)
            try {
                conn.connectTimeout = 20_000
                conn.requestMethod = "GET"
                conn.setRequestProperty("Connection", "close")
                conn.connect()
                conn.inputStream.use { input ->
                    ByteArrayOutputStream().use { out ->
                        val buf = ByteArray(4096)
                        while (true) {
                            val n = input.read(buf, 0, buf.size)
                            if (n == -1) break
                            out.write(buf, 0, n)
                        }
                        out.toByteArray()
                    }
                }
            } finally {
                conn.disconnect()
            }
        }
    }
    
    /**
     * Succeeds when the key's directory holds a movie.binary or movie.spec file, wrapping the
     * directory in a new e_2. A missing directory or files gives an ErrorResult with
     * FileNotFoundException.
     */
    suspend fun decodeFromCacheKeySuspend(cacheKey: String): UtilityBase = withContext(Dispatchers.IO) {
        try {
            val dir = cache.buildCacheDir(cacheKey)
            when {
                File(dir, "movie.binary").isFile -> {
                    val asset = e_2()
                    asset.a = dir
                    SuccessResult(asset)
                }
                File(dir, "movie.spec").isFile -> {
                    val asset = e_2()
                    asset.a = dir
                    SuccessResult(asset)
                }
                else -> throw FileNotFoundException("Neither movie.binary nor movie.spec found in cache")
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
    
    /**
     * Reads the whole cached file only to test its first bytes: a ZIP is resolved through the
     * key's extracted directory, anything else is returned as the file itself.
     */
    suspend fun decodeFromEvaFileCacheKeySuspend(cacheKey: String, alias: String): UtilityBase = withContext(Dispatchers.IO) {
        try {
            val filePath = cache.buildCacheFile(cacheKey)
            FileInputStream(filePath).use { input ->
                val bytes: ByteArray? = ByteArrayOutputStream().use { out ->
                    val buf = ByteArray(4096)
                    while (true) {
                        val n = input.read(buf, 0, buf.size)
                        if (n == -1) break
                        out.write(buf, 0, n)
                    }
                    out.toByteArray()
                }
                if (bytes == null) throw IOException("Failed to read bytes from input stream")
                
                if (bytes.isZipBytes()) {
                    // 如果是zip文件，按缓存目录解码
                    decodeFromCacheKeySuspend(cacheKey)
                } else {
                    // 非zip文件，直接返回
                    val source = e_2()
                    source.a = filePath
                    SuccessResult(source)
                }
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
    
    /**
     * Runs decodeFromURLSuspend in scope and always calls onComplete or onError on the main
     * dispatcher.
     */
    fun decodeFromURL(url: URL, onComplete: (e_2) -> Unit, onError: (Exception) -> Unit) {
        scope.launch {
            try {
                val result = decodeFromURLSuspend(url)
                withContext(Dispatchers.Main) {
                    when (result) {
                        is SuccessResult -> onComplete(result.videoItem)
                        is ErrorResult -> onError(result.exception)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            }
        }
    }
    
    /**
     * A null appContext fails before any cache lookup. Hits are read by cache type, with DEFAULT
     * expecting a directory and other types a single file; misses are downloaded with fetcher and
     * stored through processBytes.
     */
    suspend fun decodeFromURLSuspend(url: URL): UtilityBase = try {
        if (null == appContext) throw IllegalStateException("Context not initialized")
        val cacheKey = cache.buildCacheKey(url)
        val cacheFiles = if (cache.type == EvaCache.Type.DEFAULT) {
            cache.buildCacheDir(cacheKey)
        } else {
            cache.buildCacheFile(cacheKey)
        }
        if (cacheFiles.exists()) {
            if (cache.type == EvaCache.Type.DEFAULT) {
                decodeFromCacheKeySuspend(cacheKey)
            } else {
                decodeFromEvaFileCacheKeySuspend(cacheKey, url.toString())
            }
        } else {
            val bytes = fetcher.downloadFile(url)
            processBytes(bytes, cacheKey, url.toString())
        }
    } catch (e: Exception) {
        ErrorResult(e)
    }
    
    suspend fun processBytes(bytes: ByteArray, cacheKey: String, urlPath: String): UtilityBase {
        return withContext(Dispatchers.IO) {
            try {
                if (bytes.isZipBytes()) {
                    // The unlocked check skips the mutex for already extracted keys. The repeat
                    // check inside the lock stops a caller that waited for the lock from unpacking
                    // the same key again.
                    if (!cache.buildCacheDir(cacheKey).exists()) {
                        mutex.withLock {
                            val dir = cache.buildCacheDir(cacheKey)
                            if (!dir.exists()) {
                                // 创建ByteArrayInputStream用于unzip方法
                                ByteArrayInputStream(bytes).use { inputStream ->
                                    unzip(cacheKey, inputStream)
                                }
                            }
                        }
                    }
                    decodeFromCacheKeySuspend(cacheKey)
                } else {
                    // DEFAULT caches are looked up as directories in decodeFromURLSuspend, so a
                    // non-ZIP payload is rejected instead of being stored as a file.
                    if (cache.type == EvaCache.Type.DEFAULT) {
                        throw IllegalStateException("Default cache type doesn't support non-zip files")
                    }
                    // 非zip文件直接写入缓存文件
                    val mp4Path = cache.buildCacheFile(cacheKey)
                    // Writing to a temp file beside the target and then renaming it keeps readers
                    // from seeing a partly written file. On failure, the temp file is deleted and
                    // the exception becomes an ErrorResult.
                    val tmpPath = File.createTempFile(mp4Path.name, ".tmp", mp4Path.absoluteFile.parentFile)
                    try {
                        FileOutputStream(tmpPath).use { fos -> fos.write(bytes) }
                        if (!tmpPath.renameTo(mp4Path)) throw IOException("Failed to move cache file")
                        val result = e_2()
                        result.a = mp4Path
                        SuccessResult(result)
                    } catch (e: Exception) {
                        tmpPath.delete()
                        throw e
                    }
                }
            } catch (e: Exception) {
                ErrorResult(e)
            }
        }
    }
    
    /**
     * Extracts into a sibling temp directory named after the current thread's id, then renames it
     * to the key's directory so that the directory only appears once complete. On failure the temp
     * directory is deleted and the exception propagates.
     */
    suspend fun unzip(cacheKey: String, inputStream: java.io.InputStream) {
        withContext(Dispatchers.IO) {
            val dir = cache.buildCacheDir(cacheKey)
            val tmpDir = File(dir.path + "." + Thread.currentThread().id + ".tmp")
            tmpDir.mkdirs()
            try {
                BufferedInputStream(inputStream).use { bis ->
                    ZipInputStream(bis).use { zis ->
                        while (true) {
                            val entry = zis.nextEntry ?: break
                            if (entry.name.contains("../")) continue
                            // Only top-level entries are written: "movie.spec" is extracted, while
                            // "images/a.png" and directory entries such as "images/" are skipped.
                            if (entry.name.contains("/")) continue
                            val outFile = File(tmpDir, entry.name)
                            // The canonical output path must stay inside tmpDir, otherwise
                            // extraction aborts.
                            if (!outFile.canonicalPath.startsWith(File(tmpDir.absolutePath).canonicalPath)) {
                                throw SecurityException("Zip slip vulnerability detected: ${outFile.canonicalPath}")
                            }
                            FileOutputStream(outFile).use { fos ->
                                val buf = ByteArray(4096)
                                while (true) {
                                    val len = zis.read(buf, 0, buf.size)
                                    if (len <= 0) break
                                    fos.write(buf, 0, len)
                                }
                                fos.flush()
                            }
                            zis.closeEntry()
                        }
                    }
                }
                // A failed rename is accepted when dir already exists as a directory, for example
                // one made by another extraction. The leftover tmpDir is then removed below.
                if (!tmpDir.renameTo(dir) && !dir.isDirectory) throw IOException("Failed to move extracted directory")
            } catch (e: Exception) {
                tmpDir.deleteRecursively()
                throw e
            }
            tmpDir.deleteRecursively()
        }
    }
}
