package tv.velnelin.live.common.skin

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.Okio
import tv.velnelin.live.base.utils.FileMd5Utils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.utils.FileTreeUtils
import tv.velnelin.live.common.utils.ZipUtils

object SummerActivityResourcePreLoader {

    var activityTag: String? = null

    fun preload(context: Context, resourceConfig: ActivityResourceConfig) {
        SkinManager.scope.launch(Dispatchers.IO) {
            if (resourceConfig.resourceUrl == null) {
                return@launch
            }
            var dir = File(context.filesDir, "summer")
            if (resourceConfig.activityTag != null) {
                activityTag = resourceConfig.activityTag
                dir = File(dir, activityTag)
            }
            val url = resourceConfig.resourceUrl
            val fileSize = resourceConfig.fileSize
            val fileMd5 = resourceConfig.fileMd5
            val file = File(dir, url.substringAfterLast("/"))
            // An existing file is kept when no md5 is given or the md5 matches
            val needDownload = !file.exists() ||
                (fileMd5 != null && fileMd5.lowercase() != FileMd5Utils.getFileMd5(file)?.lowercase())
            if (needDownload) {
                clearCache(context)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                downloadFile(url, file, context)
            }
            val md5Matches = fileMd5 == null ||
                fileMd5.lowercase() == FileMd5Utils.getFileMd5(file)?.lowercase()
            if (file.exists() && file.length() == fileSize && md5Matches) {
                val fileCount = FileTreeUtils.countFiles(dir) { it != file }
                if (MmkvUtils.getBoolean("summer_resoure_unzip_finish", false) != false && fileCount != 0) {
                    if ((MmkvUtils.getInt(0, "summer_resoure_unzip_file_count") ?: 0) == fileCount) {
                        return@launch
                    }
                }
                ZipUtils.unzip(file.absolutePath, dir.absolutePath) { unzipFileCount ->
                    MmkvUtils.put("summer_resoure_unzip_finish", true)
                    MmkvUtils.put("summer_resoure_unzip_file_count", unzipFileCount)
                }
            }
        }
    }

    fun clearCache(context: Context) {
        File(context.filesDir, "summer").deleteRecursively()
    }

    private fun buildRequest(url: String, file: File): Request {
        val builder = Request.Builder().url(url)
        // Resume from the bytes already on disk
        if (file.exists()) {
            builder.addHeader("Range", "bytes=" + file.length() + "-")
        }
        return builder.build()
    }

    private suspend fun downloadFile(url: String, file: File, context: Context): Int = withContext(Dispatchers.IO) {
        val client = OkHttpClient()
        val request = buildRequest(url, file)
        var response: Response? = null
        try {
            response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                throw IOException("Unexpected code $response")
            }
            val source = response.body!!.source()
            val offset = if (response.header("Accept-Ranges") == "bytes") {
                response.header("Content-Range")?.let {
                    it.substringAfter("bytes ").substringBefore("-").toLong()
                } ?: 0L
            } else {
                0L
            }
            val sink = Okio.buffer(Okio.sink(FileOutputStream(file)))
            if (offset > 0L) {
                source.skip(offset)
            }
            sink.writeAll(source)
            sink.flush()
            Log.d("SummerActivityResourcePreLoader", "downloadFile finish")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("SummerActivityResourcePreLoader", "downloadFile exception:${e.message}")
        } finally {
            response?.close()
        }
    }
}
