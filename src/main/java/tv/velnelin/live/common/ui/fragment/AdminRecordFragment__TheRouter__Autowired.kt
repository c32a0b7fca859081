/*
 * Fills the adminRecordType property of an AdminRecordFragment from TheRouter's registered
 * parsers, each cast to AutowiredParser. For each parser it tries two String lookups, first under
 * an empty key and then under "admin_optType". Every non-null result is assigned, so when several
 * succeed the last parser and its second lookup win.
 */
package tv.velnelin.live.common.ui.fragment

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object AdminRecordFragment__TheRouter__Autowired {
  //THEROUTER GENERATE START

  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is 1.3.0."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.0"

  @JvmStatic
  fun autowiredInject(obj: Any) {
        // Any other object is ignored, so passing a different fragment changes nothing.
        if (obj is AdminRecordFragment){
          for (item in TheRouter.parserList) {
            val parser = item as AutowiredParser
            try {
              val result = parser.parse<kotlin.String>("kotlin.String", obj, AutowiredItem("kotlin.String","", 0,"","tv.velnelin.live.common.ui.fragment.AdminRecordFragment", "adminRecordType", false, ""))
              result?.run {
                obj.adminRecordType = this as kotlin.String
              }
            } catch (e: Exception) {
              // A failed parse is swallowed so the remaining lookups and parsers still run; the
              // stack trace is printed only in debug builds.
              if (TheRouter.isDebug) e.printStackTrace()
            }

            try {
              val result = parser.parse<kotlin.String>("kotlin.String", obj, AutowiredItem("kotlin.String","admin_optType", 0,"","tv.velnelin.live.common.ui.fragment.AdminRecordFragment", "adminRecordType", false, "No desc."))
              result?.run {
                obj.adminRecordType = this as kotlin.String
              }
            } catch (e: Exception) {
              if (TheRouter.isDebug) e.printStackTrace()
            }

          }
      }
        }
  //THEROUTER GENERATE END
}
