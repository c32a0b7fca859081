/*
 * Function object passing the follow result pair to the LivePayFragment's onFollow.
 */
package tv.velnelin.live.live.ui.fragment

internal class PayFollowCallback(private val fragment: LivePayFragment) :
    (Pair<Int, String>) -> Unit {
    override fun invoke(p1: Pair<Int, String>) {
        fragment.onFollow(p1)
    }
}
