/*
 * Immutable value record for one completed payment; equality, hashing and copy() cover all eight
 * properties.
 */
package tv.velnelin.live.me.bean

data class PaySuccessInfo(
    val channelName: String,
    val skuID: String,
    val currency: String,
    val reportAF: Boolean,
    val channel: Int,
    val amount: Int,
    val user_id: Int,
    val payFee: Float
)
