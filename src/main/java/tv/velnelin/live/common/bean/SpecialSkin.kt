/*
 * Immutable record pairing a skin's URL with its two time values and file size.
 */
package tv.velnelin.live.common.bean

data class SpecialSkin(val effectTime: Int, val expiredTime: Int, val fileSize: Int, val skinUrl: String)
