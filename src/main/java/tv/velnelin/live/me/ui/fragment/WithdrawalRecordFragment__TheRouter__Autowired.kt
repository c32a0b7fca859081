/*
 * Fills WithdrawalRecordFragment's type field from routing parameters. Any other object is
 * ignored. For each parser in the loop, two lookups run in turn, and each assigns type only when
 * it returns a non-null String. Because the lookup keyed "WithdrawalRecordType" runs second, its
 * value overrides the first. Each lookup catches its own exception, so one failure does not stop
 * the other.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
@kotlin.Suppress(
  names = ["ClassName", "SpellCheckingInspection", "DEPRECATION", "UNCHECKED_CAST"]
)
object WithdrawalRecordFragment__TheRouter__Autowired {
  @JvmStatic
  val TAG = "Created by jdoe, and KSP Version is 1.3.0."

  /**
   * theRouter-apt 版本
   */
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.0"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    (obj as? WithdrawalRecordFragment)?.let { fragment ->
      for (next in p_2.p("iterator(...)")) {
        val parser = next as AutowiredParser
        try {
          (parser.parse(
            "kotlin.String",
            fragment,
            AutowiredItem(
              "kotlin.String",
              "",
              0,
              "",
              WithdrawalRecordFragment::class.java.canonicalName,
              "type",
              false,
              """""",
            ),
          ) as String?)?.let { fragment.type = it }
        } catch (e: java.lang.Exception) {
          // Failures are silent unless TheRouter is in debug mode.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        // Same field as above, so a non-null result here replaces the earlier value.
        try {
          (parser.parse(
            "kotlin.String",
            fragment,
            AutowiredItem(
              "kotlin.String",
              "WithdrawalRecordType",
              0,
              "",
              WithdrawalRecordFragment::class.java.canonicalName,
              "type",
              false,
              """No desc.""",
            ),
          ) as String?)?.let { fragment.type = it }
        } catch (e: java.lang.Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

      }

    }
  }
}
