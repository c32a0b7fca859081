/*
 * Fills ChangePhoneActivity.phone from routing parameters. For each AutowiredParser in the
 * iterator from p_2.p, it asks for a kotlin.String twice, first with an empty second AutowiredItem
 * argument and then with "phone". Any non-null result overwrites the field, so later attempts win,
 * and a null result leaves the field as it is. Parse exceptions are swallowed and printed only
 * when TheRouter.isDebug is set.
 */
package tv.velnelin.live.login.ui.login.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

/**
 * Keeps this object from being removed or renamed by code shrinking.
 */
@Keep
object ChangePhoneActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is $THEROUTER_APT_VERSION."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is ChangePhoneActivity) {
            val parserIterator = p_2.p("iterator(...)")
            while (parserIterator.hasNext()) {
                val next = parserIterator.next()
                // This cast is outside the try blocks, so an element that is not an
                // AutowiredParser throws out of autowiredInject.
                val autowiredParser = next as AutowiredParser
                try {
                    val tempPhone = autowiredParser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "tv.velnelin.live.login.ui.login.activity.ChangePhoneActivity", "phone", false, "")) as String?
                    tempPhone?.let {
                        obj.phone = tempPhone
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val tempPhone = autowiredParser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "phone", 0, "", "tv.velnelin.live.login.ui.login.activity.ChangePhoneActivity", "phone", false, "No desc.")) as String?
                    tempPhone?.let {
                        obj.phone = tempPhone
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
