/*
 * Copies two values into a LiveCenterDataFragment: the String field type and the LiveCenterInfoV2
 * field liveCenterInfo. Each element of the iterator is cast to AutowiredParser and asked four
 * times, with an empty-key request and a keyed request for each field ("live_data_type",
 * "live_center_info"). Every non-null answer is assigned at once. Within one parser the keyed
 * answer wins over the empty-key one, and across parsers the last parser with an answer wins.
 * Failures are swallowed per request and printed only in debug mode.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import tv.velnelin.live.me.bean.LiveCenterInfoV2

@Keep
object LiveCenterDataFragment__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.3.0."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is LiveCenterDataFragment) {
            // Every registered parser gets a chance to fill the fields, first by field name, then by key
            val iterator = p_2.p("iterator(...)")
            while (iterator.hasNext()) {
                // This cast is outside every try block. An element that is not an AutowiredParser
                // therefore throws out of autowiredInject instead of being skipped.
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
                            "tv.velnelin.live.me.ui.fragment.LiveCenterDataFragment",
                            "type",
                            false,
                            ""
                        )
                    )
                    if (value != null) {
                        obj.type = value
                    }
                } catch (e: Exception) {
                    // Stack traces are printed only while TheRouter.isDebug is true. Otherwise the
                    // failure is silent, and the field keeps its prior value.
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
                            "tv.velnelin.live.me.ui.fragment.LiveCenterDataFragment",
                            "type",
                            false,
                            "No desc."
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
                // The object-typed field goes through the same parser, with its class name as the
                // type string. A result of another class fails the typed assignment inside this
                // try and is caught.
                try {
                    val value: LiveCenterInfoV2? = parser.parse(
                        "tv.velnelin.live.me.bean.LiveCenterInfoV2",
                        obj,
                        AutowiredItem(
                            "tv.velnelin.live.me.bean.LiveCenterInfoV2",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.me.ui.fragment.LiveCenterDataFragment",
                            "liveCenterInfo",
                            false,
                            ""
                        )
                    )
                    // Only a non-null result replaces liveCenterInfo, so if no parser finds a
                    // value the fragment keeps its own initial value.
                    if (value != null) {
                        obj.liveCenterInfo = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value: LiveCenterInfoV2? = parser.parse(
                        "tv.velnelin.live.me.bean.LiveCenterInfoV2",
                        obj,
                        AutowiredItem(
                            "tv.velnelin.live.me.bean.LiveCenterInfoV2",
                            "live_center_info",
                            0,
                            "",
                            "tv.velnelin.live.me.ui.fragment.LiveCenterDataFragment",
                            "liveCenterInfo",
                            false,
                            "No desc."
                        )
                    )
                    // For example, if a parser returns one object for the empty key and another
                    // for "live_center_info", the field ends up holding the second one.
                    if (value != null) {
                        obj.liveCenterInfo = value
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
