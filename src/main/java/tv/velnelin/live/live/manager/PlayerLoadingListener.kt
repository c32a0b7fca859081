/*
 * Forwards the player's buffering start and end to the owner's listenerFragment callback as true
 * and false, and to LiveStats; progress ticks are ignored.
 */
package tv.velnelin.live.live.manager

import com.aliyun.player.IPlayer
import tv.velnelin.live.live.ui.LiveStats

class PlayerLoadingListener(
    private val owner: VideoPlayerManager
) : IPlayer.OnLoadingStatusListener {

    override fun onLoadingBegin() {
        owner.listenerFragment?.invoke(true)
        LiveStats.onBuffering()
    }

    override fun onLoadingProgress(progress: Int, percent: Float) {
    }

    override fun onLoadingEnd() {
        owner.listenerFragment?.invoke(false)
        LiveStats.onBufferingFinished()
    }
}
