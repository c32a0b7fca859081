/*
 * Sets anchorId on an AnchorLiveWishListSettingFragment from the router parsers. Each registered
 * AutowiredParser is asked twice, first with no key and then with "user_id". Every non-null Int
 * replaces the previous value, so the final one seen wins, while null results and exceptions leave
 * anchorId alone.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object AnchorLiveWishListSettingFragment__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.0"

  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any object that is not this fragment type is ignored.
    when (obj) {
      is AnchorLiveWishListSettingFragment -> {
        var autowiredValResult: Int? = null
        // 已注册的 AutowiredParser 的迭代器
        val it = p_2.p("iterator(...)")
        while(it.hasNext()) {
          val parser = it.next() as AutowiredParser
          try {
            autowiredValResult = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.fragment.AnchorLiveWishListSettingFragment", "anchorId", false, ""))
            if (autowiredValResult != null) {
              obj.anchorId = autowiredValResult
            }
          } catch(e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            autowiredValResult = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "user_id", 0, "", "tv.velnelin.live.live.ui.fragment.AnchorLiveWishListSettingFragment", "anchorId", false, "No desc."))
            if (autowiredValResult != null) {
              obj.anchorId = autowiredValResult
            }
          } catch(e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
        }
      }
    }
  }
}
