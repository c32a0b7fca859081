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
