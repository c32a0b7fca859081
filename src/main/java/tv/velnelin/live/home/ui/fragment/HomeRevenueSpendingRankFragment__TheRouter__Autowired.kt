/*
 * Fills in the type field of a HomeRevenueSpendingRankFragment from router arguments. Every parser
 * returned by p_2.p is asked about two AutowiredItem descriptions of that field, the second named
 * home_ranking_fragment_type. A non-null answer replaces type, which lets later attempts override
 * earlier ones. Errors are caught, and their stack traces appear only when TheRouter.isDebug is
 * true.
 */
package tv.velnelin.live.home.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object HomeRevenueSpendingRankFragment__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"
    @JvmStatic
    val TAG = "Created by jsmith, and KSP Version is 1.3.0."

	@JvmStatic
	 fun autowiredInject(obj: Any) {
		if (obj is HomeRevenueSpendingRankFragment) {
			// Walk the registered autowired parsers
			p_2.p("iterator(...)").forEach { next ->
				val parser = next as AutowiredParser
				try {
					// If the value is not a String, the cast throws and the catch below absorbs
					// it.
					parser.parse<Any>("kotlin.String", obj,AutowiredItem("kotlin.String", "", 0, "", "tv.velnelin.live.home.ui.fragment.HomeRevenueSpendingRankFragment", "type", false, ""))?.let {
						obj.type = it as String
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					parser.parse<Any>("kotlin.String", obj,AutowiredItem("kotlin.String", "home_ranking_fragment_type", 0, "", "tv.velnelin.live.home.ui.fragment.HomeRevenueSpendingRankFragment", "type", false, "No desc."))?.let {
						obj.type = it as String
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
			}
		}
	}
}
