/*
 * Reports the live stats state as a GET request whose query is built from LiveStats fields. It
 * either sends once or keeps sending at a fixed interval.
 */
package tv.velnelin.live.live.ui

import android.util.Log
import kotlinx.coroutines.delay

private suspend fun sendStatsState(repeat: Boolean) {
    if (!repeat) {
        val url =
            "${LiveStats.baseUrl}?device_id=${LiveStats.deviceId}&live_id=${LiveStats.liveId}&room_id=${LiveStats.roomId}&user_id=${LiveStats.userId}&platform=android&ba=${LiveStats.ba}&bn=${LiveStats.bn}&pn=${LiveStats.statsSeq}&pt=${LiveStats.pt}&state=${LiveStats.state}"
        // The result is ignored, so a failed report (null) is not retried. In this branch statsSeq
        // is not incremented.
        requestURl(url)
        Log.i("LiveStats", "url=$url,statsSeq=${LiveStats.statsSeq}")
    } else {
        // Runs until the calling coroutine is cancelled, since delay checks for cancellation. The
        // URL is rebuilt on each pass, so new state and seq values are picked up.
        repeat(Int.MAX_VALUE) {
            val url =
                "${LiveStats.baseUrl}?device_id=${LiveStats.deviceId}&live_id=${LiveStats.liveId}&room_id=${LiveStats.roomId}&user_id=${LiveStats.userId}&platform=android&ba=${LiveStats.ba}&bn=${LiveStats.bn}&pn=${LiveStats.statsSeq}&pt=${LiveStats.pt}&state=${LiveStats.state}"
            requestURl(url)
            Log.i("LiveStats", "sendStatsState url=$url,statsSeq=${LiveStats.statsSeq}")
            // The sequence goes up after each send. With interval 5, the reports with pn n and n+1
            // are about 5 seconds apart, plus the request time.
            LiveStats.statsSeq++
            delay(LiveStats.interval * 1000L)
        }
    }
}
