/*
 * Fills BackpackFragment.packageType from route parameters. Each object the iterator yields is
 * cast to an AutowiredParser and asked for an Int twice: first with an empty key, then with the
 * key backpack_fragment_type. A non-null result overwrites the field, so the later request and the
 * later parser win, and a null result leaves the current value.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object BackpackFragment__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = """Created by jdoe, and KSP Version is 1.3.0."""

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = """1.3.0"""

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other class are ignored without error.
    if (obj !is BackpackFragment) return
    val iterator = p_2.p("iterator(...)")
    while (iterator.hasNext()) {
      val parser = iterator.next() as AutowiredParser
      try {
        val autowired__packageType_1 = parser.parse<kotlin.Int?>("""kotlin.Int""", obj,
            AutowiredItem("""kotlin.Int""","""""",0,"""""","tv.velnelin.live.me.ui.fragment.BackpackFragment","packageType",false,""""""))
        if(autowired__packageType_1!=null) {
          obj.packageType = autowired__packageType_1
        }
      } catch (ignored: Exception) {
        // The exception is swallowed so that the next request and parser still run; the stack
        // trace is printed only in debug mode.
        if (TheRouter.isDebug) ignored.printStackTrace()
      }
      try {
        val autowired__packageType_2 = parser.parse<kotlin.Int?>("""kotlin.Int""", obj,
            AutowiredItem("""kotlin.Int""","""backpack_fragment_type""",0,"""""","tv.velnelin.live.me.ui.fragment.BackpackFragment","packageType",false,"""No desc."""))
        if(autowired__packageType_2!=null) {
          obj.packageType = autowired__packageType_2
        }
      } catch (ignored: Exception) {
        if (TheRouter.isDebug) ignored.printStackTrace()
      }
    }
  }
}
