/*
 * Polls the network once per second and publishes a NetworkState to NetworkMonitorManager.guard.
 * Offline readings report quality NONE. Online readings turn byte counters into a kbit/s rate and
 * smooth it into sample.ratio with a geometric moving average. A quality change is only published
 * once a new level holds for five samples and the smoothed rate clears a hysteresis margin. All
 * state between iterations lives in NetworkMonitorManager fields.
 */
package tv.velnelin.live.common.manager

import android.net.TrafficStats
import kotlin.math.exp
import kotlin.math.ln
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import tv.velnelin.live.common.bean.NetworkState

internal suspend fun CoroutineScope.startMonitoringLoop() {
    delay(1000)
    while (isActive) {
        val (connected, networkType) = NetworkMonitorManager.getActiveNetworkInfo()

        if (!connected) {
            val newState = NetworkState(
                isConnected = false,
                speed = -1,
                networkType = networkType,
                networkQuality = NetworkQuality.NONE
            )
            // Posting only on inequality keeps observers from being woken every second while
            // offline.
            if (NetworkMonitorManager.guard.value != newState || newState.networkQuality == NetworkQuality.POOR) NetworkMonitorManager.guard.postValue(newState)
        } else {
            var downloadBandwidth: Long = NetworkMonitorManager.context?.let { TrafficStats.getUidRxBytes(it.applicationInfo.uid) } ?: -1L
            // TrafficStats.UNSUPPORTED is -1, so both missing per-app counters and the -1 used
            // without a context fall back to device-wide totals, which count every app's traffic.
            downloadBandwidth = if (downloadBandwidth.toInt() == TrafficStats.UNSUPPORTED) {
                TrafficStats.getTotalRxBytes()
            } else {
                downloadBandwidth
            }

            var uploadBandwidth: Long = NetworkMonitorManager.context?.let { TrafficStats.getUidTxBytes(it.applicationInfo.uid) } ?: -1L
            uploadBandwidth = if (uploadBandwidth.toInt() == TrafficStats.UNSUPPORTED) {
                TrafficStats.getTotalTxBytes()
            } else {
                uploadBandwidth
            }

            val timeCurrent = System.currentTimeMillis()
            val rxInterval = downloadBandwidth - NetworkMonitorManager.rxBytes
            val txInterval = uploadBandwidth - NetworkMonitorManager.txBytes
            val timeInterval = timeCurrent - NetworkMonitorManager.startTime

            // A zero or negative interval would divide by zero or give a negative rate, so the
            // reading is skipped and the old baseline is kept.
            if (timeInterval <= 0) {
                delay(1000)
                continue
            }

            NetworkMonitorManager.rxBytes = downloadBandwidth
            NetworkMonitorManager.txBytes = uploadBandwidth
            NetworkMonitorManager.startTime = timeCurrent

            // Example: 250,000 bytes over 1,000 ms gives rxSpeed 250,000 bytes/s and rxRate 8 ×
            // 250,000 / 1000 = 2,000 kbit/s; readRate takes the larger direction.
            val rxSpeed = rxInterval * 1000 / timeInterval
            val txSpeed = txInterval * 1000 / timeInterval
            val rxRate = 8 * rxSpeed / 1000
            val txRate = 8 * txSpeed / 1000
            val readRate = if (rxRate > txRate) rxRate else txRate

            // 以指数几何平均平滑带宽采样
            val sample = NetworkMonitorManager.sample
            // coerceAtLeast(1) keeps ln() finite, since ln(0) is negative infinity.
            val measurement = readRate.coerceAtLeast(1L) * 1.0
            // Past limit, each sample weighs 0.05: ratio 100 and measurement 400 give
            // exp(0.05·ln400 + 0.95·ln100) ≈ 107.2. Earlier, the old ratio's weight ramps up
            // (0.475 at index 1, 0.7125 at index 3), and index 0 seeds it directly.
            if (sample.index > sample.limit) {
                sample.ratio = exp(ln(measurement) * 0.05 + ln(sample.ratio) * 0.95)
            } else if (sample.index > 0) {
                val weight = 0.95 * sample.index / (sample.index + 1.0)
                sample.ratio = exp(ln(measurement) * (1.0 - weight) + ln(sample.ratio) * weight)
            } else {
                sample.ratio = measurement
            }
            sample.index++

            val currentReadRate = rxRate / 8
            val previewReadRate = txRate / 8
            val networkQuality: NetworkQuality = NetworkMonitorManager.lastQuality
            val quality = NetworkMonitorManager.quality
            val currentQuality = NetworkMonitorManager.getNetworkQuality()

            networkQuality.toString()
            quality.toString()
            currentQuality.toString()

            if (NetworkMonitorManager.isStarted) {
                NetworkMonitorManager.sampleCount++
                val networkQualityQuality = NetworkMonitorManager.getNetworkQuality()

                if (networkQualityQuality != NetworkMonitorManager.quality) {
                    // 当前网络质量与待确认的质量不一致，重新开始采样计数
                    NetworkMonitorManager.isStarted = false
                    NetworkMonitorManager.sampleCount = 1
                }

                // The hysteresis check only runs after five consecutive samples agree with the
                // candidate quality.
                val isDamping = NetworkMonitorManager.sampleCount >= 5.0
                if (isDamping) {
                    val ratio = sample.ratio
                    // 平滑带宽高于当前档位上限的 1.25 倍或低于下限的 0.8 倍时才切换档位
                    val result = when (NetworkMonitorManager.lastQuality) {
                        // A true result keeps the current level. GENERAL (150 to 550) switches
                        // only above 687.5 or below 120, POOR only above 187.5, and GOOD only
                        // below 440.
                        NetworkQuality.POOR -> if (ratio > 150.0) !(ratio > 150.0 * 1.25) else !(ratio < 0.0 * 0.8)
                        NetworkQuality.GENERAL -> if (ratio > 550.0) !(ratio > 550.0 * 1.25) else !(ratio < 150.0 * 0.8)
                        NetworkQuality.GOOD -> if (ratio > Float.MAX_VALUE.toDouble()) !(ratio > Float.MAX_VALUE.toDouble() * 1.25) else !(ratio < 550.0 * 0.8)

                        else -> false // 无网络时直接切换
                    }

                    if (!result) {
                        NetworkMonitorManager.isStarted = false
                        NetworkMonitorManager.sampleCount = 1
                        // The confirmed candidate becomes the current level and counting restarts.
                        NetworkMonitorManager.lastQuality = quality

                        val newState = NetworkState(
                            isConnected = true,
                            speed = readRate,
                            networkType = networkType,
                            networkQuality = quality
                        )

                        if (networkType == NetworkType.NONE && NetworkMonitorManager.lastQuality == NetworkQuality.NONE) {
                            // This return ends the whole monitoring loop, not just this iteration.
                            return
                        }

                        // POOR is reposted even when equal, so observers hear every confirmed poor
                        // reading.
                        if (NetworkMonitorManager.guard.value != newState || newState.networkQuality == NetworkQuality.POOR) NetworkMonitorManager.guard.postValue(newState)
                    }
                }
            } else {
                // Starts confirmation; sampleCount keeps the value left by the last reset.
                if (NetworkMonitorManager.lastQuality != NetworkMonitorManager.getNetworkQuality()) {
                    // 网络质量发生变化，开始采样计数
                    NetworkMonitorManager.isStarted = true
                    NetworkMonitorManager.quality = NetworkMonitorManager.getNetworkQuality()
                }
            }
        }
        // 每秒采样一次
        delay(1000)
    }
}
