/*
 * Forwards an unfollow result pair to PersonInfoActivity.onNewUnFollow as a one-argument callback.
 */
package tv.velnelin.live.me.ui.activity

class PersonInfoNewUnFollowFunction(
    private val activity: PersonInfoActivity
) : Function1<Pair<Int, String>, Unit> {
    override fun invoke(map: Pair<Int, String>) {
        activity.onNewUnFollow(pair = map)
    }
}
