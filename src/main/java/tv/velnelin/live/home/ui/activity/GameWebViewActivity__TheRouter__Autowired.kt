/*
 * Router-side injector for GameWebViewActivity that fills gameId and gameEventFrom. For each
 * AutowiredParser produced by p_2.p it runs four independent attempts: gameId with a blank key and
 * then "game_id", then gameEventFrom with a blank key and then "game_event_from". Every attempt
 * writes its field only when the parse gives a non-null value, so the key-named attempt overrides
 * the blank one, and later parsers override earlier ones. Each attempt has its own try, so one
 * failure does not stop the rest. Values the activity never receives keep their defaults, -1 and
 * null.
 */
package tv.velnelin.live.home.ui.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep public object GameWebViewActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.0"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Anything other than GameWebViewActivity makes this a no-op.
    if (obj is GameWebViewActivity) {
      val serviceIterator = p_2.p("iterator(...)")
      while (serviceIterator.hasNext()) {
        val service = serviceIterator.next() as AutowiredParser
        try {
          // The result is cast to Int?, so a parser returning a different boxed type throws, and
          // the catch below handles it.
          val ___gameId: Int? = service.parse(type = "kotlin.Int", target = obj,
              item = AutowiredItem("kotlin.Int","", 0,"",
              "tv.velnelin.live.home.ui.activity.GameWebViewActivity", "gameId", false, "")) as
              Int?
          if (___gameId != null) {
            // A null parse leaves gameId at its current value, -1 by default, which the activity
            // treats as no game.
            obj.gameId = ___gameId
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // Example: the blank-key attempt yields 7 and this one yields 12, so gameId ends as 12.
          val ___gameId: Int? = service.parse(type = "kotlin.Int", target = obj,
              item = AutowiredItem("kotlin.Int","game_id", 0,"",
              "tv.velnelin.live.home.ui.activity.GameWebViewActivity", "gameId", false, "No desc.")) as
              Int?
          if (___gameId != null) {
            obj.gameId = ___gameId
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            // Stack traces appear only in debug builds; otherwise the attempt fails silently.
            e.printStackTrace()
          }
        }
        try {
          val ___gameEventFrom: String? = service.parse(type =
              "kotlin.String", target = obj, item = AutowiredItem("kotlin.String","", 0,"",
              "tv.velnelin.live.home.ui.activity.GameWebViewActivity", "gameEventFrom", false,
              "")) as String?
          if (___gameEventFrom != null) {
            obj.gameEventFrom = ___gameEventFrom
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // The last attempt of each pass, so a non-null value here decides gameEventFrom for this
          // parser.
          val ___gameEventFrom: String? = service.parse(type =
              "kotlin.String", target = obj, item = AutowiredItem("kotlin.String",
              "game_event_from", 0,"","tv.velnelin.live.home.ui.activity.GameWebViewActivity",
              "gameEventFrom", false, "No desc.")) as String?
          if (___gameEventFrom != null) {
            obj.gameEventFrom = ___gameEventFrom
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
