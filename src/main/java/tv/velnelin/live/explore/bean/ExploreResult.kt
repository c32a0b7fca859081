/*
 * Pairs the list of country names with the hosts to show.
 */
package tv.velnelin.live.explore.bean

data class ExploreResult(
    var countries: List<String>,
    val hosts: List<Host>
)
