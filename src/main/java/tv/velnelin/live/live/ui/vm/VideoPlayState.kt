package tv.velnelin.live.live.ui.vm

/**
 * 视频播放状态
 */
data class VideoPlayState(val state: Int, val url: String? = null, val isStarted: Boolean = false)
