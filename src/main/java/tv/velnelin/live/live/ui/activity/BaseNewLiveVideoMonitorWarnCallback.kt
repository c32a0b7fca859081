/*
 * Function object that passes the VideoMonitor warning count to the given activity's
 * onVideoMonitorWarn.
 */
package tv.velnelin.live.live.ui.activity

private class BaseNewLiveVideoMonitorWarnCallback(private val receiver: BaseNewLiveActivity<*>) : (kotlin.Int) -> Unit {
    override fun invoke(warnCode: kotlin.Int) {
        receiver.onVideoMonitorWarn(warnCode)
    }
}
