/*
 * Watches responses for a JSON body whose code is 2000. When it finds one, it sends a local
 * LOGIN_TOKEN_INVALID broadcast carrying the msg text. Either way the response is passed on, with
 * its body rebuilt from the text already read.
 */
package network

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tencent.qcloud.tuikit.tuichat.util.JsonUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONObject

class TokenInvalidInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (!response.isSuccessful || response.body == null || response.body?.contentType() == null) {
            return response
        }
        try {
            val mediaType = response.body!!.contentType()
            // Buffers the whole body and reads a clone, then builds a fresh body from that text so
            // callers further up still receive the full content.
            val resultString = response.body!!.source().apply { request(Long.MAX_VALUE) }.buffer.clone().readUtf8()
            val resultBody = resultString.toResponseBody(mediaType)
            if (JsonUtil.isJson(resultString)) {
                val json = JSONObject(resultString)
                // A missing code reads as 0, so only an explicit 2000 sends the broadcast.
                if (json.optInt("code") == 2000) {
                    val msg = json.optString("msg")
                    val intent = Intent("LOGIN_TOKEN_INVALID")
                    if (msg != null) {
                        intent.putExtra("message", msg)
                    }
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            }
            response = response.newBuilder().body(resultBody).build()
        } catch (_: Exception) {
            // Keep the original response if the body cannot be read or parsed
        }
        return response
    }
}
