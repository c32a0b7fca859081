/*
 * Function object that passes each RTC apply event, a code paired with a user, to the activity's
 * onRtcApplyEvent.
 */
package tv.velnelin.live.live.ui.activity

private class BaseNewLiveRtcApplyEventCallback(private val receiver: BaseNewLiveActivity<*>) : (kotlin.Pair<kotlin.Int, tv.velnelin.live.common.bean.SimpleUserBean>) -> Unit {
    override fun invoke(event: kotlin.Pair<kotlin.Int, tv.velnelin.live.common.bean.SimpleUserBean>) {
        receiver.onRtcApplyEvent(event)
    }
}
