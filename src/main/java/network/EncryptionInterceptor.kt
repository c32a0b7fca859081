/*
 * An OkHttp interceptor that adds device, app and signature headers to every request. It
 * AES-encrypts POST bodies on the way out and AES-decrypts response bodies on the way back. One
 * random AES key is created per interceptor instance under a lock. That key is RSA-wrapped once
 * into SessionState.token, which is sent as X-Encrypt-Key. The same key goes into the signature
 * input and into AesKeyHolder before each cipher use. Failed responses, bodies without a content
 * type and bodies that cannot be decrypted are returned as they are.
 */
package network

import android.content.Context
import android.os.Build
import android.util.Base64

import com.kongqw.network.monitor.enums.NetworkState
import com.kongqw.network.monitor.util.NetworkStateUtils

import java.io.IOException
import java.security.PublicKey
import java.security.SecureRandom
import java.util.Locale

import javax.crypto.Cipher

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

import app.cache.Helpers

import config.SessionState

import tv.velnelin.live.base.utils.AppInfoUtils
import tv.velnelin.live.base.utils.DeviceIdUtil
import tv.velnelin.live.base.utils.LocaleUtils
import tv.velnelin.live.base.utils.LongLogUtil
import tv.velnelin.live.common.utils.AesKeyHolder
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.common.utils.QuicNative
import tv.velnelin.live.common.utils.RsaKeyUtils

class EncryptionInterceptor(private val context: Context) : Interceptor {
    /**
     * These header values are computed once, when the interceptor is built, and reused for every
     * request.
     */
    private val appVersion: String = AppInfoUtils.getVersionName(context)
    private val appName: String = context.packageName
    /**
     * Extends the base agent string with the package name, version and channel; it is sent as
     * User-Agent and also fed into the signature input.
     */
    private val userAgent: String = (AppInfoUtils.getUserAgent(context) + " " + appName + "/" + appVersion
            + " channel/" + ChannelUtils.getChannel(context))
    private val platform: String = "android"
    private val deviceSystem: String = Build.VERSION.RELEASE
    private val deviceModel: String = Build.MODEL
    private val cpuAbi: String = AppInfoUtils.getCpuAbi()
    /**
     * A missing device id becomes an empty string, so X-Device-Id is still sent.
     */
    private val deviceId: String = DeviceIdUtil.getDeviceId(context) ?: ""
    private val signatureVersion: String = "1.0"
    private val encryptMethod: String = "aes,b64"
    private val signer: QuicNative = QuicNative()
    /**
     * Computed once per instance from the device id and passed as the last argument of every
     * signature call.
     */
    private val signKey: String = signer.v(context, deviceId)
    /**
     * Stays null until the first request; once set it never changes, so every request and response
     * of this instance uses one key.
     */
    private var aesKey: String? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val netState = NetworkStateUtils.getNetworkState(context)
        // Cellular and Wi-Fi get their own header words; any other state, including no connection,
        // sends None.
        val deviceNetwork = when (netState) {
            NetworkState.CELLULAR -> "Mobile"
            NetworkState.WIFI -> "Wifi"
            else -> "None"
        }
        // The first calls run side by side: one key for all of them (two keys left the X-Encrypt-Key
        // wrapping one while the signature used the other, and the server refused each later call)
        synchronized(this) {
            if (aesKey == null) {
                val random = SecureRandom()
                // Sixteen characters taken from 62 letters and digits, so the key is 16 bytes once
                // UTF-8 encoded.
                aesKey = (1..16)
                    .map { "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"[random.nextInt(62)] }
                    .joinToString("")
            }
        }
        // Wrapping runs only while no token is stored, so later requests reuse the same wrapped
        // key.
        if (SessionState.token == null) {
            // The key file follows SessionState.loggedIn, the same flag that picks the base URL in
            // NetworkModule.
            val keyFileName = if (SessionState.loggedIn) "test_rsa_public.key" else "rsa_public.key"
            val inputStream = context.assets.open(keyFileName)
            // Read and parse errors are rethrown as plain Exceptions; a missing asset throws from
            // open above, outside this try.
            val publicKey: PublicKey = try {
                val keyBytes = RsaKeyUtils.readKeyBytes(inputStream)
                RsaKeyUtils.parsePublicKey(keyBytes)
            } catch (e: IOException) {
                throw Exception("公钥数据流读取错误")
            } catch (e: NullPointerException) {
                throw Exception("公钥输入流为空")
            }
            val aesKeyBytes = aesKey!!.toByteArray(Charsets.UTF_8)
            val encryptedBytes: ByteArray? =
                try {
                    // Any RSA failure is printed and yields null instead of throwing, which leaves
                    // the token unset.
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                    cipher.doFinal(aesKeyBytes)
                } catch (e: Exception) {
                    e.printStackTrace(); null
                }
            SessionState.token = encryptedBytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        }
        // Epoch milliseconds as a decimal string; this one value goes both into the signed input
        // and into X-Signature-Timestamp, so the two always match.
        val timestamp = System.currentTimeMillis().toString()
        val single = Helpers.concatStrings(platform, deviceSystem)
        val triple = userAgent + appName + appVersion
        val quadruple = encryptMethod + timestamp + signatureVersion + aesKey!!
        val signature = signer.s(single, triple, quadruple, signKey)

