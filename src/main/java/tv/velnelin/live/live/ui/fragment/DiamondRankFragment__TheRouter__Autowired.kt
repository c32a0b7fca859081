package tv.velnelin.live.live.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object DiamondRankFragment__TheRouter__Autowired {
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.0"

  @JvmStatic
  val TAG: String = "Created by sampledev, and KSP Version is 1.3.0."

  /**
   * Fills DiamondRankFragment fields from each parser in turn. Objects of any other type are
   * ignored.
   */
  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is DiamondRankFragment) {
      // Every field is tried with every parser, so a later parser's non-null result overwrites an
      // earlier one.
      for (it in p_2.p("iterator(...)")) {
        val parser = it as AutowiredParser
        try {
          // Each field is parsed twice, first with an empty key and then with its named key. The
          // named key runs later, so its value wins when both give non-null.
          val immediate = parser.parse("kotlin.Boolean", obj, AutowiredItem("kotlin.Boolean", "", 0, "", "tv.velnelin.live.live.ui.fragment.DiamondRankFragment", "isOwner", false, "")) as Boolean?
          if (immediate != null) {
            // A null result leaves the field's current value unchanged.
            obj.isOwner = immediate
          }
        } catch (e: Exception) {
          // A failing field is skipped and the remaining fields are still parsed. The stack trace
          // is printed only when TheRouter is in debug mode.
          if (TheRouter.isDebug) {
            // 默认情况下请尽量不要捕获异常，需要时请尽量在catch后使用e.printStackTrace()，而不要将其忽略
            // Do not capture exceptions in general, but print the original exception as much as possible in the catch
            e.printStackTrace()
          }
        }
        try {
          val immediate = parser.parse("kotlin.Boolean", obj, AutowiredItem("kotlin.Boolean", "is_owner", 0, "", "tv.velnelin.live.live.ui.fragment.DiamondRankFragment", "isOwner", false, "No desc.")) as Boolean?
          if (immediate != null) {
            obj.isOwner = immediate
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            // 默认情况下请尽量不要捕获异常，需要时请尽量在catch后使用e.printStackTrace()，而不要将其忽略
            // Do not capture exceptions in general, but print the original exception as much as possible in the catch
            e.printStackTrace()
          }
        }
        try {
          val immediate = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.fragment.DiamondRankFragment", "roomId", false, "")) as Int?
          if (immediate != null) {
            obj.roomId = immediate
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            // 默认情况下请尽量不要捕获异常，需要时请尽量在catch后使用e.printStackTrace()，而不要将其忽略
            // Do not capture exceptions in general, but print the original exception as much as possible in the catch
            e.printStackTrace()
          }
        }
        try {
          val immediate = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.fragment.DiamondRankFragment", "zhuBoId", false, "")) as Int?
          if (immediate != null) {
            obj.zhuBoId = immediate
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            // 默认情况下请尽量不要捕获异常，需要时请尽量在catch后使用e.printStackTrace()，而不要将其忽略
            // Do not capture exceptions in general, but print the original exception as much as possible in the catch
            e.printStackTrace()
          }
        }
        try {
          // The keys are room_id for roomId, user_id for zhuBoId and diamond_rank_fragment_type
          // for type.
          val immediate = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "room_id", 0, "", "tv.velnelin.live.live.ui.fragment.DiamondRankFragment", "roomId", false, "No desc.")) as Int?
          if (immediate != null) {
            obj.roomId = immediate
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            // 默认情况下请尽量不要捕获异常，需要时请尽量在catch后使用e.printStackTrace()，而不要将其忽略
            // Do not capture exceptions in general, but print the original exception as much as possible in the catch
            e.printStackTrace()
          }
        }
        try {
          val immediate = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "user_id", 0, "", "tv.velnelin.live.live.ui.fragment.DiamondRankFragment", "zhuBoId", false, "No desc.")) as Int?
          if (immediate != null) {
            obj.zhuBoId = immediate
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            // 默认情况下请尽量不要捕获异常，需要时请尽量在catch后使用e.printStackTrace()，而不要将其忽略
            // Do not capture exceptions in general, but print the original exception as much as possible in the catch
            e.printStackTrace()
          }
        }
        try {
          val immediate = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "tv.velnelin.live.live.ui.fragment.DiamondRankFragment", "type", false, "")) as String?
          if (immediate != null) {
            obj.type = immediate
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            // 默认情况下请尽量不要捕获异常，需要时请尽量在catch后使用e.printStackTrace()，而不要将其忽略
            // Do not capture exceptions in general, but print the original exception as much as possible in the catch
            e.printStackTrace()
          }
        }
        try {
          val immediate = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "diamond_rank_fragment_type", 0, "", "tv.velnelin.live.live.ui.fragment.DiamondRankFragment", "type", false, "No desc.")) as String?
          if (immediate != null) {
            obj.type = immediate
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            // 默认情况下请尽量不要捕获异常，需要时请尽量在catch后使用e.printStackTrace()，而不要将其忽略
            // Do not capture exceptions in general, but print the original exception as much as possible in the catch
            e.printStackTrace()
          }
        }
      }
    }
  }
}
