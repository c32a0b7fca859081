/*
 * Copies routed values into a ContributeChildFragment's isOwner, liveId, roomId, zhuBoId and type
 * fields. autowiredInject walks every AutowiredParser from the iterator and asks each one for each
 * field in a fixed order. For each field it looks first under an empty key and later under a named
 * key such as live_id. A non-null result overwrites the field, so later lookups win over earlier
 * ones and later parsers over earlier parsers, while a null result leaves the field as it was.
 * Each lookup has its own try block, so a failed parse or cast skips only that one field.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object ContributeChildFragment__TheRouter__Autowired {
    /**
     * Informational string only; nothing in this object reads it.
     */
    @JvmStatic
    val TAG = "Created by demo_author, and KSP Version is 1.3.0."

    /**
     * Exposed as a static field for Java callers; autowiredInject does not read it.
     */
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0"

    /**
     * Pass the fragment itself. Any object that is not a ContributeChildFragment is ignored
     * without error.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is ContributeChildFragment) {
            val fragment = obj
            // These are the parsers to consult. Each element is cast to AutowiredParser outside
            // the per-field try blocks, and each runs the full sequence of lookups below.
            var parserIterator: Iterator<Any?> = p_2.p("iterator(...)")
            while (parserIterator.hasNext()) {
                val autowiredParser = parserIterator.next() as AutowiredParser
                try {
                    // First isOwner lookup, under an empty key. Its result can be replaced by the
                    // is_owner lookup that follows.
                    var `value`: Any? = autowiredParser.parse(
                        "kotlin.Boolean", fragment, AutowiredItem(
                            "kotlin.Boolean",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.ContributeChildFragment",
                            "isOwner",
                            false,
                            ""
                        )
                    )
                    // Only a non-null result is written. A non-Boolean value throws
                    // ClassCastException, which the catch below absorbs, leaving isOwner
                    // unchanged.
                    if (`value` != null) {
                        fragment.isOwner = `value` as Boolean
                    }
                } catch (e: Exception) {
                    // Failures are silent outside debug mode; stack traces print only when
                    // TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Keyed isOwner lookup. Because it runs after the empty-key lookup, a non-null
                    // is_owner value wins: if the empty key gives false and is_owner gives true,
                    // isOwner ends true.
                    var `value`: Any? = autowiredParser.parse(
                        "kotlin.Boolean", fragment, AutowiredItem(
                            "kotlin.Boolean",
                            "is_owner",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.ContributeChildFragment",
                            "isOwner",
                            false,
                            "No desc."
                        )
                    )
                    if (`value` != null) {
                        fragment.isOwner = `value` as Boolean
                    }
                } catch (e2: Exception) {
                    if (TheRouter.isDebug) {
                        e2.printStackTrace()
                    }
                }
                try {
                    // liveId, roomId and zhuBoId are first looked up under empty keys here. They
                    // are looked up again further down under live_id, room_id and user_id.
                    var `value`: Any? = autowiredParser.parse(
                        "kotlin.Int", fragment, AutowiredItem(
                            "kotlin.Int",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.ContributeChildFragment",
                            "liveId",
                            false,
                            ""
                        )
                    )
                    // Casting to Int? lets a null pass through to the check below. A value of any
                    // other type throws and is caught, so liveId keeps its value.
                    val num = `value` as Int?
                    if (num != null) {
                        fragment.liveId = num
                    }
                } catch (e3: Exception) {
                    if (TheRouter.isDebug) {
                        e3.printStackTrace()
                    }
                }
                try {
                    // Empty-key roomId lookup; the room_id lookup further down can overwrite it.
                    var `value`: Any? = autowiredParser.parse(
                        "kotlin.Int", fragment, AutowiredItem(
                            "kotlin.Int",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.ContributeChildFragment",
                            "roomId",
                            false,
                            ""
                        )
                    )
                    val num2 = `value` as Int?
                    if (num2 != null) {
                        fragment.roomId = num2
                    }
                } catch (e4: Exception) {
                    if (TheRouter.isDebug) {
                        e4.printStackTrace()
                    }
                }
                try {
                    // zhuBoId has no key of its own name; its keyed value comes later from
                    // user_id.
                    var `value`: Any? = autowiredParser.parse(
                        "kotlin.Int", fragment, AutowiredItem(
                            "kotlin.Int",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.ContributeChildFragment",
                            "zhuBoId",
                            false,
                            ""
                        )
                    )
                    val num3 = `value` as Int?
                    if (num3 != null) {
                        fragment.zhuBoId = num3
                    }
                } catch (e5: Exception) {
                    if (TheRouter.isDebug) {
                        e5.printStackTrace()
                    }
                }
                try {
                    // Worked case: the empty-key lookup gives 7 and live_id gives 42, so this
                    // later write leaves liveId at 42. If live_id gives null, the 7 stays.
                    var `value`: Any? = autowiredParser.parse(
                        "kotlin.Int", fragment, AutowiredItem(
                            "kotlin.Int",
                            "live_id",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.ContributeChildFragment",
                            "liveId",
                            false,
                            "No desc."
                        )
                    )
                    val num4 = `value` as Int?
                    if (num4 != null) {
                        fragment.liveId = num4
                    }
                } catch (e6: Exception) {
                    if (TheRouter.isDebug) {
                        e6.printStackTrace()
                    }
                }
                try {
                    // room_id lookup, following the same rule: a non-null result here replaces
                    // whatever the empty-key roomId lookup wrote.
                    var `value`: Any? = autowiredParser.parse(
                        "kotlin.Int", fragment, AutowiredItem(
                            "kotlin.Int",
                            "room_id",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.ContributeChildFragment",
                            "roomId",
                            false,
                            "No desc."
                        )
                    )
                    val num5 = `value` as Int?
                    if (num5 != null) {
                        fragment.roomId = num5
                    }
                } catch (e7: Exception) {
                    if (TheRouter.isDebug) {
                        e7.printStackTrace()
                    }
                }
                try {
                    // The user_id key fills zhuBoId. A non-null value here replaces the earlier
                    // empty-key result.
                    var `value`: Any? = autowiredParser.parse(
                        "kotlin.Int", fragment, AutowiredItem(
                            "kotlin.Int",
                            "user_id",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.ContributeChildFragment",
                            "zhuBoId",
                            false,
                            "No desc."
                        )
                    )
                    val num6 = `value` as Int?
                    if (num6 != null) {
                        fragment.zhuBoId = num6
                    }
                } catch (e8: Exception) {
                    if (TheRouter.isDebug) {
                        e8.printStackTrace()
                    }
                }
                try {
                    // type is a String field, and a null result keeps its current value.
                    var `value`: Any? = autowiredParser.parse(
                        "kotlin.String", fragment, AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.ContributeChildFragment",
                            "type",
                            false,
                            ""
                        )
                    )
                    if (`value` != null) {
                        // A non-String value throws here and is caught, so type stays as it was.
                        fragment.type = `value` as String
                    }
                } catch (e9: Exception) {
                    if (TheRouter.isDebug) {
                        e9.printStackTrace()
                    }
                }
                try {
                    // Last lookup for this parser. With several parsers, the next parser starts
                    // over at isOwner and can overwrite any field set during this pass.
                    var `value`: Any? = autowiredParser.parse(
                        "kotlin.String", fragment, AutowiredItem(
                            "kotlin.String",
                            "contribute_list_fragment_type",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.ContributeChildFragment",
                            "type",
                            false,
                            "No desc."
                        )
                    )
                    if (`value` != null) {
                        fragment.type = `value` as String
                    }
                } catch (e10: Exception) {
                    if (TheRouter.isDebug) {
                        e10.printStackTrace()
                    }
                }
            }
        }
    }
}
