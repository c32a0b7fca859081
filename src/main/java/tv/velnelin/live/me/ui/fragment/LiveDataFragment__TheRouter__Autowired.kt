/*
 * Fills the String field type of a LiveDataFragment. Each parser from the iterator is asked twice,
 * with an empty key and with "live_data_type". Any non-null String is written to type at once, so
 * the value that remains is the last non-null answer in iteration order. An exception ends only
 * the single request that raised it.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object LiveDataFragment__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.3.0."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // A non-LiveDataFragment argument is ignored, and no parser is consulted.
        if (obj is LiveDataFragment) {
            // Every registered parser gets a chance to fill the field, first by field name, then by key
            val iterator = p_2.p("iterator(...)")
            while (iterator.hasNext()) {
                val parser = iterator.next() as AutowiredParser
                try {
                    val value: String? = parser.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.me.ui.fragment.LiveDataFragment",
                            "type",
                            false,
                            ""
                        )
                    )
                    // A null answer leaves type as it was, so the fragment's own default survives
                    // when nothing is found.
                    if (value != null) {
                        obj.type = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value: String? = parser.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "live_data_type",
                            0,
                            "",
                            "tv.velnelin.live.me.ui.fragment.LiveDataFragment",
                            "type",
                            false,
                            "No desc."
                        )
                    )
                    if (value != null) {
                        obj.type = value
                    }
                } catch (e: Exception) {
                    // The exception is only printed in debug mode; in other builds it is dropped
                    // with no log.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
