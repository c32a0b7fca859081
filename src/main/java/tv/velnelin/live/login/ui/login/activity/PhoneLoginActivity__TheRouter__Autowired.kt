/*
 * Sets PhoneLoginActivity.targetIntent from routing parameters. Each AutowiredParser from the
 * p_2.p iterator is asked for an android.content.Intent twice, first with an empty second
 * AutowiredItem argument and then with "target_intent". Every non-null answer overwrites the
 * field, so with two parsers the value from the second parser's last successful attempt is kept.
 * Exceptions are swallowed per attempt and printed only when TheRouter.isDebug is true.
 */
package tv.velnelin.live.login.ui.login.activity

import android.content.Intent
import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object PhoneLoginActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is $THEROUTER_APT_VERSION."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object that is not a PhoneLoginActivity is left untouched, and no error is raised.
        if (obj is PhoneLoginActivity) {
            val parserIterator = p_2.p("iterator(...)")
            while (parserIterator.hasNext()) {
                val next = parserIterator.next()
                val autowiredParser = next as AutowiredParser
                try {
                    val tempTargetIntent = autowiredParser.parse("android.content.Intent", obj, AutowiredItem("android.content.Intent", "", 0, "", "tv.velnelin.live.login.ui.login.activity.PhoneLoginActivity", "targetIntent", false, "")) as Intent?
                    tempTargetIntent?.let {
                        obj.targetIntent = tempTargetIntent
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This attempt runs even when the first one threw, because each attempt has its
                // own try block.
                try {
                    val tempTargetIntent = autowiredParser.parse("android.content.Intent", obj, AutowiredItem("android.content.Intent", "target_intent", 0, "", "tv.velnelin.live.login.ui.login.activity.PhoneLoginActivity", "targetIntent", false, "No desc.")) as Intent?
                    tempTargetIntent?.let {
                        obj.targetIntent = tempTargetIntent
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
