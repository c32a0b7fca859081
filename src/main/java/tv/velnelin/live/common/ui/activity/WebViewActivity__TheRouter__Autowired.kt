/*
 * Copies routing parameters into a WebViewActivity's fields through each AutowiredParser in
 * TheRouter.parserList. For each parser, twelve fields are each parsed twice: eight Booleans, one
 * Int and three Strings. The first attempt uses an item with an empty key and an empty
 * description, and the second uses an item with a named key such as "webview_url". Every attempt
 * has its own try block, so one failing field does not stop the rest, and a null result leaves the
 * field unchanged. Assignments run in order, so the last non-null value for a field wins.
 */
package tv.velnelin.live.common.ui.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object WebViewActivity__TheRouter__Autowired {
  /**
   * TAG and THEROUTER_APT_VERSION are plain constants, and nothing in this object reads them.
   */
  @JvmStatic
  public val TAG: String = "Created by sample_author, and KSP Version is 1.3.0."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.0"

  /**
   * Does nothing for an obj that is not a WebViewActivity. After the check, the smart cast lets
   * the body write the activity's fields directly.
   */
  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is WebViewActivity) {
      obj.apply {
        // The whole field sequence runs once per parser. With two parsers, a non-null value from
        // the second overwrites the first's value. With an empty list, no field changes.
        for (item in TheRouter.parserList) {
          // This cast sits outside the try blocks. A list entry that is not an AutowiredParser
          // throws ClassCastException out of autowiredInject, and fields set by earlier parsers
          // stay set.
          val parser = item as AutowiredParser
          // Any Exception from parsing or assigning is caught here and printed only when
          // TheRouter.isDebug is true. The field keeps its current value and the next block runs.
          try{
            // The AutowiredItem arguments are the type name, the key (empty here), 0, an empty
            // string, the owning class name, the field name, false and the description. Across all
            // blocks, only the type, key, field name and description change.
            val _fullScreen = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "fullScreen",
              false, ""))
            // A null result skips the assignment, so fullScreen keeps the activity's own value or
            // one set by an earlier parser.
            if (_fullScreen != null) obj.fullScreen = _fullScreen
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // The empty-key attempts continue in this order: isFromPay, isHasSchema, isWalletPage,
            // notTitleBar, refresh, statusBarFitWindow, statusBarlLght.
            val _isFromPay = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "isFromPay",
              false, ""))
            if (_isFromPay != null) obj.isFromPay = _isFromPay
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            val _isHasSchema = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "isHasSchema",
              false, ""))
            if (_isHasSchema != null) obj.isHasSchema = _isHasSchema
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            val _isWalletPage = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "isWalletPage",
              false, ""))
            if (_isWalletPage != null) obj.isWalletPage = _isWalletPage
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            val _notTitleBar = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "notTitleBar",
              false, ""))
            if (_notTitleBar != null) obj.notTitleBar = _notTitleBar
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            val _refresh = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "refresh",
              false, ""))
            if (_refresh != null) obj.refresh = _refresh
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // This is the first of two attempts for statusBarFitWindow. The attempt keyed
            // "fit_window" runs later and replaces this value when it is non-null.
            val _statusBarFitWindow = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "statusBarFitWindow",
              false, ""))
            if (_statusBarFitWindow != null) obj.statusBarFitWindow = _statusBarFitWindow
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            val _statusBarlLght = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "statusBarlLght",
              false, ""))
            if (_statusBarlLght != null) obj.statusBarlLght = _statusBarlLght
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // Example: the empty-key item above gives true and "fit_window" gives false, so
            // statusBarFitWindow ends false. If "fit_window" gives null, the field stays true.
            val _statusBarFitWindow = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "fit_window", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "statusBarFitWindow",
              false, "No desc."))
            if (_statusBarFitWindow != null) obj.statusBarFitWindow = _statusBarFitWindow
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // Key "light" fills statusBarlLght, the field name used exactly as the activity
            // declares it.
            val _statusBarlLght = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "light", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "statusBarlLght",
              false, "No desc."))
            if (_statusBarlLght != null) obj.statusBarlLght = _statusBarlLght
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // The named-key Boolean attempts from here map keys to fields: "webview_fullscreen" to
            // fullScreen, "webview_not_title_bar" to notTitleBar, "webview_refresh" to refresh,
            // "webview_schema" to isHasSchema, "webview_source" to isFromPay and "webview_type" to
            // isWalletPage.
            val _fullScreen = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "webview_fullscreen", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "fullScreen",
              false, "No desc."))
            if (_fullScreen != null) obj.fullScreen = _fullScreen
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            val _notTitleBar = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "webview_not_title_bar", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "notTitleBar",
              false, "No desc."))
            if (_notTitleBar != null) obj.notTitleBar = _notTitleBar
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // refresh from "webview_refresh" overrides any non-null empty-key result parsed for
            // refresh earlier in this pass.
            val _refresh = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "webview_refresh", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "refresh",
              false, "No desc."))
            if (_refresh != null) obj.refresh = _refresh
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            val _isHasSchema = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "webview_schema", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "isHasSchema",
              false, "No desc."))
            if (_isHasSchema != null) obj.isHasSchema = _isHasSchema
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // isFromPay is read from the key "webview_source", not from a key named after the
            // field.
            val _isFromPay = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "webview_source", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "isFromPay",
              false, "No desc."))
            if (_isFromPay != null) obj.isFromPay = _isFromPay
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // This is the last Boolean attempt in a pass. Every Boolean field has now had both its
            // empty-key and its named-key attempt.
            val _isWalletPage = parser.parse<kotlin.Boolean>("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "webview_type", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "isWalletPage",
              false, "No desc."))
            if (_isWalletPage != null) obj.isWalletPage = _isWalletPage
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // The Int field passes "kotlin.Int" both as the type string and inside the item,
            // matching parse's type argument, just as the Boolean and String blocks match their
            // own types.
            val _webViewFromType = parser.parse<kotlin.Int>("kotlin.Int", obj,
              AutowiredItem("kotlin.Int", "", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "webViewFromType",
              false, ""))
            if (_webViewFromType != null) obj.webViewFromType = _webViewFromType
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // The named-key attempt for webViewFromType comes after the empty-key one, so it takes
            // precedence when non-null.
            val _webViewFromType = parser.parse<kotlin.Int>("kotlin.Int", obj,
              AutowiredItem("kotlin.Int", "webView_from_type", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "webViewFromType",
              false, "No desc."))
            if (_webViewFromType != null) obj.webViewFromType = _webViewFromType
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // The String fields follow the same two-pass order. First eventKey, title and url are
            // parsed with empty keys, then with "webview_event", "webview_title" and
            // "webview_url".
            val _eventKey = parser.parse<kotlin.String>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "eventKey",
              false, ""))
            // Only null is skipped. An empty but non-null String is still assigned to eventKey.
            if (_eventKey != null) obj.eventKey = _eventKey
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            val _title = parser.parse<kotlin.String>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "title", false, ""))
            if (_title != null) obj.title = _title
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // url is first tried with an empty key. The "webview_url" attempt at the end of the
            // pass can replace it.
            val _url = parser.parse<kotlin.String>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "url", false, ""))
            if (_url != null) obj.url = _url
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            val _eventKey = parser.parse<kotlin.String>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "webview_event", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "eventKey",
              false, "No desc."))
            if (_eventKey != null) obj.eventKey = _eventKey
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // title from "webview_title" replaces the empty-key result whenever this parse returns
            // non-null.
            val _title = parser.parse<kotlin.String>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "webview_title", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "title",
              false, "No desc."))
            if (_title != null) obj.title = _title
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try{
            // This is the last block of each parser pass. Its non-null url stands unless a later
            // parser in the list also yields a non-null url.
            val _url = parser.parse<kotlin.String>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "webview_url", 0,
              "", "tv.velnelin.live.common.ui.activity.WebViewActivity", "url", false,
              "No desc."))
            // The url field is set only on a non-null parse, so a missing "webview_url" keeps the
            // value from the empty-key attempt.
            if (_url != null) obj.url = _url
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
        }
      }
    }
  }
}
