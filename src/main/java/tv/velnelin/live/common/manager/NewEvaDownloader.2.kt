package tv.velnelin.live.common.manager

import android.content.Context
import dispatch.DispatchFunction
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import tv.velnelin.live.home.ui.fragment.ListSetupDispatcher

class NewEvaDownloader(context: Context?) {

    private val fetcher = FileDownloader()
    private val cache = EvaCache
    /**
     * SupervisorJob keeps one failed launch from cancelling the other decodes in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val mutex = Mutex()
    private val appContext = context?.applicationContext


    init {
        cache.initialize(context, EvaCache.Type.FILE)
    }

    /**
     * True only for more than four bytes that start with the ZIP local file header signature
     * "PK\3\4".
     */
    private fun isZipBytes(bytes: ByteArray): Boolean {
        if (bytes.size <= 4) return false
        return bytes[0] == 0x50.toByte() && bytes[1] == 0x4B.toByte() &&
                bytes[2] == 0x03.toByte() && bytes[3] == 0x04.toByte()
    }

    private suspend fun decodeFromCacheKeySuspend(cacheKey: String): UtilityBase {
        return withContext(Dispatchers.IO) {
            decodeFromCacheKey(cacheKey)
        }
    }

    /**
     * A cache hit never touches the network. DEFAULT caches into a directory, any other type into
     * a single file.
     */
    suspend fun decodeFromURLSuspend(downloadUrl: URL): UtilityBase {
        // Without an application context nothing is read or downloaded.
        if (null == appContext) return ErrorResult(Exception("Context not initialized"))
        val url = downloadUrl.toString()
        val cacheKey = cache.buildCacheKey(downloadUrl)

        val cacheFiles = if (cache.type == EvaCache.Type.DEFAULT) {
            EvaCache.buildCacheDir(cacheKey)
        } else {
            EvaCache.buildCacheFile(cacheKey)
        }

        if (cacheFiles.exists()) {
            return if (cache.type == EvaCache.Type.DEFAULT) {
                decodeFromCacheKeySuspend(cacheKey)
            } else {
                withContext(Dispatchers.IO) {
                    decodeFromEvaFileCacheKey(cacheKey, url)
                }
            }
        }

        // Download and processing failures come back as ErrorResult instead of being thrown.
        return try {
            val bytes = fetcher.downloadFile(downloadUrl)
            withContext(Dispatchers.IO) {
                processBytes(bytes, cacheKey, url)
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    fun decodeFromURL(
        downloadUrl: URL,
        onResult: DispatchFunction,
        setup: ListSetupDispatcher
    ) {
        // Fire-and-forget on the IO scope; the result reaches the caller only through onResult.
        scope.launch {
            decodeFromURLTask(downloadUrl, onResult, setup)
        }
    }
}
