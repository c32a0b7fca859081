/*
 * Function object that passes the hung-up SimpleUserBean to the given activity's onRtcHangUpEvent
 * callback.
 */
package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.common.bean.SimpleUserBean

private class BaseNewLiveRtcHangUpEventCallback(private val receiver: BaseNewLiveActivity<*>) : (SimpleUserBean) -> Unit {
    override fun invoke(user: SimpleUserBean) {
        receiver.onRtcHangUpEvent(user)
    }
}
