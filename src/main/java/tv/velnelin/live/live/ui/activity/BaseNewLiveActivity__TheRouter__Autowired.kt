/*
 * Copies values into the initialLiveMode and streamSetting fields of a BaseNewLiveActivity by
 * calling parse on each element produced by p_2.p. Each field is tried twice. The first try uses
 * an item whose second argument is empty, and the second uses an item whose second argument is a
 * name such as "live_mode". A later non-null result overwrites an earlier one. A null result
 * leaves the field as it was. Exceptions are caught per item, so one failure does not stop the
 * remaining attempts.
 */
package tv.velnelin.live.live.ui.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import tv.velnelin.live.common.bean.StreamSetting

@Keep
object BaseNewLiveActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored, so calling this with a different activity does nothing.
        if (obj is BaseNewLiveActivity<*>) {
            for (parser in p_2.p("iterator(...)")) {
                try {
                    val autowiredItem = AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.activity.BaseNewLiveActivity", "initialLiveMode", false, "")
                    val value: Int? = parser.parse("kotlin.Int", obj, autowiredItem)
                    if (null != value) {
                        obj.initialLiveMode = value
                    }
                } catch (ex: Exception) {
                    // The stack trace is printed only when TheRouter.isDebug is set; otherwise the
                    // failure is silent and the field keeps its previous value.
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                try {
                    // This runs after the empty-name attempt, so if the two give 1 and then 2,
                    // initialLiveMode ends as 2; if this one gives null, the 1 stays.
                    val autowiredItem = AutowiredItem("kotlin.Int", "live_mode", 0, "", "tv.velnelin.live.live.ui.activity.BaseNewLiveActivity", "initialLiveMode", false, "No desc.")
                    val value: Int? = parser.parse("kotlin.Int", obj, autowiredItem)
                    if (null != value) {
                        obj.initialLiveMode = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // streamSetting follows the same pair pattern, with "stream_setting" as the name
                // in the second item.
                try {
                    val autowiredItem = AutowiredItem("tv.velnelin.live.common.bean.StreamSetting", "", 0, "", "tv.velnelin.live.live.ui.activity.BaseNewLiveActivity", "streamSetting", false, "")
                    val value: StreamSetting? = parser.parse("tv.velnelin.live.common.bean.StreamSetting", obj, autowiredItem)
                    if (null != value) {
                        obj.streamSetting = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                try {
                    val autowiredItem = AutowiredItem("tv.velnelin.live.common.bean.StreamSetting", "stream_setting", 0, "", "tv.velnelin.live.live.ui.activity.BaseNewLiveActivity", "streamSetting", false, "No desc.")
                    val value: StreamSetting? = parser.parse("tv.velnelin.live.common.bean.StreamSetting", obj, autowiredItem)
                    if (null != value) {
                        obj.streamSetting = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }
}
