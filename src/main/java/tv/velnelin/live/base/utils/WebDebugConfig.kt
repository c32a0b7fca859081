package tv.velnelin.live.base.utils

/** Switch that turns on WebView remote debugging in release builds; null or false leaves it off. */
object WebDebugConfig {
    @JvmStatic
    var debugEnabled: Boolean? = null
}
