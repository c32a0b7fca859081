/*
 * Function object that forwards an Int code to the given activity's onKickOut.
 */
package tv.velnelin.live.live.ui.activity

private class LiveWatchKickOutCallback(private val receiver: LiveWatchActivity) : (kotlin.Int) -> Unit {
    override fun invoke(code: kotlin.Int) {
        receiver.onKickOut(code)
    }
}
