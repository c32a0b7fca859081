/*
 * Fills route parameters into a WithdrawalRecordDetailActivity: it walks a sequence of
 * AutowiredParser objects, and each one is asked twice to produce an Int for the userWithDrawId
 * field. Every non-null result is written straight into the field, so later successful parses
 * overwrite earlier ones. Exceptions from a parser are swallowed.
 */
package tv.velnelin.live.me.ui.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object WithdrawalRecordDetailActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerauthor, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored, and nothing is written.
        if (obj !is WithdrawalRecordDetailActivity) {
            return
        }
        val targetObject: WithdrawalRecordDetailActivity = obj
        val parserIterator = p_2.p("iterator(...)")
        while (parserIterator.hasNext()) {
            val parser = parserIterator.next() as AutowiredParser
            try {
                // First attempt uses an empty key and no description.
                val targetVar0: Int? = parser.parse("kotlin.Int",
                    targetObject,
                    AutowiredItem(
                        "kotlin.Int",
                        "",
                        0,
                        "",
                        "tv.velnelin.live.me.ui.activity.WithdrawalRecordDetailActivity",
                        "userWithDrawId",
                        false,
                        ""
                    )
                )
                // A null result keeps the field's current value, for example one set before
                // injection.
                if (targetVar0 != null) {
                    targetObject.userWithDrawId = targetVar0
                }
            } catch (e: Exception) {
                // Stack traces are printed only when TheRouter is in debug mode; otherwise the
                // failure is silent.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // Second attempt looks up the key "UserWithDrawId"; a non-null value replaces
                // anything set by the first attempt.
                val targetVar0: Int? = parser.parse("kotlin.Int",
                    targetObject,
                    AutowiredItem(
                        "kotlin.Int",
                        "UserWithDrawId",
                        0,
                        "",
                        "tv.velnelin.live.me.ui.activity.WithdrawalRecordDetailActivity",
                        "userWithDrawId",
                        false,
                        "No desc."
                    )
                )
                if (targetVar0 != null) {
                    targetObject.userWithDrawId = targetVar0
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
