/*
 * Fills AgencySettlementInfoActivity.agencySettlementInfo from routing data. Any other object is
 * ignored. Each item yielded by p_2.p is used as an AutowiredParser and asked twice for an
 * AgencySettlementInfo: first with an empty key, then with the key "AgencySettlementInfo". A
 * non-null result is assigned, so the keyed lookup overrides the unkeyed one, and later items
 * override earlier ones. Parse exceptions are swallowed, and their stack traces are printed only
 * when TheRouter.isDebug is set.
 */
package tv.velnelin.live.me.ui.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import tv.velnelin.live.me.bean.AgencySettlementInfo

/**
 * Injects the routed [AgencySettlementInfo] into [AgencySettlementInfoActivity].
 */
@Keep
object AgencySettlementInfoActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by sampleauthor, and KSP Version is 1.3.0."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        val target = obj as? AgencySettlementInfoActivity ?: return
        com.google.auto.common.p_2.p("iterator(...)").forEach { item ->
            val parser = item as AutowiredParser
            try {
                val result = parser.parse("tv.velnelin.live.me.bean.AgencySettlementInfo", target,
                    AutowiredItem("tv.velnelin.live.me.bean.AgencySettlementInfo", "", 0,"","tv.velnelin.live.me.ui.activity.AgencySettlementInfoActivity", "agencySettlementInfo", false, "")
                ) as AgencySettlementInfo?
                if (null != result) {
                    target.agencySettlementInfo = result
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            // This is the keyed lookup, matching the extra name that AgencySettlementActivity
            // passes when it routes here.
            try {
                val result = parser.parse("tv.velnelin.live.me.bean.AgencySettlementInfo", target,
                    AutowiredItem("tv.velnelin.live.me.bean.AgencySettlementInfo", "AgencySettlementInfo", 0,"","tv.velnelin.live.me.ui.activity.AgencySettlementInfoActivity", "agencySettlementInfo", false, "No desc.")
                ) as AgencySettlementInfo?
                if (null != result) {
                    target.agencySettlementInfo = result
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
        
    }

}
