package tv.velnelin.live.base.utils

import java.io.File
import java.security.MessageDigest

/** MD5 of downloaded files, to check them against the server's checksum. */
object FileMd5Utils {
    /** Lowercase hex MD5 of the file's bytes, or null when it cannot be read. */
    fun getFileMd5(file: File): String? =
        try {
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    digest.update(buffer, 0, n)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
}
