/*
 * Data holder with an optional nested object that has one mutable unlocked flag, false by default.
 */
package tv.velnelin.live.im.bean

data class ImSayHiInfo(
    val autoSayHi: AutoSayHi? = null
) {
    data class AutoSayHi(
        var unlocked: Boolean = false
    )
}
