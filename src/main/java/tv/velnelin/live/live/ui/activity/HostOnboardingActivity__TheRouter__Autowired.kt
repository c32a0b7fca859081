/*
 * Fills HostOnboardingActivity.anchorApplyInfo by calling parse on each element produced by p_2.p.
 * It first tries an item with an empty second argument and then one named "anchor_apply_info". A
 * non-null result from the later attempt, or from a later element, overwrites earlier ones. A null
 * result keeps the current value.
 */
package tv.velnelin.live.live.ui.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import tv.velnelin.live.live.bean.AnchorApplyInfo

@Keep
object HostOnboardingActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // The smart cast from this check lets the assignments below reach anchorApplyInfo; any
        // other object is skipped without error.
        if (obj is HostOnboardingActivity) {
            for (parser in p_2.p("iterator(...)")) {
                try {
                    val autowiredItem = AutowiredItem("tv.velnelin.live.live.bean.AnchorApplyInfo", "", 0, "", "tv.velnelin.live.live.ui.activity.HostOnboardingActivity", "anchorApplyInfo", false, "")
                    val value: AnchorApplyInfo? = parser.parse("tv.velnelin.live.live.bean.AnchorApplyInfo", obj, autowiredItem)
                    if (null != value) {
                        obj.anchorApplyInfo = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // This attempt still runs if the first one threw, because each attempt has its own
                // try; if both return an AnchorApplyInfo, this one is kept.
                try {
                    val autowiredItem = AutowiredItem("tv.velnelin.live.live.bean.AnchorApplyInfo", "anchor_apply_info", 0, "", "tv.velnelin.live.live.ui.activity.HostOnboardingActivity", "anchorApplyInfo", false, "No desc.")
                    val value: AnchorApplyInfo? = parser.parse("tv.velnelin.live.live.bean.AnchorApplyInfo", obj, autowiredItem)
                    if (null != value) {
                        obj.anchorApplyInfo = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }
}
