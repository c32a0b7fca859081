/*
 * Holds an order's id and its payment URL as mutable strings.
 */
package tv.velnelin.live.me.bean

data class OrderInfo(
    var orderId: String,
    var pay_url: String
)
