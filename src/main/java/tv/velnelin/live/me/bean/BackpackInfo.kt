/*
 * One backpack item; only prop_name and using can be reassigned after it is built.
 */
package tv.velnelin.live.me.bean

data class BackpackInfo(
    val amount: Int,
    val expire_time: String,
    val image_url: String,
    val pro_id: Int,
    var prop_name: String,
    val trans_key: String,
    var using: Int
)
