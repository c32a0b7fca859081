/*
 * Fills the Int field type of an IncomeBillFragment from the values that each AutowiredParser
 * taken from the iterator can supply. Each parser gets two parse calls for the same field, one
 * with an empty key and one keyed "IncomeBillRecordType". Every non-null result is written
 * straight into the fragment, so later results overwrite earlier ones. Any other object passed in
 * is left untouched.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object IncomeBillFragment__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.3.0."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // An object of any other type falls through, and no parsing is done.
        if (obj is IncomeBillFragment) {
            // Every registered parser gets a chance to fill the field, first by field name, then by key
            val iterator = p_2.p("iterator(...)")
            while (iterator.hasNext()) {
                val parser = iterator.next() as AutowiredParser
                // Each parse has its own try, so a throwing parser only skips this one attempt. A
                // result that is not an Int also fails inside this try, and the loop goes on.
                try {
                    val value: Int? = parser.parse(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.me.ui.fragment.IncomeBillFragment",
                            "type",
                            false,
                            ""
                        )
                    )
                    if (value != null) {
                        obj.type = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value: Int? = parser.parse(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "IncomeBillRecordType",
                            0,
                            "",
                            "tv.velnelin.live.me.ui.fragment.IncomeBillFragment",
                            "type",
                            false,
                            "No desc."
                        )
                    )
                    // A null result keeps whatever type already held. For example, if the first
                    // call gives 2 and this keyed call gives null, type stays 2; a keyed 4 would
                    // replace it.
                    if (value != null) {
                        obj.type = value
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
