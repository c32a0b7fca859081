/*
 * Fills anchorId on an AnchorEventWishlistSettingFragment by asking every registered
 * AutowiredParser for an Int, once under an empty key and once under "user_id". A non-null result
 * overwrites anchorId, so the last successful parse in iteration order wins, and within one parser
 * the user_id result replaces the empty-key result. A null result leaves the field as it was.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object AnchorEventWishlistSettingFragment__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.0"

  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other type pass through unchanged.
    when (obj) {
      is AnchorEventWishlistSettingFragment -> {
        var autowiredValResult: Int? = null
        // 已注册的 AutowiredParser 的迭代器
        val it = p_2.p("iterator(...)")
        while(it.hasNext()) {
          val parser = it.next() as AutowiredParser
          try {
            autowiredValResult = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.fragment.AnchorEventWishlistSettingFragment", "anchorId", false, ""))
            if (autowiredValResult != null) {
              obj.anchorId = autowiredValResult
            }
          } catch(e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            autowiredValResult = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "user_id", 0, "", "tv.velnelin.live.live.ui.fragment.AnchorEventWishlistSettingFragment", "anchorId", false, "No desc."))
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
