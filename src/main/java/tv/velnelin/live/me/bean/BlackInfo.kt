/*
 * An ArrayList of user entries, where only an entry's status can be reassigned after creation.
 */
package tv.velnelin.live.me.bean

class BlackInfo: ArrayList<BlackInfo.BlackInfoItem>() {
    data class BlackInfoItem(
        val avatar_url: String,
        val gender: Int,
        val name: String,
        var status: Int,
        val user_id: Int
    )
}
