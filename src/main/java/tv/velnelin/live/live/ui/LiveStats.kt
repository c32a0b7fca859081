/*
 * Reports the state of live playback by sending the same GET request again and again, with device,
 * room, buffering and state values as query parameters. initDeviceInfo fills in the User-Agent and
 * device id. start stores the URL and the ids, then hands off to setState. setState cancels any
 * running report coroutine and launches a new one for the new state. The player callbacks
 * (onPlaying, onError, onBuffering and onBufferingFinished) change the state, and the buffering
 * counters they share are updated inside synchronized blocks.
 */
package tv.velnelin.live.live.ui

import android.app.Application
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import tv.velnelin.live.base.utils.AppInfo
import tv.velnelin.live.base.utils.ProcessUtils
import java.util.concurrent.TimeUnit

object LiveStats {
    /**
     * Seconds between repeated reports. It is multiplied by 1000 for delay, so the default 60
     * waits 60000 ms.
     */
    private var sendInterval = 60
    /**
     * Sent as pn. start resets it to 1 and each repeated send adds one. setState never resets it,
     * so the numbering carries on across state changes.
     */
    internal var statsSeq = 1
    var playType = 1
    var liveId: Int? = null
    var roomId: Int? = null
    var userId: Int? = null
    var statsJob: Job? = null
    var statsUrl: String? = null
    var deviceId: String = ""
    var userAgent: String? = null
    /**
     * Window length in ms (150 s) for bufferWindowCount. A buffering event more than this long
     * after the previous one restarts the count.
     */
    const val BUFFER_WINDOW_MS = 150_000

    const val STATE_PLAYING = "playing"
    const val STATE_STOP = "stop"
    const val STATE_IDLE = "idle"
    const val STATE_BUFFERING = "buffering"
    const val STATE_ERROR = "error"
    const val STATE_RECONNECTION = "reconnection"
    var playerState: String = "IDLE"
    /**
     * Set to STATE_PLAYING only when buffering interrupted playback, so onBufferingFinished knows
     * to return to playing. onError and onPlaying clear it.
     */
    private var lastState: String? = null

    /** Names the split-out sendStatsState/requestURl files use for the fields here. */
    internal val baseUrl get() = statsUrl
    internal val ba get() = bufferCount
    internal val bn get() = bufferWindowCount
    internal val pt get() = playType
    internal val state get() = playerState
    internal val interval get() = sendInterval
    internal val okHttpClient: Lazy<OkHttpClient> get() = lazyOf(client)

    /**
     * SupervisorJob stops one failed report coroutine from cancelling the scope, so later setState
     * calls can still launch.
     */
    private val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    /**
     * Zeroes both buffer counters as well as cancelling the loop. setState calls this first every
     * time.
     */
    fun stopSendStats() {
        try {
            if (statsJob?.isActive == true) statsJob?.cancel()
            statsJob = null
        } catch (e: Exception) {
        }
        bufferCount = 0
        bufferWindowCount = 0
        Log.i("LiveStats","stopSendStats")
    }

    fun start(
        url: String,
        sendInterval: Int,
        liveId: Int,
        roomId: Int,
        userId: Int,
        state: String = LiveStats.STATE_PLAYING
    ) {
        statsSeq = 1
        LiveStats.sendInterval = sendInterval
        statsUrl = url
        LiveStats.liveId = liveId
        LiveStats.roomId = roomId
        LiveStats.userId = userId
        bufferCount = 0
        bufferWindowCount = 0
        setState(state)
    }

    /**
     * One client is shared by every report. BODY level logs each request and response body.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
            )
            .build()
    }

    /**
     * Call this before reporting starts, or device_id and User-Agent stay unset.
     */
    fun initDeviceInfo(context: Application) {
        val applicationId = context.packageName
        val versionName = AppInfo.versionName(context)
        val platformName = AppInfo.platformName(context)
        userAgent = "$platformName $applicationId/$versionName"
        deviceId = ProcessUtils.currentProcessName(context) ?: ""
    }

    fun setState(state: String, repeat: Boolean = true) {
        stopSendStats()
        // With no URL, the call only stops reporting and leaves playerState unchanged.
        if (statsUrl.isNullOrEmpty()) return
        playerState = state

        // The counters and playerState are read when each URL is built. A repeating loop sends,
        // increments statsSeq and waits until it is cancelled. A one-shot send leaves statsSeq
        // unchanged.
        statsJob = scope.launch {
            if (repeat) {
                repeat(Int.MAX_VALUE) {
                    val url =
                        "${statsUrl}?device_id=${deviceId}&live_id=${liveId}&room_id=${roomId}&user_id=${userId}&platform=android&ba=${bufferCount}&bn=${bufferWindowCount}&pn=${statsSeq}&pt=${playType}&state=${playerState}"
                    requestUrl(url)
                    Log.i("LiveStats", "sendStatsState url=$url,statsSeq=$statsSeq")
                    statsSeq++
                    delay(sendInterval * 1000L)
                }
            } else {
                val url =
                    "${statsUrl}?device_id=${deviceId}&live_id=${liveId}&room_id=${roomId}&user_id=${userId}&platform=android&ba=${bufferCount}&bn=${bufferWindowCount}&pn=${statsSeq}&pt=${playType}&state=${playerState}"
                requestUrl(url)
                Log.i("LiveStats", "url=$url,statsSeq=$statsSeq")
            }
        }
    }

    fun onError() {
        setState(STATE_ERROR)
        lastState = null
    }

    fun onPlaying() {
        setState(STATE_PLAYING)
        lastState = null
    }

    var bufferCount = 0  // 缓冲总数
    var bufferWindowCount = 0   // 缓冲次数
    var lastBufferTime = 0L
    /**
     * Every call increments bufferCount. bufferWindowCount counts only the calls that fall within
     * the current window.
     */
    fun onBuffering() {
        synchronized(this) {
            bufferCount++

            if (bufferWindowCount != 0) {
                val now = System.currentTimeMillis()
                // Example: events at 0 s and 100 s give a count of 2. The next event at 300 s
                // comes 200 s later, past 150 s, so the count resets to 0 and then becomes 1.
                if (now - lastBufferTime > BUFFER_WINDOW_MS) {
                    bufferWindowCount = 0
                }
            }

            bufferWindowCount++
            lastBufferTime = System.currentTimeMillis()
        }

        // Only playing switches to buffering. Buffering during other states is just counted.
        if (playerState == STATE_PLAYING) {
            lastState = playerState
            setState(STATE_BUFFERING)
        }
    }

    fun onBufferingFinished() {
        // Returns to playing only if buffering began from playing and no other state has been set
        // since.
        if (lastState == STATE_PLAYING && playerState == STATE_BUFFERING) {
            setState(STATE_PLAYING)
            lastState = null
        }
    }

    /**
     * Expires a stale window count before each request. The URL is already built, so the reset
     * shows up only in later reports.
     */
    suspend fun requestUrl(url: String): String? {
        synchronized(this) {
            if (bufferWindowCount != 0) {
                val now = System.currentTimeMillis()
                if (now - lastBufferTime > BUFFER_WINDOW_MS) {
                    bufferWindowCount = 0
                }
            }
        }
        // Yields the body only for a successful response. A failed status or an exception during
        // the call yields null.
        return withContext(Dispatchers.IO) {
            val request =
                Request.Builder().url(url).removeHeader("User-Agent").apply {
                    userAgent?.let {
                        addHeader("User-Agent", it)
                    }
                }.build()
            var result: String? = null
            try {
                client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) result = response.body?.string()
                }
            } catch (_: Exception) {
            }
            result
        }
    }
}
