/*
 * A no-argument callback that opens the live info's host task URL in a web view popup without a
 * shadow background.
 */
package tv.velnelin.live.live.manager

import com.lxj.xpopup.XPopup
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.live.interfaces.LiveWebViewPopJavascriptInterface
import tv.velnelin.live.live.ui.popup.LiveWebViewPopup

internal class HostTaskPopupAction(
    private val liveInfo: LiveInfo,
    private val manager: LiveInteractionManager
) : () -> Unit {
    override fun invoke() {
        // A null or empty URL does nothing.
        liveInfo.hostTaskUrl?.let {
            if (it.isNotEmpty()) {
                // isDestroyOnDismiss drops the popup when it closes, so each call builds a fresh
                // one.
                XPopup.Builder(manager.context)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        LiveWebViewPopup(
                            manager.context,
                            liveInfo.hostTaskUrl,
                            LiveWebViewPopJavascriptInterface(
                                manager.context
                            )
                        )
                    )
                    .show()
            }
        }
    }
}
