/*
 * Fetches an event's resource zip into filesDir/summer/<activityTag> and checks its size and
 * optional md5. It then extracts the zip there, recording completion and file count in MMKV. It
 * also decodes images from those folders as plain bitmap or nine-patch drawables. preload runs in
 * SkinManager.scope on IO and awaits downloadFile, so verification and extraction follow the
 * download in order. clearCache and clearResources delete the whole summer tree, which covers
 * every event.
 */
package tv.velnelin.live.common.skin

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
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
import okio.buffer
import okio.sink
import tv.velnelin.live.base.utils.FileMd5Utils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.utils.FileTreeUtils
import tv.velnelin.live.common.utils.FileUtils
import tv.velnelin.live.common.utils.ZipUtils
import ua.anatolii.graphics.ninepatch.NinePatchChunk

object SummerResources {

    /**
     * Set by preload from the latest config; loadDrawable reads currentActivityTag instead.
     */
    var activityTag: String? = null

    /** Sub-directory of the running event, set by the event view model; loadDrawable looks there. */
    var currentActivityTag: String? = null

    /**
     * Removes both stored unzip flags along with the files, so the stored state never claims the
     * resources are present.
     */
    fun clearResources(context: Context) {
        MmkvUtils.remove("summer_resoure_unzip_finish")
        MmkvUtils.remove("summer_resoure_unzip_file_count")
        // Deletes every event's folder under summer, not only the current one.
        FileUtils.deleteRecursively(File(context.filesDir, "summer"))
    }

    fun loadDrawable(
        context: Context,
        url: String,
        folder: String? = null,
        isNinePatchDrawable: Boolean = false
    ): Drawable? {
        // The lookup order is an explicit folder, else currentActivityTag, else the summer root.
        var dir = File(context.filesDir, "summer")
        if (folder != null) {
            dir = File(dir, folder)
        } else if (currentActivityTag != null) {
            dir = File(dir, currentActivityTag!!)
        }
        // The image is looked up by its URL's last segment, so extracted entries must carry that
        // name directly inside the chosen folder.
        val resource = File(dir, url.substringAfterLast("/"))
        if (resource.exists()) {
            try {
                val options = BitmapFactory.Options()
                // Images are treated as 480 dpi and scaled to the screen. For example, a 300px
                // image on a 320 dpi screen decodes at 200px.
                options.inDensity = 480
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
                val bitmap = BitmapFactory.decodeFile(resource.absolutePath, options)
                // decodeFile yields null for undecodable files, which falls through to the null
                // return.
                if (bitmap != null) {
                    return if (isNinePatchDrawable) {
                        NinePatchChunk.create9PatchDrawable(context, bitmap, null)
                    } else {
                        BitmapDrawable(context.resources, bitmap)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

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
                // This wipes the whole summer tree, so the file is gone when downloadFile runs and
                // no Range header is sent.
                clearCache(context)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                downloadFile(url, file, context)
            }
            // The md5 is recomputed here because the file may have just been replaced.
            val md5Matches = fileMd5 == null ||
                fileMd5.lowercase() == FileMd5Utils.getFileMd5(file)?.lowercase()
            // A short, missing or mismatching file skips extraction with no error reported.
            if (file.exists() && file.length() == fileSize && md5Matches) {
                val fileCount = FileTreeUtils.countFiles(dir) { it != file }
                // After a fresh download only the zip remains, so fileCount is 0 and extraction
                // runs even if stale stored flags claim it finished.
                if (MmkvUtils.getBoolean("summer_resoure_unzip_finish", false) != false && fileCount != 0) {
                    if ((MmkvUtils.getInt(0, "summer_resoure_unzip_file_count") ?: 0) == fileCount) {
                        return@launch
                    }
                }
                // Extraction goes into the same folder that holds the zip, which is why the count
                // above excludes the zip.
                ZipUtils.unzip(file.absolutePath, dir.absolutePath) { unzipFileCount ->
                    MmkvUtils.put(true, "summer_resoure_unzip_finish")
                    MmkvUtils.put(unzipFileCount, "summer_resoure_unzip_file_count")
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
            // For example, a 1000-byte file sends "bytes=1000-".
            builder.addHeader("Range", "bytes=" + file.length() + "-")
        }
        return builder.build()
    }

    private suspend fun downloadFile(url: String, file: File, context: Context) = withContext(Dispatchers.IO) {
        val client = OkHttpClient()
        val request = buildRequest(url, file)
        var response: Response? = null
        try {
            response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                throw IOException("Unexpected code $response")
            }
            val source = response.body!!.source()
            // The offset is the start the server reports in Content-Range. For example, "bytes
            // 1000-4999/5000" gives 1000. Without "Accept-Ranges: bytes" it stays 0.
            val offset = if (response.header("Accept-Ranges") == "bytes") {
                response.header("Content-Range")?.let {
                    it.substringAfter("bytes ").substringBefore("-").toLong()
                } ?: 0L
            } else {
                0L
            }
            FileOutputStream(file).sink().buffer().use { sink ->
                if (offset > 0L) {
                    source.skip(offset)
                }
                sink.writeAll(source)
                sink.flush()
            }
            Log.d("SummerActivityResourcePreLoader", "downloadFile finish")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("SummerActivityResourcePreLoader", "downloadFile exception:${e.message}")
        } finally {
            // Closes the response on every path, including the non-success throw above.
            response?.close()
        }
    }
}
