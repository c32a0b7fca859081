/*
 * Bridges JavaScript in a popup WebView to the app. doAction takes either a JSON object with a
 * method and optional params or a bare key, dispatches on the key, and returns JSON or plain text
 * for data queries and null for actions. Navigation actions go through TheRouter, while closing
 * actions switch to the main thread and act on webViewPopup, so the owner must set webview and
 * webViewPopup before the page calls them. XGUpdateCoin works the other way round, calling the
 * page's own function from native code.
 */
package tv.velnelin.live.live.interfaces

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import bundles.jsonToBundle
import com.tencent.qcloud.tuikit.tuichat.util.JsonUtil
import com.therouter.TheRouter
import org.json.JSONObject
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.utils.AppInfoUtils
import tv.velnelin.live.base.utils.LocaleUtils
import tv.velnelin.live.base.utils.MainThread
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.ui.fragment.LiveRechargeDialogFragment

class LiveWebViewPopJavascriptInterface(val context: Context) {

    /**
     * The closing actions set this to null, and after that XGUpdateCoin does nothing.
     */
    var webview: WebView? = null
    var webViewPopup: IDismiss? = null

    private fun gotoWallet() {
        val mLiveRechargeDialogFragment: BaseBottomSheetDialogFragment =
            LiveRechargeDialogFragment()
        // Throws ClassCastException if the interface was built with a context that is not a
        // FragmentActivity.
        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
        mLiveRechargeDialogFragment.show(supportFragmentManager, "LiveRechargeDialogFragment")
    }

    fun XGUpdateCoin() {
        // The script's return value is ignored, and with no webview the call is skipped.
        webview?.evaluateJavascript("javascript:XGUpdateCoin()", object : ValueCallback<String> {
            override fun onReceiveValue(value: String?) {

            }
        })
    }

    @JavascriptInterface
    @SuppressLint("MissingPermission")
    fun doAction(key: String): String? {
        val method: String
        val params: String?

        return if (JsonUtil.isJson(key)) {
            val jsonObject = JSONObject(key)
            // getString throws JSONException when method is missing. It passes a nested params
            // object on as its JSON text: {"method":"gotoRouter","params":{"path":"/a"}} becomes
            // key gotoRouter with params {"path":"/a"}.
            method = jsonObject.getString("method")
            params = if (jsonObject.has("params")) jsonObject.getString("params") else null
            doAction(method, params)
        } else {
            doAction(key, null)
        }
    }

    @JavascriptInterface
    fun doAction(key: String, params: String?): String? {
        // Unknown keys fall through to the final return and get null.
        when (key) {
            "getAppVersion" -> {
                return JSONObject().apply {
                    put("version_code", AppInfoUtils.getVersionCode(context))
                    put("version_name", AppInfoUtils.getVersionName(context))
                }.toString()
            }

            "getUserData" -> {
                return JSONObject().apply {
                    put("type", 2)
                    // With no signed-in user both values are null, and JSONObject.put with a null
                    // value removes the key, so the result then carries only type.
                    put("userId", UserSession.getCurrentUser()?.uid)
                    put("userToken", UserSession.getCurrentUser()?.token)
                }.toString()
            }

            "getLanguage" -> {
                return LocaleUtils.languageCode
            }

            "gotoRouter" -> {
                params?.run {
                    var isJsonObject = false
                    var path: String? = null
                    var bundle: Bundle? = null

                    // 检查参数是否为 JSON 格式
                    try {
                        // Only a JSON object passes this check. Any other text, including a JSON
                        // array, is used unchanged as the route path.
                        JSONObject(params)
                        isJsonObject = true
                    } catch (e: Exception) {
                        // 如果不是 JSON 格式，直接使用 params 作为路径
                    }

                    try {
                        if (isJsonObject) {
                            val jsonObject = JSONObject(params)
                            // optString gives an empty string when path is absent. args must be a
                            // JSON object to become the bundle.
                            path = jsonObject.optString("path")
                            val argsObject = jsonObject.optJSONObject("args")
                            if (argsObject != null) {
                                bundle = jsonToBundle(argsObject)
                            }
                        } else {
                            path = params
                        }
                        if (path != null) {
                            val router = TheRouter.build(path)
                            if (bundle != null) {
                                router.extras.putAll(bundle) // 将 args 作为参数传递
                            }
                            router.navigation()
                        }
                    } catch (e: Exception) {
                    }
                }
                return null
            }

            "gotoWithDraw" -> {
                TheRouter.build("/module_me/WalletWithDrawActivity").navigation()
                return null
            }

            "XGPay" -> {
                TheRouter.build("/module_me/WalletActivity").navigation()
                return null
            }

            "goto_push" -> {
                // JavaScript interface methods are called off the main thread, so dismissing the
                // popup is posted to the main thread.
                MainThread.runOnMainThread {
                    webview = null
                    webViewPopup?.dismiss()
                }
                return null
            }

            "fcharge" -> {
                MainThread.runOnMainThread {
                    // The recharge sheet is opened from the dismissWith callback rather than
                    // straight away.
                    webViewPopup?.dismissWith { gotoWallet() }
                }
                return null
            }

            "XGGameClose" -> {
                // 审核下载，关闭游戏
                MainThread.runOnMainThread {
                    // As in goto_push, the webview reference is dropped before the popup is
                    // dismissed.
                    webview = null
                    webViewPopup?.dismiss()
                }
                return null
            }
        }
        return null
    }
}
