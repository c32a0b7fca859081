/*
 * Measures received-byte throughput from TrafficStats, maps it to a NetworkQuality band and
 * reports the active transport. startMonitoring resets the shared counters and launches a loop on
 * the IO dispatcher. The loop wakes every 500 ms and, once MEASURE_INTERVAL has passed, folds the
 * byte delta as kbit/s into a running average held in sample. getNetworkQuality can read that
 * average at any time. context must be set, directly or through appContext, to get per-uid
 * counters and a transport. Without it, device totals are used and no network is reported.
 */
package tv.velnelin.live.common.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.TrafficStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

typealias NetworkMonitor = NetworkMonitorManager

object NetworkMonitorManager {
    /**
     * This is read for the app uid and for ConnectivityManager; null switches both to fallbacks.
     */
    var context: Context? = null
    /**
     * This is the running loop; each startMonitoring cancels it and replaces it.
     */
    var monitorJob: Job? = null
    /**
     * This is the received-byte count at the last measurement; nothing is measured while it is 0
     * or below.
     */
    var rxBytes: Long = 0
    var txBytes: Long = 0
    /**
     * This is the wall-clock time of the last measurement, in ms.
     */
    var startTime: Long = 0
    var quality: NetworkQuality = NetworkQuality.NONE
    var lastQuality: NetworkQuality = NetworkQuality.NONE

    var isStarted = false
    var sampleCount = 0

    val guard = livedata.ResultStateFlow.StateBuilder<Any?>().build()
    val guardRef = guard

    var appContext: Context?
        get() = context
        set(value) {
            context = value
        }

    /**
     * index counts non-zero samples, and ratio is their average in kbit/s; startMonitoring sets
     * ratio to -1 to mean no sample.
     */
    val sample = PlaybackMetrics()

    // Sampling period of the loop in startMonitoring, in ms.
    private const val MEASURE_INTERVAL = 1000L

    // Bytes received in one MEASURE_INTERVAL as kbit/s, the unit of the quality bands.
    private fun Long.percentResolution(): Double = this * 8.0 / MEASURE_INTERVAL



    /**
     * Only Wi-Fi or cellular counts as connected; any other transport gives false with NONE.
     */
    fun getActiveNetworkInfo(): Pair<Boolean, NetworkType> {

        val ctx = context ?: return false to NetworkType.NONE
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false to NetworkType.NONE

        val cap = cm.getNetworkCapabilities(network) ?: return false to NetworkType.NONE
        return when {
            cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true to NetworkType.WIFI
            cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true to NetworkType.MOBILE
            else -> false to NetworkType.NONE
        }
    }

    /**
     * For example, 1000 kbit/s gives GOOD, 200 gives GENERAL, 100 gives POOR, and -1 (no sample)
     * gives NONE.
     */
    fun getNetworkQuality(): NetworkQuality =
        sample.let {
            when {
                it.ratio < 0 -> NetworkQuality.NONE
                it.ratio >= 550 -> NetworkQuality.GOOD
                it.ratio >= 150 -> NetworkQuality.GENERAL
                else -> NetworkQuality.POOR
            }
        }

    fun startMonitoring() {
        // This stops the previous loop so only one coroutine writes the shared fields.
        monitorJob?.cancel()
        monitorJob = null
        // Falls back to the device totals when per-uid stats are unavailable or there is no context
        rxBytes = (context?.let { ctx ->
            TrafficStats.getUidRxBytes(ctx.applicationInfo.uid)
        } ?: TrafficStats.UNSUPPORTED.toLong()).let {
            if (it.toInt() == TrafficStats.UNSUPPORTED) TrafficStats.getTotalRxBytes() else it
        }

        txBytes = (context?.let { ctx ->
            TrafficStats.getUidTxBytes(ctx.applicationInfo.uid)
        } ?: TrafficStats.UNSUPPORTED.toLong()).let {
            if (it.toInt() == TrafficStats.UNSUPPORTED) TrafficStats.getTotalTxBytes() else it
        }

        startTime = System.currentTimeMillis()
        lastQuality = NetworkQuality.NONE
        sample.index = 0
        sample.ratio = -1.0
        this.isStarted = false
        this.sampleCount = 0
        // The fresh scope has its own SupervisorJob, so the loop ends only when monitorJob is
        // cancelled.
        monitorJob = CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            while (isActive) {
                val current = System.currentTimeMillis()
                if (rxBytes > 0 && current - startTime >= MEASURE_INTERVAL) {
                    // The current count comes from the same per-uid-or-total choice as the
                    // baseline.
                    val currentRx = context?.let { ctx ->
                        TrafficStats.getUidRxBytes(ctx.applicationInfo.uid).let {
                            if (it.toInt() == TrafficStats.UNSUPPORTED) {
                                TrafficStats.getTotalRxBytes()
                            } else {
                                it
                            }
                        }
                    } ?: TrafficStats.getTotalRxBytes()

                    // This is a byte delta since the last measurement, not yet a rate.
                    val rxSpeed = currentRx - rxBytes
                    // Zero deltas stay out of the average, but the baseline below still moves
                    // forward.
                    if (rxSpeed != 0L) {
                        if (!this@NetworkMonitorManager.isStarted) {
                            this@NetworkMonitorManager.sampleCount++
                            if (this@NetworkMonitorManager.sampleCount * 500 > 600) {
                                this@NetworkMonitorManager.isStarted = true
                            }
                        }

                        sample.index++

                        // Running average of all samples so far
                        val ratio = rxSpeed.percentResolution()
                        // For example, index 1 with ratio -1 and r=800 gives (800 + -1*0)/1 = 800.
                        // Then r=400 at index 2 gives (400+800)/2 = 600.
                        sample.ratio = ((ratio + sample.ratio * (sample.index - 1)) / sample.index)
                    }



                    // Without a context this stores UNSUPPORTED, not the device total used for the
                    // baseline.
                    txBytes = context?.let { ctx ->
                        TrafficStats.getUidTxBytes(ctx.applicationInfo.uid).let {
                            if (it.toInt() == android.net.TrafficStats.UNSUPPORTED) {
                                android.net.TrafficStats.getTotalTxBytes()
                            } else {
                                it
                            }
                        }
                    } ?: TrafficStats.UNSUPPORTED.toLong()
                    // The new baseline and time start the next interval.
                    rxBytes = currentRx
                    startTime = current
                }

                // With this poll, roughly every second pass reaches MEASURE_INTERVAL and measures.
                delay(500)
            }
        }
    }
}
