/*
 * Skin pack URL, effective and expiry times, and size, all with defaults.
 */
package tv.velnelin.live.common.skin

data class SkinConfig(
    val skinUrl: String? = null,
    val effectTime: Long? = null,
    val expiredTime: Long? = null,
    val fileSize: Long = 0
)
