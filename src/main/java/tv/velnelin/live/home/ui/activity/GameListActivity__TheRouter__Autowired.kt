/*
 * Copies a routed string parameter into GameListActivity's gameEventFrom field. Every
 * AutowiredParser taken from the iterator returned by p_2.p gets two parse requests for the same
 * field, first with an empty key and then with the key "game_event_from". Each non-null result
 * overwrites the field, so the last successful parse wins. A failing attempt is skipped, and its
 * trace is printed only in debug mode.
 */
package tv.velnelin.live.home.ui.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep public object GameListActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.0"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any other object type skips the whole body, so the call does nothing.
    if (obj is GameListActivity) {
      val serviceIterator = p_2.p("iterator(...)")
      while (serviceIterator.hasNext()) {
        // The cast sits outside both try blocks, so a ClassCastException here leaves
        // autowiredInject instead of being swallowed.
        val service = serviceIterator.next() as AutowiredParser
        try {
          // The empty key and empty description are passed as they are; the parser decides what an
          // empty key resolves to.
          val ___gameEventFrom: String? = service.parse(type =
              "kotlin.String", target = obj, item = AutowiredItem("kotlin.String","", 0,"",
              "tv.velnelin.live.home.ui.activity.GameListActivity", "gameEventFrom", false,
              "")) as String?
          if (___gameEventFrom != null) {
            // A null result keeps the field's current value, which is the activity's default if
            // nothing has set it yet.
            obj.gameEventFrom = ___gameEventFrom
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // Runs after the empty-key attempt, so its value replaces the first one. Example: first
          // "a", then "b", so the field ends as "b".
          val ___gameEventFrom: String? = service.parse(type =
              "kotlin.String", target = obj, item = AutowiredItem("kotlin.String",
              "game_event_from", 0,"","tv.velnelin.live.home.ui.activity.GameListActivity",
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