        // addHeader appends, so a header of the same name already on the request is kept alongside
        // these.
        val builder = request.newBuilder()
            .addHeader("User-Agent", userAgent)
            .addHeader("X-Encrypt-Method", encryptMethod)
            .addHeader("X-Encrypt-Key", SessionState.token!!)
            .addHeader("X-Device-Network", deviceNetwork)
            .addHeader("X-Device-Platform", platform)
            .addHeader("X-Device-System", deviceSystem)
            .addHeader("X-Device-Model", deviceModel)
            .addHeader("X-Device-CPU-ABI", cpuAbi)
            .addHeader("X-Device-Id", deviceId)
            .addHeader("X-App-Version", appVersion)
            .addHeader("X-App-Name", appName)
            .addHeader("X-Signature", signature!!)
            .addHeader("X-Signature-Version", signatureVersion)
            .addHeader("X-Signature-Timestamp", timestamp)
            .addHeader("X-App-Channel", "${ChannelUtils.getChannel(context)}")
            .addHeader("Language", LocaleUtils.languageCode)

        var response: Response
        try {
            // Only a POST that has a body is encrypted; any other request keeps its body
            // unchanged.
            val method = request.method.uppercase(Locale.ROOT)
            if ("POST" == method) {
                if (request.body != null) {
                    val originalBody = request.body!!
                    // The JSON body is copied into a buffer to read it as text; only the encrypted
                    // copy is sent.
                    val buffer = Buffer().apply { originalBody.writeTo(this) }
                    val requestBodyJson = buffer.readUtf8()
                    buffer.close()

                    // initKeys receives the AES key before key and iv are read, here and again
                    // before decrypting.
                    AesKeyHolder.initKeys(aesKey!!)
                    // On failure this yields null; the !! below then throws, and the catch further
                    // down wraps that in an IOException.
                    val encrypted: String? = try {
                        val data = requestBodyJson.toByteArray()
                        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                        cipher.init(Cipher.ENCRYPT_MODE, AesKeyHolder.key, AesKeyHolder.iv)
                        Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP)
                    } catch (e: Exception) {
                        e.printStackTrace(); null
                    }

                    val newBody = encrypted!!.toRequestBody("application/json".toMediaType())
                    LongLogUtil.logLong("request data:$requestBodyJson")
                    // header replaces earlier values, so Content-Type and Content-Length describe
                    // the Base64 body, not the original JSON.
                    builder
                        .header("Content-Type", "${newBody.contentType()}")
                        .header("Content-Length", "${newBody.contentLength()}")
                    builder.method(request.method, newBody)
                } else {
                    builder.method(request.method, request.body)
                }
            } else {
                // 非 POST：请求体原样转发
                builder.method(request.method, request.body)
            }
            // Unsuccessful responses and bodies without a content type skip decryption and go back
            // untouched.
            response = chain.proceed(builder.build())
            if (!response.isSuccessful || response.body == null || response.body?.contentType() == null) {
                return response
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // IOExceptions pass through as they are; any other exception is wrapped, because
            // intercept may only throw IOException.
            throw e as? IOException ?: IOException(e)
        }
        try {
            val mediaType = response.body!!.contentType()
            val source = response.body!!.source()
            // Buffers the whole body; reading a clone of the buffer leaves the source itself
            // unread for later consumers.
            source.request(Long.MAX_VALUE)
            val responseString = source.buffer.clone().readUtf8()
            AesKeyHolder.initKeys(aesKey!!)
            // Expects Base64 text of AES-CBC ciphertext made with the same key and iv; plain text
            // fails here, and the catch keeps the response.
            val encryptedData = Base64.decode(responseString, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, AesKeyHolder.key, AesKeyHolder.iv)
            val decoded = String(cipher.doFinal(encryptedData))
            LongLogUtil.logLong("respones data:$decoded")
            // The decrypted text keeps the original body's media type.
            val newBody = decoded.toResponseBody(mediaType)
            response = response.newBuilder().body(newBody).build()
        } catch (_: Exception) {
            // Keep the undecrypted response if decryption fails
        }
        return response
    }
}
