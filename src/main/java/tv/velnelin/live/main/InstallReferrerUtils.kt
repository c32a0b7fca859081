/*
 * Reads Google Play install referrer details once the referrer client's setup succeeds, copies a
 * matching invite code to the clipboard, and uploads the details through referrerRepository with
 * retries, setting an MMKV flag afterwards. The client is never created here, so it must be
 * assigned to client and started from outside. referrerListener handles each setup outcome. When
 * the service is unavailable or the connection drops, it schedules retryConnection on a dedicated
 * HandlerThread, which allows two reconnects in all. release ends the connection and shuts that
 * thread down, after which the object stays inert.
 */
package tv.velnelin.live.main

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tv.velnelin.live.base.bean.Results
import tv.velnelin.live.base.app.BaseApplication
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.utils.RetryHelper
import tv.velnelin.live.live.ui.view.chat.ActionDispatcher
import tv.velnelin.live.main.repo.GoogleInstallReferrerRemoteDataSource
import tv.velnelin.live.main.repo.GoogleInstallReferrerRepository

@SuppressLint("StaticFieldLeak")
object InstallReferrerUtils {
    private const val TAG = "InstallReferrerUtils"

    var client: InstallReferrerClient? = null
    /**
     * Handled outcomes: OK reads the details and releases, FEATURE_NOT_SUPPORTED releases at once,
     * and SERVICE_UNAVAILABLE waits 3 s and reconnects; any other code matches no branch and does
     * nothing.
     */
    private val referrerListener: InstallReferrerStateListener = object : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    setupSucceeded = true
                    // If client is null or not ready, reading is skipped but the callback and
                    // release below still run.
                    client?.takeIf { it.isReady }?.run {
                        try {
                            val response: ReferrerDetails? = getInstallReferrer()
                            if (response != null) {
                                try {
                                    val referrerUrl: String = response.getInstallReferrer()
                                    val referrerClickTime: Long = response.getReferrerClickTimestampSeconds()
                                    val appInstallTime: Long = response.getInstallBeginTimestampSeconds()
                                    val referrerClickTimeServer: Long = response.getReferrerClickTimestampServerSeconds()
                                    val appInstallTimeServer: Long = response.getInstallBeginTimestampServerSeconds()
                                    val currentIapVer: String? = response.getInstallVersion()
                                    val instantExperienceLaunched: Boolean = response.getGooglePlayInstantParam()
                                    Log.i(TAG, "app安装时间时间戳(单位是秒)-->$appInstallTimeServer")
                                    Log.i(TAG, "服务器端时间戳(单位是秒)-->$referrerClickTimeServer")
                                    Log.i(TAG, "首次安装应用时的应用版本-->$currentIapVer")
                                    Log.i(TAG, "免安装体验是否过去7天内发布的-->$instantExperienceLaunched")
                                    // The clipboard copy happens before the upload is launched, so
                                    // it happens even when no repository is set or the upload
                                    // fails.
                                    handleReferrerUrl(referrerUrl)
                                    // The scope has no dispatcher, so this runs on
                                    // Dispatchers.Default; its Job is separate from the client, so
                                    // release below does not cancel it.
                                    scope.launch {
                                        Log.i(TAG, "coroutineScope")
                                        // Without a repository the flag is still set, marking the
                                        // referrer as acquired although nothing was sent.
                                        if (referrerRepository == null) {
                                            MmkvUtils.putBoolean("referrer_acquired", true)
                                        } else {
                                            // The cast gives access to sendInstallReferrerInfo,
                                            // which takes the raw referrer string, click and
                                            // install-begin times in seconds (both client and
                                            // server), the install version and channel.
                                            val result: Results = RetryHelper.retry(2) {
                                                (referrerRepository!!.remoteDataSource as GoogleInstallReferrerRemoteDataSource)
                                                    .sendInstallReferrerInfo(
                                                        referrerUrl,
                                                        referrerClickTime,
                                                        appInstallTime,
                                                        referrerClickTimeServer,
                                                        appInstallTimeServer,
                                                        currentIapVer,
                                                        channel
                                                    )
                                            }
                                            // Both outcomes only log; the flag below is set
                                            // whether the upload succeeded or failed.
                                            when (result) {
                                                is Results.Success<*> -> {
                                                    Log.i(TAG, "sendInstallReferrerInfo Success")
                                                }
                                                is Results.Error -> {
                                                    Log.i(TAG, "sendInstallReferrerInfo error=" + result.exception)
                                                }
                                            }
                                            MmkvUtils.putBoolean("referrer_acquired", true)
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // These run right after the launch and do not wait for the upload.
                    Log.i(TAG, "onAfterInstallReferrerListener")
                    disconnectCallback?.invoke()
                    release()
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    setupSucceeded = false
                    disconnectCallback?.invoke()
                    release()
                }
                // The client and thread are kept alive here: the callback fires once and is
                // cleared so later reconnect outcomes don't fire it again, then retryConnection is
                // queued on the reconnect thread after 3000 ms.
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    setupSucceeded = false
                    disconnectCallback?.invoke()
                    disconnectCallback = null
                    reconnectHandler?.postDelayed(reconnectTask, 3000L)
                }
            }
        }

        // A dropped connection takes the same path as SERVICE_UNAVAILABLE.
        override fun onInstallReferrerServiceDisconnected() {
            disconnectCallback?.invoke()
            disconnectCallback = null
            reconnectHandler?.postDelayed(reconnectTask, 3000L)
        }
    }
    /**
     * A single Runnable instance, so every scheduled reconnect is the same task and release can
     * drop all pending ones.
     */
    private val reconnectTask: Runnable = Runnable { retryConnection() }
    private var reconnectHandler: Handler?
    private var reconnectThread: HandlerThread? = null
    /**
     * Never reset, so it caps reconnects for the object's lifetime, not per disconnect: calls with
     * count 0 and 1 reconnect, and the third call releases.
     */
    private var retryCount: Int = 0
    private val scope: CoroutineScope = CoroutineScope(Job())

    /**
     * Every setup outcome and disconnect invokes it and then clears it (directly or via release),
     * so each assigned callback fires at most once.
     */
    var disconnectCallback: ActionDispatcher? = null
    private var setupSucceeded: Boolean = true
    /**
     * Read only when the upload coroutine runs, so it and referrerRepository must be set before
     * setup finishes.
     */
    var channel: String? = null
    var referrerRepository : GoogleInstallReferrerRepository?= null

    /**
     * Starts the reconnect thread on first access to the object, so delayed reconnects run off the
     * main thread.
     */
    init {
        val handlerThread = HandlerThread("InstallReferrerReconnectThread")
        handlerThread.start()
        reconnectHandler = android.os.Handler(handlerThread.looper)
        reconnectThread = handlerThread
    }

    /**
     * Does nothing when client is null or already ready, so a late task after release or a
     * successful reconnect is harmless.
     */
    fun retryConnection() {
        client?.takeIf { !it.isReady }?.run {
            if (retryCount < 2) {
                retryCount++
                startConnection(referrerListener)
            } else {
                release()
            }
        }
    }

    /**
     * Copies only when utm_source, utm_medium and utm_campaign match the expected values and
     * utm_content is non-empty; any parsing or clipboard exception is swallowed, leaving the
     * clipboard unchanged.
     */
    private fun handleReferrerUrl(url: String) {
        try {
            // The referrer is a bare query string, so a placeholder base URL lets Uri read its
            // parameters. For example,
            // "utm_source=velnelin&utm_medium=referral&utm_campaign=invite&utm_content=A1" copies
            // "A1".
            val uri = Uri.parse("https://referrer.example/?$url")
            val source = uri.getQueryParameter("utm_source")
            val medium = uri.getQueryParameter("utm_medium")
            if (source == "velnelin" && medium == "referral") {
                val campaign = uri.getQueryParameter("utm_campaign")
                val content = uri.getQueryParameter("utm_content")
                if (campaign == "invite" && !content.isNullOrEmpty()) {
                    // Copy the invite content to the clipboard
                    val context: Context = BaseApplication.application
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Uses the application context because this object holds no Activity; the clip
                    // label is empty.
                    clipboard.setPrimaryClip(ClipData.newPlainText("", content))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * After this, postDelayed calls are no-ops because the handler is null, and retryConnection
     * returns at once because client is null; retryCount and the upload scope are left untouched.
     */
    private fun release() {
        client?.endConnection()
        reconnectHandler?.removeCallbacksAndMessages(null)
        reconnectThread?.quit()
        reconnectThread = null
        reconnectHandler = null
        client = null
        disconnectCallback = null
    }

}
