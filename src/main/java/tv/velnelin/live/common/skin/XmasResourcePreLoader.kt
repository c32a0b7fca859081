/*
 * Caches event images under files/xmas. preload downloads an event zip into
 * files/xmas/<activityTag>, checks its size and md5, and unzips it; loadDrawable and
 * getResourceFile then read single files back. subDir is shared state set by each preload, so
 * lookups without a folder reach the event folder only once a preload has begun. Two MMKV entries,
 * a finished flag and the unzipped file count, let later preloads skip the unzip.
 */
package tv.velnelin.live.common.skin

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import tv.velnelin.live.base.utils.FileMd5Utils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.utils.FileTreeUtils
import tv.velnelin.live.common.utils.FileUtils
import tv.velnelin.live.common.utils.ZipUtils
import ua.anatolii.graphics.ninepatch.NinePatchChunk

object XmasResources {

    private val scope = CoroutineScope(Dispatchers.Main)
    /** Sub-directory (activity tag) of the event whose resources were loaded last. */
    var subDir: String? = null
    private var resourceRoot: String? = null

    /**
     * Deletes the whole xmas tree, including the folders of every tag, and both unzip markers, so
     * the next preload must download and unzip again.
     */
    fun clearResources(context: Context) {
        MmkvUtils.remove("xmas_resoure_unzip_finish")
        MmkvUtils.remove("xmas_resoure_unzip_file_count")
        FileUtils.deleteRecursively(File(context.filesDir, "xmas"))
    }

    fun getResourceFile(
        context: Context,
        url: String,
        folder: String?,
    ): File? {
        // An explicit folder wins over subDir, and with neither the file is looked up directly
        // under files/xmas.
        var dir = File(context.filesDir, "xmas")
        if (folder != null) {
            dir = File(dir, folder)
        } else if (subDir != null) {
            dir = File(dir, subDir!!)
        }
        // Only the last path segment of url names the file, so a url ending in a/b/snow.png maps
        // to dir/snow.png; null is returned when that file is absent.
        val resource = File(dir, url.substringAfterLast("/"))
        return if (resource.exists()) resource else null
    }

    fun loadDrawable(
        context: Context,
        url: String,
        folder: String? = null,
        isNinePatchDrawable: Boolean = false
    ): Drawable? {
        val resource = getResourceFile(context, url, folder)
        if (resource != null && resource.exists()) {
            try {
                val options = BitmapFactory.Options()
                // Images are treated as drawn for 480 dpi and scaled to the screen, so on a 320
                // dpi device a 300 px wide image decodes 200 px wide.
                options.inDensity = 480
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
                val bitmap = BitmapFactory.decodeFile(resource.absolutePath, options)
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

    fun preload(activity: Context?, xmasConfig: ActivityResourceConfig) {
        scope.launch(Dispatchers.IO) {
            xmasPreload(xmasConfig, activity)
        }
    }

    /**
     * Downloads the event's zip into files/xmas/<activityTag> unless a copy with the given size and
     * md5 is there, then unzips it unless the stored file count says it already is.
     */
    private suspend fun xmasPreload(config: ActivityResourceConfig, context: Context?) {
        context ?: return
        val tag = config.activityTag
        // This is set before any check or download, so lookups without a folder point at this tag
        // even if the download then fails.
        subDir = tag
        val dir = File(File(context.filesDir, "xmas"), tag)
        val file = File(dir, config.resourceUrl.substringAfterLast("/"))
        // The md5 is computed lazily and, by short-circuiting, only after the existence and size
        // checks pass. The comparison ignores case, and a null md5 counts as a mismatch.
        val md5Matches = { FileMd5Utils.getFileMd5(file)?.lowercase() == config.fileMd5.lowercase() }
        if (!file.exists() || file.length() != config.fileSize || !md5Matches()) {
            clearResources(context)
            dir.mkdirs()
            val downloaded = withContext(Dispatchers.IO) {
                try {
                    OkHttpClient().newCall(Request.Builder().url(config.resourceUrl).build()).execute().use { response ->
                        val body = response.body
                        if (!response.isSuccessful || body == null) return@use false
                        file.outputStream().use { body.byteStream().copyTo(it) }
                        true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            if (!downloaded) return
        }
        // The fresh download is checked too. A bad file is left in place, fails the check on the
        // next preload and is fetched again.
        if (file.length() != config.fileSize || !md5Matches()) return
        val fileCount = FileTreeUtils.countFiles(dir) { it != file }
        // The unzip is skipped only if the finished flag is set, files exist and their count
        // equals the stored one. With 12 stored and 12 on disk it is skipped; with 11 on disk it
        // unzips again.
        if (MmkvUtils.getBoolean("xmas_resoure_unzip_finish", false) == true && fileCount != 0 &&
            MmkvUtils.getInt(0, "xmas_resoure_unzip_file_count") == fileCount
        ) {
            return
        }
        ZipUtils.unzip(file.absolutePath, dir.absolutePath) { unzipFileCount ->
            MmkvUtils.put(true, "xmas_resoure_unzip_finish")
            MmkvUtils.put(unzipFileCount, "xmas_resoure_unzip_file_count")
        }
    }
}
