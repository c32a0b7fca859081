/*
 * Forwards a block status pair to PersonInfoActivity.onNewBlockData as a one-argument callback.
 */
package tv.velnelin.live.me.ui.activity

class PersonInfoNewBlockDataFunction(
    private val activity: PersonInfoActivity
) : Function1<Pair<Int, String>, Unit> {
    override fun invoke(status: Pair<Int, String>) {
        activity.onNewBlockData(status)
    }
}
