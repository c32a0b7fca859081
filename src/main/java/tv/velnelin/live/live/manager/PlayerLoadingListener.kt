package tv.velnelin.live.live.manager

import com.aliyun.player.IPlayer
import tv.velnelin.live.live.ui.LiveStats

class PlayerLoadingListener(
    private val owner: VideoPlayerManager
) : IPlayer.OnLoadingStatusListener {

    override fun onLoadingBegin() {
        owner.listenerFragment?.invoke(true)
        LiveStats.sendCount++
        if (LiveStats.requestCount != 0 && System.currentTimeMillis() - LiveStats.lastRequestTime > 2.5 * 60 * 1000) {
            LiveStats.requestCount = 0
        }

        LiveStats.requestCount++
        LiveStats.lastRequestTime = System.currentTimeMillis()
        if (LiveStats.state == "playing") {
            // requestUrl holds "playing" as a marker that buffering interrupted playback.
            // onLoadingEnd reports playing again only when it sees this marker, then clears it.
            LiveStats.requestUrl = LiveStats.state
            LiveStats.startSendStats("buffering", true)
        }
    }

    override fun onLoadingProgress(progress: Int, percent: Float) {
    }

    override fun onLoadingEnd() {
        owner.listenerFragment?.invoke(false)
        if (LiveStats.requestUrl == "playing" && LiveStats.state == "buffering") {
            LiveStats.startSendStats("playing", true)
            LiveStats.requestUrl = null
        }
    }
}
