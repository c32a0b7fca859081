/*
 * Fields of a game event report; null fields are left out.
 */
package tv.velnelin.live.common.net

data class GameEventStatsRequest(
    val evt: String,
    val gameId: Int? = null,
    val action: String? = null,
    val from: String? = null,
    val amount: Long? = null
)
