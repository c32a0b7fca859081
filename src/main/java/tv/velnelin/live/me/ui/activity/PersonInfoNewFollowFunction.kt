/*
 * Forwards a follow result pair to PersonInfoActivity.onNewFollow as a one-argument callback.
 */
package tv.velnelin.live.me.ui.activity

class PersonInfoNewFollowFunction(
    private val activity: PersonInfoActivity
) : Function1<Pair<Int, String>, Unit> {
    override fun invoke(map: Pair<Int, String>) {
        activity.onNewFollow(pair = map)
    }
}
