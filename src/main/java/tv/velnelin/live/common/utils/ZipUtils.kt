package tv.velnelin.live.common.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun unzipFile(
    zipPath: String,
    targetDir: String,
    callback: ((Int) -> Unit)?
) = withContext(Dispatchers.IO) {
    // Runs on the IO dispatcher; the caller suspends until extraction finishes.
    doUnzip(zipPath, targetDir, callback)
}

/**
 * Extracts every file of the zip at [zipPath] into [targetDir] (keeping sub-directories; entries
 * that would land outside it are skipped), then hands [callback] the number of files written.
 */
private fun doUnzip(zipPath: String, targetDir: String, callback: ((Int) -> Unit)?) {
    val root = java.io.File(targetDir)
    root.mkdirs()
    val rootPath = root.canonicalPath + java.io.File.separator
    var count = 0
    java.util.zip.ZipInputStream(java.io.FileInputStream(zipPath).buffered()).use { zis ->
        while (true) {
            val entry = zis.nextEntry ?: break
            val out = java.io.File(root, entry.name)
            if (!out.canonicalPath.startsWith(rootPath)) continue
            if (entry.isDirectory) {
                out.mkdirs()
            } else {
                out.parentFile?.mkdirs()
                java.io.FileOutputStream(out).use { zis.copyTo(it) }
                count++
            }
            zis.closeEntry()
        }
    }
    callback?.invoke(count)
}

/** Name callers use for [unzipFile]. */
object ZipUtils {
    suspend fun unzip(zipPath: String, targetDir: String, callback: ((Int) -> Unit)?) =
        unzipFile(zipPath, targetDir, callback)
}
