/*
 * Function object that passes the nullable RTC applying count to onNewRtcApplyUpdate.
 */
package tv.velnelin.live.live.ui.activity

private class BaseNewLiveNewRtcApplyUpdateCallback(private val receiver: BaseNewLiveActivity<*>) : (kotlin.Int?) -> Unit {
    override fun invoke(count: kotlin.Int?) {
        receiver.onNewRtcApplyUpdate(count)
    }
}
