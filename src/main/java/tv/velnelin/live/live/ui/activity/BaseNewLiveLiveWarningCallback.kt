/*
 * Function object that forwards each LiveWarningInfo to the given activity's onLiveWarning, which
 * then shows a popup.
 */
package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.live.bean.LiveWarningInfo

private class BaseNewLiveLiveWarningCallback(private val receiver: BaseNewLiveActivity<*>) : (LiveWarningInfo) -> Unit {
    override fun invoke(info: LiveWarningInfo) {
        receiver.onLiveWarning(info)
    }
}
