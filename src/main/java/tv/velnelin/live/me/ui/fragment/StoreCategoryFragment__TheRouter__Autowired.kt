/*
 * Fills the Int field categoryId of a StoreCategoryFragment. Each element from the iterator is
 * cast to AutowiredParser and asked twice, first with an empty key and then with the key
 * "StoreCategoryType". Each non-null Int is assigned immediately, so the last non-null answer
 * across all parsers is the one that stays. Exceptions are caught separately for each request.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object StoreCategoryFragment__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.3.0."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is StoreCategoryFragment) {
            // Every registered parser gets a chance to fill the field, first by field name, then by key
            val iterator = p_2.p("iterator(...)")
            while (iterator.hasNext()) {
                // This cast sits outside the try blocks, so an element of another type ends the
                // injection with an exception.
                val parser = iterator.next() as AutowiredParser
                try {
                    // The declared Int? type means an answer of another type fails in this try and
                    // is caught, not assigned.
                    val value: Int? = parser.parse(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.me.ui.fragment.StoreCategoryFragment",
                            "categoryId",
                            false,
                            ""
                        )
                    )
                    if (value != null) {
                        obj.categoryId = value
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
                            "StoreCategoryType",
                            0,
                            "",
                            "tv.velnelin.live.me.ui.fragment.StoreCategoryFragment",
                            "categoryId",
                            false,
                            "No desc."
                        )
                    )
                    // For example, a parser giving 3 for the empty key and 5 for
                    // "StoreCategoryType" leaves categoryId at 5. If the keyed answer is null, it
                    // stays 3.
                    if (value != null) {
                        obj.categoryId = value
                    }
                } catch (e: Exception) {
                    // The stack trace is printed only in debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
