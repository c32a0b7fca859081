package config

/**
 * Live room settings from the app init data. The host screen stores how many times the room
 * type may be changed; the room type dialog reads the same limit as [level].
 */
object LiveConfig {
    var liveModifyLimit: Int = 1

    val level: Int
        get() = liveModifyLimit
}
