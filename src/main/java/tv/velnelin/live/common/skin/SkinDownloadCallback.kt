/*
 * Copies a successful OkHttp response body into the given file, then unzips it through SkinManager
 * on an IO coroutine. Failures are only logged under a debug tag, never passed back.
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

class SkinDownloadCallback(private val file: File) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        "dowlond skin fail,${e.message}".msg()
    }

    override fun onResponse(call: Call, response: Response) {
        var success = false
        if (response.isSuccessful) {
            val inputStream = response.body!!.byteStream()
            val fos = FileOutputStream(file)
            try {
                val buffer = ByteArray(2048)
                var len: Int
                // also stores each read count in len before the -1 end-of-stream check, so only
                // the bytes actually read are written.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    fos.write(buffer, 0, len)
                }
                fos.flush()
                success = true
            } catch (e: Exception) {
                e.printStackTrace()
                e.message?.msg()
            } finally {
                // Each close sits in its own try, so a failure closing the input stream still lets
                // the file stream close.
                try {
                    inputStream.close()
                } catch (e: Exception) {
                }
                try {
                    fos.close()
                } catch (e: Exception) {
                }
            }
            // Launching after the finally block means unzipping starts only on a fully flushed,
            // closed file.
            if (success) {
                SkinManager.scope.launch(Dispatchers.IO) { SkinManager.unzipSkinFileSuspend(file) }
            }
        } else {
            response.close()
        }
    }
}

/** Logs the message under the skin download tag. */
private fun String.msg() {
    android.util.Log.d("SkinDownloadCallback", this)
}
