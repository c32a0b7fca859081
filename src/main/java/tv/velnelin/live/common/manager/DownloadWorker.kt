/*
 * Runs one download as a WorkManager task. It reads the file_url input, hands the URL to
 * EvaDownloader and suspends until the downloader reports a Result through its callback.
 */
package tv.velnelin.live.common.manager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * 执行下载任务。
     * @return 下载结果：
     * - [Result.failure]: 缺少下载地址或下载出错
     */
    override suspend fun doWork() = suspendCoroutine<Result> { cont ->
        val url = inputData.getString("file_url") ?: return@suspendCoroutine cont.resume(Result.failure())

        val downloader = EvaDownloader(applicationContext)
        // A malformed file_url makes URL() throw, and that exception, like any thrown
        // synchronously by download, ends in Result.failure().
        try {
            downloader.download(url = URL(url)) {
                // The callback's Result becomes the worker's result; resuming the same
                // continuation a second time would throw.
                cont.resume(it)
            }
        } catch (e: Exception) {
            cont.resume(Result.failure())
        }
    }
}
