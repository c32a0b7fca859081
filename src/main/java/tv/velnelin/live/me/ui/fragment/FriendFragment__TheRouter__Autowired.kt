/*
 * Fills FriendFragment.userId (Int) and type (String) from route parameters. Each object the
 * iterator yields is cast to an AutowiredParser and asked four times in a fixed order: userId with
 * an empty key, userId with user_id, type with an empty key, then type with friend_type. A
 * non-null result overwrites the field, so for each field the keyed request and the last parser to
 * answer take effect. A null result keeps the existing value.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object FriendFragment__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = """Created by jdoe, and KSP Version is 1.3.0."""

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = """1.3.0"""

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other class return at once and no fields are touched.
    if (obj !is FriendFragment) return
    val iterator = p_2.p("iterator(...)")
    while (iterator.hasNext()) {
      val parser = iterator.next() as AutowiredParser
      try {
        val autowired__userId_1 = parser.parse<kotlin.Int?>("""kotlin.Int""", obj,
            AutowiredItem("""kotlin.Int""","""""",0,"""""","tv.velnelin.live.me.ui.fragment.FriendFragment","userId",false,""""""))
        if(autowired__userId_1!=null) {
          obj.userId = autowired__userId_1
        }
      } catch (ignored: Exception) {
        // Each request has its own try, so a failure on userId does not stop type from being read.
        // Stack traces print only when TheRouter.isDebug is set.
        if (TheRouter.isDebug) ignored.printStackTrace()
      }
      try {
        val autowired__userId_2 = parser.parse<kotlin.Int?>("""kotlin.Int""", obj,
            AutowiredItem("""kotlin.Int""","""user_id""",0,"""""","tv.velnelin.live.me.ui.fragment.FriendFragment","userId",false,"""No desc."""))
        if(autowired__userId_2!=null) {
          obj.userId = autowired__userId_2
        }
      } catch (ignored: Exception) {
        if (TheRouter.isDebug) ignored.printStackTrace()
      }
      try {
        val autowired__type_3 = parser.parse<kotlin.String?>("""kotlin.String""", obj,
            AutowiredItem("""kotlin.String""","""""",0,"""""","tv.velnelin.live.me.ui.fragment.FriendFragment","type",false,""""""))
        if(autowired__type_3!=null) {
          obj.type = autowired__type_3
        }
      } catch (ignored: Exception) {
        if (TheRouter.isDebug) ignored.printStackTrace()
      }
      try {
        val autowired__type_4 = parser.parse<kotlin.String?>("""kotlin.String""", obj,
            AutowiredItem("""kotlin.String""","""friend_type""",0,"""""","tv.velnelin.live.me.ui.fragment.FriendFragment","type",false,"""No desc."""))
        if(autowired__type_4!=null) {
          obj.type = autowired__type_4
        }
      } catch (ignored: Exception) {
        if (TheRouter.isDebug) ignored.printStackTrace()
      }
    }
  }
}
