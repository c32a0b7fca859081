/*
 * Function object that forwards an Int code to the given activity's onBlocked.
 */
package tv.velnelin.live.live.ui.activity

private class LiveWatchBlockedCallback(private val receiver: LiveWatchActivity) : (kotlin.Int) -> Unit {
    override fun invoke(code: kotlin.Int) {
        receiver.onBlocked(code)
    }
}
