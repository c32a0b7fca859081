/*
 * Fills PersonEditNameActivity.userName from whatever the AutowiredParser instances supply. For
 * each element of the iterator, cast to a parser, it makes two parse calls: first with an empty
 * second AutowiredItem argument, then with "user_name". Any non-null String replaces the current
 * field. The last successful call across all parsers therefore decides the final name. Exceptions
 * never escape the per-call try blocks and are printed only in debug mode.
 */
package tv.velnelin.live.me.ui.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object PersonEditNameActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by jdoe, and KSP Version is 1.3.0."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Objects of other types are ignored, leaving them untouched.
        if (obj is PersonEditNameActivity) {
            val activity: PersonEditNameActivity = obj
            val iterator: Iterator<*> = com.google.auto.common.p_2.p("iterator(...)")
            while (iterator.hasNext()) {
                val it = iterator.next()
                val parser = it as AutowiredParser
                try {
                    val localStringValue: String? =
                        parser.parse("kotlin.String", activity,
                            AutowiredItem("kotlin.String", "", 0, "",
                                "tv.velnelin.live.me.ui.activity.PersonEditNameActivity", "userName", false,
                                "")) as String?
                    if (localStringValue != null) {
                        // A null answer leaves userName unchanged, so an existing default is kept.
                        activity.userName = localStringValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This attempt runs after the empty-argument one for the same parser, so a
                // "user_name" value overrides it.
                try {
                    val localStringValue: String? =
                        parser.parse("kotlin.String", activity,
                            AutowiredItem("kotlin.String", "user_name", 0, "",
                                "tv.velnelin.live.me.ui.activity.PersonEditNameActivity", "userName",
                                false, "No desc.")) as String?
                    if (localStringValue != null) {
                        // Example: the first call gives "Ann" and the second gives "Bob", so
                        // userName ends as "Bob"; if the second gives null, it stays "Ann".
                        activity.userName = localStringValue
                    }
                } catch (e: Exception) {
                    // A failure here, such as a non-String value breaking the cast, is swallowed
                    // so that later parsers still run.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
