/*
 * A list type whose entries each carry an anchor's avatar URL, name and numeric user ID.
 */
package tv.velnelin.live.login.bean

class RecommendAnchorInfo : ArrayList<RecommendAnchorInfo.RecommendAnchor>(){
    data class RecommendAnchor(
        val avatar_url: String,
        val name: String,
        val user_id: Int
    )
}
