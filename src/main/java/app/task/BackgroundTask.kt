/*
 * Runs one of two deferred jobs chosen by taskId, passing its inputs through four untyped argument
 * fields that each job casts back in a fixed order. Job 7 writes a byte array to the EVA cache
 * file for a key, then reports that file to a listener. Job 8 downloads a URL into memory, checks
 * a shared cancel flag, and hands the bytes to a completion callback as a stream. The secondary
 * constructor fills the slots for job 7; job 8 needs the primary constructor with URL, failure
 * callback, cancel flag and completion callback, in that order.
 */
package app.task

import com.yy.yyeva.util.ELog
import com.yy.yyeva.util.e_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref
import tv.velnelin.live.common.manager.EvaCache
import tv.velnelin.live.common.manager.EvaDownloadListener
import tv.velnelin.live.common.manager.EvaDownloader

// Runs one of several deferred tasks, selected by taskId, with up to four captured arguments.
// Tasks 0 to 6 were library code R8 merged in here (Facebook's suggested-event click, CameraX
// surface processors and the TextureView release, WorkManager rescheduling, the EVA hardware
// decoder, datatransport scheduling); the served and stand-in libraries run their own. The gift
// list's magic-ball popup task has no creating code left in the tree. The EVA cache write (7) and
// download (8) stay.
class BackgroundTask : Runnable {
    /**
     * Any id other than 7 or 8 matches no branch, so run does nothing.
     */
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

    /**
     * cacheKey goes into secondArg and bytes into firstArg; branch 7 reads them back from those
     * same slots.
     */
    constructor(
        cacheKey: String,
        bytes: ByteArray,
        downloader: EvaDownloader,
        listener: EvaDownloadListener
    ) {
        taskId = 7
        secondArg = cacheKey
        firstArg = bytes
        thirdArg = downloader
        fourthArg = listener
    }

    override fun run() {
        when (taskId) {
            7 -> {
                val cacheKey = secondArg as String
                val bytes = firstArg as ByteArray
                val listener = fourthArg as EvaDownloadListener
                val cacheFile = EvaCache.getCacheFile(cacheKey)
                try {
                    if (!cacheFile.exists()) {
                        cacheFile.createNewFile()
                    }
                    // If the cache file already exists, this stream truncates it and then
                    // overwrites it.
                    FileOutputStream(cacheFile).use { fileOs ->
                        fileOs.write(bytes)
                    }
                    listener.onDecoded(
                        e_2().also {
                            it.a = EvaCache.getCacheFile(cacheKey)
                        }
                    )
                } catch (e: Exception) {
                    ELog.e("EvaDownloader", "create cache file fail.", e)
                    // Removes the file so a failed write leaves no partial cache entry behind.
                    cacheFile.delete()
                    listener.onError()
                }
            }

            8 -> {
                val url = firstArg as URL
                val failure = secondArg as (Exception) -> Unit
                val ref = thirdArg as Ref.BooleanRef
                val complete = fourthArg as (InputStream) -> Unit
                try {
                    ELog.i("EvaDownloader", "================ eva file download start ================")
                    // A connection that is not HTTP returns without calling either callback.
                    val urlCon = url.openConnection() as? HttpURLConnection ?: return
                    urlCon.connectTimeout = 20000
                    urlCon.requestMethod = "GET"
                    urlCon.setRequestProperty("Connection", "close")
                    urlCon.connect()
                    urlCon.inputStream.use { inputStream ->
                        ByteArrayOutputStream().use { byteArrayOutputStream ->
                            val buffer = ByteArray(1024 * 4)
                            var len: Int
                            while (true) {
                                // The flag is checked before each 4 KiB read, so a cancel takes
                                // effect within one read.
                                if (ref.element) {
                                    ELog.i(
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
                            // A cancel returns here and calls neither complete nor failure.
                            if (ref.element) {
                                ELog.i(
                                    "EvaDownloader",
                                    "================ eva file download canceled ================"
                                )
                                return
                            }
                            // Holds the whole body in memory. A 10 MB file is copied once into the
                            // buffer and again by toByteArray.
                            val downloadedStream =
                                ByteArrayInputStream(byteArrayOutputStream.toByteArray())
                            downloadedStream.use {
                                ELog.i(
                                    "EvaDownloader",
                                    "================ eva file download complete ================"
                                )
                                // The stream closes when use ends, so complete must read it before
                                // returning.
                                complete.invoke(it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    ELog.e(
                        "EvaDownloader",
                        "================ eva file download fail ================"
                    )
                    ELog.e("EvaDownloader", "error: ${e.message}")
                    e.printStackTrace()
                    // This also catches exceptions thrown by complete, so one download can reach
                    // both callbacks.
                    failure.invoke(e)
                }
            }

        }
    }
}
