/*
 * Holds three nullable values for a jackpot hit, with a toString that lists each field by name.
 */
package tv.velnelin.live.live.manager

data class HitXmasJackpotData(
    val jackpotFramet: String?,
    val jackpotSound: String?,
    val win: Int?
) {
    override fun toString(): String {
        return "HitXmasJackpotData(jackpotFramet=" + this.jackpotFramet + ", jackpotSound=" + this.jackpotSound + ", win=" + this.win + ")"
    }
}
