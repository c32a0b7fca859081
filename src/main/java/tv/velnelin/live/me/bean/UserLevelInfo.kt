/*
 * Holds a user's level data: experience needed for the next level, the level privileges, and the
 * user's profile with current experience.
 */
package tv.velnelin.live.me.bean

data class UserLevelInfo(
    val next_level_exp: Long,
    val privileges: List<Privilege>,
    val user: User
) {
    /**
     * Only title is a var, so it can be reassigned after construction while every other field
     * stays fixed.
     */
    data class Privilege(
        val icon_url: String,
        val id: Int,
        val level: Int,
        val picture_url: String,
        var title: String,
        val translation_key: String
    )

    data class User(
        val avatar_frame_url: String,
        val avatar_ornaments_url: String,
        val avatar_url: String,
        val chat_frame_id: Int,
        val cur_level_exp: Long,
        val entry_effect_id: Int,
        val gender: Int,
        val level: Int,
        val name: String,
        val user_id: Int
    )
}
