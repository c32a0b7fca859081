package tv.velnelin.live.live.ui.fragment

/**
 * Function-typed callback forwarding follow results to LivePayFragment.onFollow.
 */
internal class PayFollowCallback(private val fragment: LivePayFragment) :
    (Pair<String, Boolean>) -> Unit {
    override fun invoke(p1: Pair<String, Boolean>) {
        fragment.onFollow(p1)
    }
}
