package tv.velnelin.live.live.ui.activity

/**
 * Forwards the user and string pair as one value, without unpacking it.
 */
private class BaseNewLiveRtcApplyEventCallback(private val receiver: BaseNewLiveActivity<*>) : (kotlin.Pair<tv.velnelin.live.common.bean.SimpleUserBean, kotlin.String>) -> Unit {
    override fun invoke(event: kotlin.Pair<tv.velnelin.live.common.bean.SimpleUserBean, kotlin.String>) {
        receiver.onRtcApplyEvent(event)
    }
}
