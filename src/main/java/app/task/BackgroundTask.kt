package app.task

import android.content.Context
import android.media.MediaCodec
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.g0_2
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.y_2
import androidx.camera.view.z_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.i_2
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import app.binding.ProfileHeaderBinding
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.yy.yyeva.decoder.EvaHardDecoder
import com.yy.yyeva.util.a_2
import com.yy.yyeva.util.e_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import tv.velnelin.live.common.bean.Gift
import tv.velnelin.live.common.manager.EvaCache
import tv.velnelin.live.common.manager.EvaDownloadListener
import tv.velnelin.live.common.manager.EvaDownloader
import tv.velnelin.live.live.ui.fragment.LiveGiftListFragment

// Runs one of several deferred tasks, selected by taskId, with up to four captured arguments.
class BackgroundTask : Runnable {
    val taskId: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, taskId: Int) {
        this.taskId = taskId
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    constructor(
        cacheKey: String,
        bytes: ByteArray,
        downloader: EvaDownloader,
        listener: EvaDownloadListener
    ) {
        // Slot order matches case 7 in run(): the bytes go in firstArg and the cache key in
        // secondArg, not in parameter order.
        taskId = 7
        secondArg = cacheKey
        firstArg = bytes
        thirdArg = downloader
        fourthArg = listener
    }

    constructor(
        viewData: JSONObject,
        buttonText: String,
        listener: ViewOnClickListener,
        pathId: String
    ) {
        // Slot order matches case 0 in run(): pathId goes in thirdArg and the listener in
        // fourthArg.
        taskId = 0
        firstArg = viewData
        secondArg = buttonText
        fourthArg = listener
        thirdArg = pathId
    }

    override fun run() {
        // Any taskId outside 0–8 falls through to the gift popup branch, so an unknown id is cast
        // as that branch's types.
        when (taskId) {
            0 -> {
                ViewOnClickListener.a(
                    firstArg as JSONObject,
                    secondArg as String,
                    fourthArg as ViewOnClickListener,
                    thirdArg as String
                )
            }

            1 -> {
                DefaultSurfaceProcessor.d(
                    firstArg as DefaultSurfaceProcessor,
                    secondArg as y_2,
                    thirdArg as Map<*, *>,
                    fourthArg as CallbackToFutureAdapter.Completer<*>
                )
            }

            2 -> {
                DualSurfaceProcessor.h(
                    firstArg as DualSurfaceProcessor,
                    secondArg as y_2,
                    thirdArg as Map<*, *>,
                    fourthArg as CallbackToFutureAdapter.Completer<*>
                )
            }

            3 -> {
                val implementation = firstArg as z_2
                val surface = secondArg as Surface
                val releaseFuture = thirdArg as i_2
                val surfaceRequest = fourthArg as SurfaceRequest
                g0_2.a("TextureViewImpl")
                val listener = implementation.l
                // The listener is called at most once, since the field is cleared right after.
                if (listener != null) {
                    listener.a()
                    implementation.l = null
                }
                surface.release()
                // Fields are cleared only if they still hold this release future and request; a
                // newer one set meanwhile is kept.
                if (implementation.g === releaseFuture) {
                    implementation.g = null
                }
                if (implementation.h === surfaceRequest) {
                    implementation.h = null
                }
            }

            4 -> {
                val list = firstArg as List<Scheduler>
                val generationalId = secondArg as WorkGenerationalId
                val configuration = thirdArg as Configuration
                val database = fourthArg as WorkDatabase
                // The spec is cancelled on every scheduler in the list before the same list
                // schedules it again.
                for (scheduler in list) {
                    scheduler.cancel(generationalId.workSpecId)
                }
                Schedulers.schedule(configuration, database, list)
            }

            5 -> {
                EvaHardDecoder.c(
                    firstArg as EvaHardDecoder,
                    secondArg as Ref.ObjectRef<*>,
                    thirdArg as MediaCodec,
                    fourthArg as Ref.ObjectRef<*>
                )
            }

            6 -> {
                DefaultScheduler.b(
                    firstArg as DefaultScheduler,
                    secondArg as TransportContext,
                    thirdArg as TransportScheduleCallback,
                    fourthArg as EventInternal
                )
            }

            7 -> {
                val s = secondArg as String
                val bs = firstArg as ByteArray
                val listener = fourthArg as EvaDownloadListener
                val file1 = EvaCache.getCacheFile(s)
                try {
                    // The cached file is created when absent and overwritten when present.
                    if (!file1.exists()) {
                        file1.createNewFile()
                    }
                    val fileOs = FileOutputStream(file1)
                    fileOs.write(bs)
                    listener.onDecoded(
                        e_2().also {
                            // The decoded result points at the cache file for the same key that
                            // was just written.
                            it.a = EvaCache.getCacheFile(s)
                        }
                    )
                } catch (e: Exception) {
                    a_2.b("EvaDownloader", "create cache file fail.", e)
                    // On any write failure the partial cache file is deleted before onError, so a
                    // half-written file isn't left under this key.
                    file1.delete()
                    listener.onError()
                }
            }

            8 -> {
                val url = firstArg as URL
                val failure = secondArg as (Exception) -> Unit
                val ref = thirdArg as Ref.BooleanRef
                val complete = fourthArg as (InputStream) -> Unit
                try {
                    a_2.c("EvaDownloader", "================ eva file download start ================")
                    val urlCon = url.openConnection() as? HttpURLConnection ?: return
                    // Connect timeout is 20000 ms, i.e. 20 seconds.
                    urlCon.connectTimeout = 20000
                    urlCon.requestMethod = "GET"
                    urlCon.setRequestProperty("Connection", "close")
                    urlCon.connect()
                    urlCon.inputStream.use { inputStream ->
                        ByteArrayOutputStream().use { byteArrayOutputStream ->
                            val buffer = ByteArray(1024 * 4)
                            var len: Int
                            while (true) {
                                // Cancellation is checked before every read, so a cancel stops the
                                // download within one chunk.
                                if (ref.element) {
                                    a_2.c(
                                        "EvaDownloader",
                                        "================ eva file download canceled ================"
                                    )
                                    break
                                }
                                len = inputStream.read(buffer, 0, buffer.size)
                                if (len == -1) {
                                    break
                                }
                                byteArrayOutputStream.write(buffer, 0, len)
                            }
                            // Checked again after the loop: a cancel that broke the loop must not
                            // reach complete, and on cancel neither callback runs.
                            if (ref.element) {
                                a_2.c(
                                    "EvaDownloader",
                                    "================ eva file download canceled ================"
                                )
                                return
                            }
                            val inputStream2 =
                                ByteArrayInputStream(byteArrayOutputStream.toByteArray())
                            // The in-memory stream is closed once complete returns, so complete
                            // must finish reading before it returns.
                            inputStream2.use {
                                a_2.c(
                                    "EvaDownloader",
                                    "================ eva file download complete ================"
                                )
                                complete.invoke(it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    a_2.a(
                        "EvaDownloader",
                        "================ eva file download fail ================"
                    )
                    a_2.a("EvaDownloader", "error: ${e.message}")
                    e.printStackTrace()
                    failure.invoke(e)
                }
            }

            else -> {
                LiveGiftListFragment.showMagicBallPopup(
                    firstArg as LiveGiftListFragment,
                    secondArg as Context,
                    thirdArg as Gift,
                    fourthArg as ProfileHeaderBinding
                )
            }
        }
    }
}
