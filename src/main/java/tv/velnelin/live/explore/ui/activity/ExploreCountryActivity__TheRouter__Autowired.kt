/*
 * Fills the countryPosition and countryList fields of ExploreCountryActivity from router
 * arguments. autowiredInject walks every AutowiredParser from the iterator. It asks each parser
 * for both fields, first under an empty key and then under the keys country_position and
 * country_list. Each non-null result overwrites the field, so later lookups and later parsers win,
 * and parse failures are swallowed.
 */
package tv.velnelin.live.explore.ui.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep internal object ExploreCountryActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored.
        if (obj is ExploreCountryActivity) {
            val t: ExploreCountryActivity = obj
            val iterator = p_2.p("iterator(...)")
            while (iterator.hasNext()) {
                val parser = iterator.next() as AutowiredParser
                try {
                    // The empty-key lookup runs first, so a value found under country_position on
                    // the next lookup replaces it.
                    val temp:Int? = parser.parse("kotlin.Int",t,AutowiredItem("kotlin.Int","",0,"","tv.velnelin.live.explore.ui.activity.ExploreCountryActivity","countryPosition",false,""))
                    // A null result leaves the field at whatever value it already held.
                    if(temp!=null){
                        t.countryPosition = temp
                    }
                } catch (e: Exception) {
                    // The exception is dropped so the remaining fields and parsers still run;
                    // stack traces print only in debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val temp:Int? = parser.parse("kotlin.Int",t,AutowiredItem("kotlin.Int","country_position",0,"","tv.velnelin.live.explore.ui.activity.ExploreCountryActivity","countryPosition",false,"No desc."))
                    if(temp!=null){
                        t.countryPosition = temp
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Same two-step lookup as countryPosition, with country_list as the named key
                    // used second.
                    val temp:MutableList<kotlin.String>? = parser.parse("kotlin.collections.List<kotlin.String>",t,AutowiredItem("kotlin.collections.List<kotlin.String>","",0,"","tv.velnelin.live.explore.ui.activity.ExploreCountryActivity","countryList",false,""))
                    if(temp!=null){
                        t.countryList = temp
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val temp:MutableList<kotlin.String>? = parser.parse("kotlin.collections.List<kotlin.String>",t,AutowiredItem("kotlin.collections.List<kotlin.String>","country_list",0,"","tv.velnelin.live.explore.ui.activity.ExploreCountryActivity","countryList",false,"No desc."))
                    if(temp!=null){
                        // If a later parser also returns a list, that list replaces this one.
                        t.countryList = temp
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }    }
}
