package tv.velnelin.live.live.ui.vm

/**
 * 视频播放状态
 */
data class VideoPlayState(val isStarted: Boolean, val url: String? = null, val coverUrl: String? = null)
