package tv.velnelin.live.common.manager

/** Transport of the active network: Wi-Fi, cellular, or none of the two. */
enum class NetworkType {
    WIFI,
    MOBILE,
    NONE
}
