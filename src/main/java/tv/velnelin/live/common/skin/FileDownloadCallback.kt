/*
 * Writes a successful OkHttp response body into the given file in 2048-byte chunks, then hands the
 * finished file to SkinManager.unzipSkinFileSuspend on an IO coroutine in SkinManager.scope.
 * Failures are only printed. A failed write returns before any unzip is started.
 */
package tv.velnelin.live.common.skin

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FileDownloadCallback(private val file: File) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        e.message
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val ins = response.body!!.byteStream()
            val fos = FileOutputStream(file)
            try {
                val buffer = ByteArray(2048)
                while (true) {
                    val read = ins.read(buffer)
                    if (read == -1) break
                    fos.write(buffer, 0, read)
                }
                fos.flush()
            } catch (ex: Exception) {
                ex.printStackTrace()
                ex.message
                // Returning here skips the unzip, so a partly written file is never extracted; the
                // finally block still closes both streams.
                return
            } finally {
                try {
                    ins.close()
                } catch (ex: Exception) {
                }
                try {
                    fos.close()
                } catch (ex: Exception) {
                }
            }
            // The unzip is launched only after both streams are closed, so it reads the fully
            // flushed file.
            SkinManager.scope.launch(Dispatchers.IO) {
                SkinManager.unzipSkinFileSuspend(file)
            }
        } else {
            // A non-success response is closed here to release its connection; nothing is written.
            response.close()
        }
    }

}
