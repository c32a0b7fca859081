package eva.decode

import app.task.BackgroundTask
import com.yy.yyeva.util.ELog
import java.io.ByteArrayInputStream
import java.io.InputStream
import tv.velnelin.live.common.manager.EvaCache
import tv.velnelin.live.common.manager.EvaDownloadListener
import tv.velnelin.live.common.manager.EvaDownloader
import tv.velnelin.live.common.manager.StateLocks

/**
 * One runnable shared by three tasks; [kind] selects which one [run] performs. Kinds 0 and 1 were
 * library tasks R8 merged in here (Facebook's OIDC key fetch, WorkManager's traced operation); the
 * served libraries run their own, so only the EVA stream decode is kept.
 */
public class EvaDecodeTask : Runnable {

    /**
     * Selects the work run() does: 0 fetches a URL into a result ref under a lock and condition, 1
     * runs a block and publishes its outcome, and any other value decodes a stream.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of receiver, input, output and extra depends on kind; each constructor fills
     * them in its own order.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val label: String

    @JvmField
    val input: Any?

    @JvmField
    val output: Any?

    @JvmField
    val extra: Any?

    public constructor(
        downloader: EvaDownloader,
        stream: InputStream,
        listener: EvaDownloadListener,
        label: String,
        cacheKey: String
    ) {
        // run() handles every kind other than 0 and 1 as this stream decode.
        kind = 2
        receiver = downloader
        input = stream
        output = listener
        this.label = label
        extra = cacheKey
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts the slots to the types its constructor stored, so a kind that does not
        // match its slots throws ClassCastException.
        when (kind) {
            else -> {
                val downloader = receiver as EvaDownloader
                val stream = input as InputStream
                val listener = output as EvaDownloadListener
                val cacheKey = extra as String
                try {
                    // A null result is reported as an error below rather than thrown.
                    val bytes = EvaDownloader.readAsBytes(stream)
                    if (bytes != null) {
                        if (EvaDownloader.isZipFile(bytes)) {
                            ELog.i("EvaDownloader", "decode from zip file")
                            // The lock is skipped only when the cache file exists and no unzip is
                            // in progress. While isUnzipping is set, a reader waits on the lock
                            // instead of reading a half-written cache.
                            if (!EvaCache.getCacheFile(cacheKey).exists() || StateLocks.isUnzipping) {
                                synchronized(StateLocks.lock) {
                                    // re-check under the lock: another thread may have unzipped meanwhile
                                    if (!EvaCache.getCacheFile(cacheKey).exists()) {
                                        StateLocks.isUnzipping = true
                                        ELog.i("EvaDownloader", "no cached, prepare to unzip")
                                        ByteArrayInputStream(bytes).use { zipStream ->
                                            EvaDownloader.unzip(zipStream, cacheKey)
                                            // Cleared only after unzip returns, inside the
                                            // stream's use block.
                                            StateLocks.isUnzipping = false
                                            ELog.i("EvaDownloader", "unzip success")
                                        }
                                    }
                                }
                            }
                            // Runs whether this thread unzipped or another thread had already
                            // filled the cache.
                            downloader.decodeFromCache(cacheKey, listener, label)
                        } else if (EvaCache.type != EvaCache.Type.DEFAULT) {
                            // Non-zip bytes are handed to a background task only when the cache
                            // type is not DEFAULT; a DEFAULT cache holds only unzipped directories,
                            // so they are reported as an error.
                            EvaDownloader.threadPool.execute(BackgroundTask(cacheKey, bytes, downloader, listener))
                        } else {
                            EvaDownloader.notifyError(
                                IllegalStateException("Default cache type doesn't support non-zip files"),
                                listener,
                                label
                            )
                        }
                    } else {
                        EvaDownloader.notifyError(
                            Exception("readAsBytes(inputStream) cause exception"),
                            listener,
                            label
                        )
                    }
                } catch (e: Exception) {
                    // Failures in reading, unzipping or decoding go to the listener. Errors that
                    // are not Exceptions still propagate.
                    EvaDownloader.notifyError(e, listener, label)
                } finally {
                    // Written on every path, including errors.
                    ELog.i("EvaDownloader", "================ decode $label from input stream end ================")
                }
            }
        }
    }
}
