/*
 * When the guide is dismissed, stores true under the "isShowGuide" key so the app can tell it has
 * been seen.
 */
package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.guideview.GuideCallback

class GuideDismissListener : GuideCallback {
    override fun onDismiss() {
        MmkvUtils.put(true, "isShowGuide")
    }
}
