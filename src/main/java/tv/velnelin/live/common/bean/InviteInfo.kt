/*
 * Holds a nullable invite code and an invite type that defaults to 1.
 */
package tv.velnelin.live.common.bean

data class InviteInfo(
    val inviteCode: String?,
    val inviteType: Int = 1
)
