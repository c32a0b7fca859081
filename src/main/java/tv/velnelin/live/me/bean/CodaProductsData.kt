/*
 * Channel list of products, with a mutable flag for closing Google Pay.
 */
package tv.velnelin.live.me.bean

data class CodaProductsData(
    val channels: List<CodaProductsInfo>?,
    var closeGooglePay: Boolean,
)
