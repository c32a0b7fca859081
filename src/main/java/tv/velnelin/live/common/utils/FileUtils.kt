package tv.velnelin.live.common.utils

import java.io.File

/** File helpers of the skin and event-resource loaders. */
object FileUtils {
    /** Deletes [file] and, for a directory, everything below it. */
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
