/*
 * Fills WithdrawalAccountActivity-style route parameters into a WalletWithDrawSubmitActivity: it
 * walks a sequence of AutowiredParser objects, and each one is asked twice to produce a
 * UserWithDrawInfo for the userWithDrawInfo field. A non-null result is written straight into the
 * field, so a later successful parse overwrites an earlier one. Failures never escape this method.
 */
package tv.velnelin.live.me.ui.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import tv.velnelin.live.me.bean.UserWithDrawInfo

@Keep
object WalletWithDrawSubmitActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerauthor, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other type of object passed in is ignored, so the call is a no-op rather than a cast
        // failure.
        if (obj !is WalletWithDrawSubmitActivity) {
            return
        }
        val targetObject: WalletWithDrawSubmitActivity = obj
        val parserIterator = p_2.p("iterator(...)")
        while (parserIterator.hasNext()) {
            // Each element is cast to AutowiredParser, so a non-parser element throws here,
            // outside the try blocks below.
            val parser = parserIterator.next() as AutowiredParser
            try {
                // First attempt uses an empty key and an empty description; only the key and
                // description differ from the second attempt.
                val targetVar0: UserWithDrawInfo? = parser.parse("tv.velnelin.live.me.bean.UserWithDrawInfo",
                    targetObject,
                    AutowiredItem(
                        "tv.velnelin.live.me.bean.UserWithDrawInfo",
                        "",
                        0,
                        "",
                        "tv.velnelin.live.me.ui.activity.WalletWithDrawSubmitActivity",
                        "userWithDrawInfo",
                        false,
                        ""
                    )
                )
                // A null parse result leaves whatever value the field already had.
                if (targetVar0 != null) {
                    targetObject.userWithDrawInfo = targetVar0
                }
            } catch (e: Exception) {
                // Exceptions from a parser are swallowed, and their stack trace is printed only
                // when TheRouter runs in debug mode.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // Second attempt looks the value up under the key "UserWithDrawInfo"; because it
                // runs after the first, a non-null value here wins for this parser.
                val targetVar0: UserWithDrawInfo? = parser.parse("tv.velnelin.live.me.bean.UserWithDrawInfo",
                    targetObject,
                    AutowiredItem(
                        "tv.velnelin.live.me.bean.UserWithDrawInfo",
                        "UserWithDrawInfo",
                        0,
                        "",
                        "tv.velnelin.live.me.ui.activity.WalletWithDrawSubmitActivity",
                        "userWithDrawInfo",
                        false,
                        "No desc."
                    )
                )
                if (targetVar0 != null) {
                    targetObject.userWithDrawInfo = targetVar0
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
