package eva.decode

import android.os.Trace
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.C_2
import androidx.work.E_2
import androidx.work.e_2
import app.task.BackgroundTask
import com.facebook.internal.security.OidcSecurityUtil
import com.yy.yyeva.util.a_2
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import tv.velnelin.live.common.manager.EvaCache
import tv.velnelin.live.common.manager.EvaDownloadListener
import tv.velnelin.live.common.manager.EvaDownloader
import tv.velnelin.live.common.manager.StateLocks

/** One runnable shared by three tasks; [kind] selects which one [run] performs. */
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
        tracer: e_2,
        label: String,
        block: () -> Unit,
        liveData: MutableLiveData<*>,
        completer: CallbackToFutureAdapter.Completer<*>
    ) {
        kind = 1
        receiver = tracer
        this.label = label
        input = block
        output = liveData
        extra = completer
    }

    public constructor(
        url: URL,
        result: Ref.ObjectRef<String?>,
        label: String,
        lock: ReentrantLock,
        condition: Condition
    ) {
        // Kind 0 puts the URL in receiver, the result ref in input, the lock in output and the
        // condition in extra.
        kind = 0
        receiver = url
        input = result
        this.label = label
        output = lock
        extra = condition
    }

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
            0 -> OidcSecurityUtil.a(
                receiver as URL,
                input as Ref.ObjectRef<String?>,
                label,
                output as ReentrantLock,
                extra as Condition
            )
            1 -> {
                val block = input as () -> Unit
                val liveData = output as MutableLiveData<Any?>
                val completer = extra as CallbackToFutureAdapter.Completer<Any?>
                // Read once so that endSection runs only when beginSection did.
                val traceEnabled = androidx.tracing.a_2.d()
                try {
                    if (traceEnabled) {
                        Trace.beginSection(androidx.tracing.a_2.f(label))
                    }
                    // A failing block is not rethrown; it is posted to liveData and set on the
                    // completer. The outer finally still closes the trace section if posting
                    // throws.
                    try {
                        block()
                        // The same success value goes to both observers, so liveData and the
                        // future always agree.
                        val success = E_2.a
                        liveData.postValue(success)
                        completer.set(success)
                    } catch (thrown: Throwable) {
                        liveData.postValue(C_2(thrown))
                        completer.setException(thrown)
                    }
                } finally {
                    if (traceEnabled) {
                        Trace.endSection()
                    }
                }
            }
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
                            a_2.c("EvaDownloader", "decode from zip file")
                            // The lock is skipped only when the cache file exists and no unzip is
                            // in progress. While isUnzipping is set, a reader waits on the lock
                            // instead of reading a half-written cache.
                            if (!EvaCache.getCacheFile(cacheKey).exists() || StateLocks.isUnzipping) {
                                synchronized(StateLocks.lock) {
                                    // re-check under the lock: another thread may have unzipped meanwhile
                                    if (!EvaCache.getCacheFile(cacheKey).exists()) {
                                        StateLocks.isUnzipping = true
                                        a_2.c("EvaDownloader", "no cached, prepare to unzip")
                                        ByteArrayInputStream(bytes).use { zipStream ->
                                            EvaDownloader.unzip(zipStream, cacheKey)
                                            // Cleared only after unzip returns, inside the
                                            // stream's use block.
                                            StateLocks.isUnzipping = false
                                            a_2.c("EvaDownloader", "unzip success")
                                        }
                                    }
                                }
                            }
                            // Runs whether this thread unzipped or another thread had already
                            // filled the cache.
                            downloader.decodeFromCache(cacheKey, listener, label)
                        } else if (EvaCache.type != EvaCache.Type.DEFAULT) {
                            // Non-zip bytes are handed to a background task only when the cache
                            // type is not DEFAULT.
                            EvaDownloader.threadPool.execute(BackgroundTask(cacheKey, bytes, downloader, listener))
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
                    a_2.c("EvaDownloader", "================ decode $label from input stream end ================")
                }
            }
        }
    }
}
