/*
 * Sets two fields of a NewFriendFragment: the Int userId and the String type. For each
 * AutowiredParser from the iterator, it runs four parse requests in a fixed order: userId with an
 * empty key, userId keyed "user_id", type with an empty key, and type keyed "friend_type". A
 * non-null answer is stored right away. A keyed answer therefore overrides the empty-key one, and
 * a later parser overrides an earlier one. Each request has its own try, and objects that are not
 * a NewFriendFragment are left alone.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object NewFriendFragment__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.3.0."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is NewFriendFragment) {
            // Every registered parser gets a chance to fill the fields, first by field name, then by key
            val iterator = p_2.p("iterator(...)")
            while (iterator.hasNext()) {
                // The cast is not guarded by any try. Every element the iterator yields must be an
                // AutowiredParser, or the whole injection stops with an exception.
                val parser = iterator.next() as AutowiredParser
                try {
                    // The declared Int? type means a parser answer of another type fails here and
                    // falls through to the catch.
                    val value: Int? = parser.parse(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.me.ui.fragment.NewFriendFragment",
                            "userId",
                            false,
                            ""
                        )
                    )
                    if (value != null) {
                        obj.userId = value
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
                            "user_id",
                            0,
                            "",
                            "tv.velnelin.live.me.ui.fragment.NewFriendFragment",
                            "userId",
                            false,
                            "No desc."
                        )
                    )
                    if (value != null) {
                        // For example, if parser A yields 7 for "user_id" and parser B yields null
                        // for both requests, userId stays 7.
                        obj.userId = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The String field is handled on its own, so a failure while reading userId above
                // does not stop type from being set.
                try {
                    val value: String? = parser.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.me.ui.fragment.NewFriendFragment",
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
                    val value: String? = parser.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "friend_type",
                            0,
                            "",
                            "tv.velnelin.live.me.ui.fragment.NewFriendFragment",
                            "type",
                            false,
                            "No desc."
                        )
                    )
                    if (value != null) {
                        obj.type = value
                    }
                } catch (e: Exception) {
                    // When isDebug is false, the exception is dropped without any log.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
