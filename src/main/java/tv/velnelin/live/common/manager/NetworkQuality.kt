package tv.velnelin.live.common.manager

/**
 * Link quality from the smoothed download rate (kbit/s): below 150 POOR, 150 up to 550 GENERAL,
 * 550 and up GOOD; NONE before the first sample or without a connection.
 */
enum class NetworkQuality {
    NONE,
    POOR,
    GENERAL,
    GOOD
}
