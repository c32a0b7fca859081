/*
 * Sets the liveInfo and streamSetting fields of a NewLiveEndActivity by calling parse on each
 * element produced by p_2.p. Each field gets an attempt with an empty second argument, followed by
 * a named one ("live_info" or "stream_setting"). A later non-null result overwrites an earlier
 * one. Null results and caught exceptions leave the field as it was, so when nothing is returned,
 * the activity keeps what it already held.
 */
package tv.velnelin.live.live.ui.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.StreamSetting

@Keep
object NewLiveEndActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // The check both skips other objects and smart-casts obj so that liveInfo and
        // streamSetting can be assigned.
        if (obj is NewLiveEndActivity) {
            for (parser in p_2.p("iterator(...)")) {
                try {
                    val autowiredItem = AutowiredItem("tv.velnelin.live.common.bean.LiveInfo", "", 0, "", "tv.velnelin.live.live.ui.activity.NewLiveEndActivity", "liveInfo", false, "")
                    val value: LiveInfo? = parser.parse("tv.velnelin.live.common.bean.LiveInfo", obj, autowiredItem)
                    if (null != value) {
                        obj.liveInfo = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // If the empty-name attempt gave one LiveInfo and this attempt gives another, this
                // one is kept; if this attempt throws, the earlier value stays.
                try {
                    val autowiredItem = AutowiredItem("tv.velnelin.live.common.bean.LiveInfo", "live_info", 0, "", "tv.velnelin.live.live.ui.activity.NewLiveEndActivity", "liveInfo", false, "No desc.")
                    val value: LiveInfo? = parser.parse("tv.velnelin.live.common.bean.LiveInfo", obj, autowiredItem)
                    if (null != value) {
                        obj.liveInfo = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // streamSetting is handled in its own try blocks, so a failure on liveInfo above
                // does not affect it.
                try {
                    val autowiredItem = AutowiredItem("tv.velnelin.live.common.bean.StreamSetting", "", 0, "", "tv.velnelin.live.live.ui.activity.NewLiveEndActivity", "streamSetting", false, "")
                    val value: StreamSetting? = parser.parse("tv.velnelin.live.common.bean.StreamSetting", obj, autowiredItem)
                    if (null != value) {
                        obj.streamSetting = value
                    }
                } catch (ex: Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
                // This uses the same field name, type and "stream_setting" name as the
                // BaseNewLiveActivity injector.
                try {
                    val autowiredItem = AutowiredItem("tv.velnelin.live.common.bean.StreamSetting", "stream_setting", 0, "", "tv.velnelin.live.live.ui.activity.NewLiveEndActivity", "streamSetting", false, "No desc.")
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
