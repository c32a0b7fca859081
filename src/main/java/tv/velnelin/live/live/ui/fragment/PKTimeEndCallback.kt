/*
 * Wraps AnchorVideoLiveFragment.onPKTimeEnd as a no-argument function value.
 */
package tv.velnelin.live.live.ui.fragment

internal class PKTimeEndCallback(private val receiver: AnchorVideoLiveFragment) : Function0<Unit> {
    override fun invoke(): Unit {
        return receiver.onPKTimeEnd()
    }
}
