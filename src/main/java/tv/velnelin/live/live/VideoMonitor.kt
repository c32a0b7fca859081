/*
 * Watches a live video for repeated identical snapshots. Every intervalMillis a self-reposting
 * Handler task asks the target for a snapshot, saves each Bitmap as a JPEG under the cache's
 * screenshot/dirName folder and counts it. Every checkInterval snapshots it hashes the saved files
 * with MD5 and compares one of them with the newest hash kept from the previous check. Each match
 * adds to errorCount, and listener is called once that count passes maxCount. start and stop flip
 * the running flag that the task reads, reset the state and empty the folder.
 */
package tv.velnelin.live.live

import android.graphics.Bitmap
import android.os.Handler
import android.util.Log
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.live.interfaces.IGetVideoSnapshot
import tv.velnelin.live.live.ui.activity.BaseNewLiveActivity

class VideoMonitor(private val activity: BaseNewLiveActivity<*>,
                   private val target: IGetVideoSnapshot,
                   dirName: String) {
    private val tag = "VideoMonitor"

    private val screenshotDir = activity.cacheDir.toString() + File.separator + "screenshot" +
            File.separator + dirName

    /**
     * Runs after screenshotDir is set because that property is declared above it; creates the
     * folder only when it is missing.
     */
    init {
        File(screenshotDir).apply {
            if (!this.exists()) {
                this.mkdirs()
            }
        }
    }

    private val screenshots = mutableListOf<Any>()

    private var screenshotCount = 0

    /**
     * Matches gathered across checks; reset by start, by stop and each time the listener fires.
     */
    internal var errorCount = 0

    internal var intervalMillis = 60 * 1000L

    /**
     * Handler() binds to the Looper of the thread that first reads this, which is the thread
     * calling start, so every tick runs on that thread.
     */
    private val handler by lazy {
        Handler()
    }
    /** Told the error count each time it passes maxCount; the count then starts again from 0. */
    var listener: ((Int) -> Unit)? = null

    var enabled = true //是否启用

    internal var sampleCount = 15

    internal var similarityThreshold = 0.9

    internal var checkInterval = 11

    internal var maxCount = 4

    private var running = false

    /** The owner's names for the kept snapshot files and the snapshot counter. */
    internal val warningScreenShots get() = screenshots

    /**
     * Writing it moves both the next file name and the timing of the next check, since both read
     * screenshotCount.
     */
    internal var screenShotIndex
        get() = screenshotCount
        set(value) {
            screenshotCount = value
        }

    private var lastResult: String? = null

    // Empties the screenshot directory in the background
    private fun clearScreenShot() {
        // Runs on the IO dispatcher in the activity's lifecycle scope, so callers never wait for
        // the delete.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val file = File(screenshotDir)
                file.deleteRecursively()
                file.mkdirs()
            } catch (t: Throwable) {
            }
        }
    }

    fun start() {
        // A start while already running is ignored, so the task is not posted twice.
        if (!enabled || running) {
            return
        }

        clearScreenShot()

        screenshots.clear()
        screenshotCount = 0
        errorCount = 0

        running = true

        handler.postDelayed(object : Runnable {
            override fun run() {
                if (!running) {
                    return
                }

                if (activity.isDestroyed) {
                    Log.d(tag, "activity destroyed")
                    return
                }

                // A check fires when the counter is above checkInterval and a multiple of it: with
                // 11, at 22, 33, 44 and so on. The first check sees up to 22 files, and later
                // checks up to 11.
                if (screenshotCount > checkInterval) {
                    if (screenshotCount % checkInterval == 0) {
                        if (screenshots.size == 1) {
                            // 只有一张图片时，难以分析，这里选择忽略，后续会进行分析
                            Log.d(tag, "screenshots size == 1, skip")
                        } else {
                            // Batches of two are not hashed either, but they are still discarded
                            // below like every other batch.
                            if (screenshots.size >= 3) {
                                val results = mutableListOf<String?>()
                                val count = 6
                                // Builds hashes newest first for every file except the oldest, so
                                // results[n] is the file n places from the end. With 11 files,
                                // results holds 10 hashes and results[5] is the sixth file.
                                screenshots.forEachIndexed { index, item ->
                                    val i =  screenshots.size - 1 - index
                                    if (i < 0) {
                                        return@forEachIndexed
                                    }
                                    Log.d(tag, "fetch $index, $i")
                                    val k =  index + 1
                                    if (k >= screenshots.size) {
                                        return@forEachIndexed
                                    }
                                    val r = runCatching {
                                        // Lowercase hex MD5 of the file bytes; a read failure
                                        // gives null instead of throwing.
                                        MessageDigest.getInstance("MD5").digest((screenshots[i] as File).readBytes())
                                                .joinToString("") { "%02x".format(it) }
                                    }.getOrNull()
                                    results.add(r)
                                    if (results.size >= count) {
                                        return@forEachIndexed
                                    }
                                }
                                Log.d(tag, "last results: ${results.joinToString(",")}")
                                // Tests results 5, 11, 17, 23 and 29 where present, adding one per
                                // match with the previous check's newest hash. Eleven files test
                                // only index 5; twenty-two files test 5, 11 and 17.
                                for (i in 0..4) {
                                    if (results.size >= (6 * (i + 1))) {
                                        val result = results[5 + i * 6]
                                        if (result == lastResult) {
                                            errorCount++
                                        }
                                    }
                                }
                                Log.d(tag, "last result: ${results[0]}")
                                // Kept so the next check compares against the newest picture of
                                // this batch.
                                lastResult = results[0]
                            }
                        }

                        screenshots.forEach {
                            (it as? File)?.apply {
                                try {
                                    deleteRecursively()
                                } catch (t: Throwable) {
                                }
                            }
                        }
                        screenshots.clear()

                        // Fires on the fifth match and resets; the argument is the count reached.
                        if (errorCount > maxCount) {
                            val count = errorCount
                            errorCount = 0
                            listener?.invoke(count)
                        }
                    }
                }

                if (!activity.isDestroyed) {
                    val now = System.currentTimeMillis()
                    // Only Bitmap results are saved; the timing log covers the time until
                    // getVideoSnapshot returns.
                    target.getVideoSnapshot { data ->
                    if (data is Bitmap) {
                        val path = screenshotDir + File.separator + "screenshot_${screenshotCount}.jpg"
                        val image = File(path)
                        // A file of the same name is removed first, which happens once the counter
                        // has wrapped and names repeat.
                        if (image.exists()) {
                            image.delete()
                        }
                        image.outputStream().use { data.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                        screenshots.add(File(path))
                        // Past 10000 the counter returns to 0 (10000 + 1 → 0), so file names and
                        // check timing start over.
                        screenshotCount = (screenshotCount + 1).let { if (it > 10000) 0 else it }
                    }
                    null
                    }
                    Log.d(tag, "take screen shot, use: ${System.currentTimeMillis() - now}ms")
                }
                // Reposts itself; the early returns above end the loop for good.
                handler.postDelayed(this, intervalMillis)
            }
        }, intervalMillis)
    }

    fun stop() {
        if (!running) {
            return
        }
        running = false
        screenshots.clear()
        screenshotCount = 0
        clearScreenShot()
        errorCount = 0
        // Drops every pending post on this handler, and running = false above stops a tick that is
        // already dispatched.
        handler.removeCallbacksAndMessages(null)
    }

}
