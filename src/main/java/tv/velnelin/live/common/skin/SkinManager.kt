/*
 * Process-wide singleton that downloads a skin zip into skinDir, extracts it in place, and serves
 * colors from config.json and files or drawables from the extracted tree. skinDir must be set
 * before loadSkinPack. File lookups return null until unzipFinished is true. Extraction completion
 * and file count are persisted in MMKV, so a later start can skip re-extracting when the files on
 * disk still match. cleanCacheSkinPack resets memory state and stored flags, then deletes the
 * directory.
 */
package tv.velnelin.live.common.skin

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.utils.FileTreeUtils
import tv.velnelin.live.common.utils.ZipUtils
import tv.velnelin.live.main.ui.activity.SplashActivity

object SkinManager {
    var skinDir: String? = null
    var call: Call? = null
    /**
     * Parsed config.json cache: getConfig fills it and cleanCacheSkinPack clears it.
     */
    var configJson: JSONObject? = null
    var unzipFinished = false
    /**
     * Runs on Main, so every launch here passes Dispatchers.IO explicitly for disk and network
     * work.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    suspend fun unzipSkinFileSuspend(file: File) {
        if (file.exists()) {
            val parentFile = file.parentFile
            // Counts everything beside the zip itself, which is what an earlier extraction left
            // behind.
            val fileCount = FileTreeUtils.countFiles(parentFile) { it != file }
            val finished = MmkvUtils.getBoolean("skin_resoure_unzip_finish", false) ?: false
            // Restores the flag from storage, so lookups work after a restart even when extraction
            // is skipped below.
            unzipFinished = finished
            if (finished && fileCount != 0) {
                // Skips only when the stored count equals the disk count. For example, stored 12
                // with 12 on disk returns, while 11 on disk re-extracts.
                if ((MmkvUtils.getInt(0, "skin_resoure_unzip_file_count") ?: 0) == fileCount) {
                    return
                }
            }
            // The flag and count are written in the completion callback, not before the unzip
            // starts.
            ZipUtils.unzip(file.absolutePath, parentFile.absolutePath) { unzipFileCount ->
                unzipFinished = true
                MmkvUtils.put(true, "skin_resoure_unzip_finish")
                MmkvUtils.put(unzipFileCount, "skin_resoure_unzip_file_count")
            }
        }
    }

    fun cleanCacheSkinPack() {
        configJson = null
        unzipFinished = false
        MmkvUtils.remove("skin_resoure_unzip_finish")
        MmkvUtils.remove("skin_resoure_unzip_file_count")
        skinDir?.let { dir ->
            scope.launch(Dispatchers.IO) {
                // Deletion runs later on IO, but memory state is already reset, so lookups return
                // null right away.
                File(dir).deleteRecursively()
            }
        }
    }

    suspend fun getColorSuspend(key: String): Int? = withContext(Dispatchers.IO) {
        val color = getConfig()?.optString(key)
        // A missing or empty key gives null. A non-empty value goes to Color.parseColor, which
        // throws on unrecognised color strings.
        if (color.isNullOrEmpty()) null else Color.parseColor(color)
    }

    fun getConfig(): JSONObject? {
        // Once parsed, the file is not reread until cleanCacheSkinPack clears the cache.
        configJson?.let { return it }
        if (skinDir == null) {
            return null
        }
        val file = File(skinDir, "config.json")
        if (file.exists()) {
            val text = file.reader().use { it.readText() }
            // If config.json is absent, configJson stays null and the next call tries again.
            configJson = JSONObject(text)
        }
        return configJson
    }

    suspend fun getSkinDrawableSuspend(context: Context, fileName: String): Drawable? = withContext(Dispatchers.IO) {
        getSkinFile(context, fileName)?.let { Drawable.createFromPath(it.absolutePath) }
    }

    fun getSkinFile(context: Context, fileName: String): File? {
        if (skinDir != null && unzipFinished) {
            val file = File(skinDir, fileName)
            if (file.exists()) {
                return file
            }
        }
        return null
    }

    suspend fun getSkinFileSuspend(context: Context, fileName: String): File? = withContext(Dispatchers.IO) {
        getSkinFile(context, fileName)
    }

    fun loadSkinPack(activity: SplashActivity, url: String, fileSize: Long) {
        // The local name is the last URL path segment.
        val file = File(skinDir, url.substringAfterLast("/"))
        scope.launch(Dispatchers.IO) {
            // Length is the only check on an existing pack; a matching size is unzipped without
            // downloading.
            if (file.exists() && file.length() == fileSize) {
                unzipSkinFileSuspend(file)
            } else {
                file.parentFile?.mkdirs()
                download(url, file)
            }
        }
    }

    private fun download(url: String, file: File) {
        val request = Request.Builder().url(url).build()
        // The request runs asynchronously; FileDownloadCallback writes the file and then starts
        // the unzip.
        call = OkHttpClient().newCall(request).also { it.enqueue(FileDownloadCallback(file)) }
    }
}
