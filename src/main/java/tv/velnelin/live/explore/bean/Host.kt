/*
 * One host entry with identity, avatar, room, live status and follow status.
 */
package tv.velnelin.live.explore.bean

data class Host(
    val avatar_url: String,
    var followStatus: Int,
    val liveStatus: Int,
    val name: String,
    val roomID: Int,
    val updated_at: String,
    val user_id: Int
)
