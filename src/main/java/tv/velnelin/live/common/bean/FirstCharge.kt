/*
 * Data holder pairing a list of broadcast strings with a list of gifts, where each gift's price is
 * a Float while its amount and id are Ints.
 */
package tv.velnelin.live.common.bean

data class FirstCharge(
    val broadcasts: List<String>,
    val gifts: List<Gift>,
) {
    data class Gift(
        val amount:Int,
        val gift_id:Int,
        val image_url:String,
        val name:String,
        val price:Float,
    )
}
