/*
 * Bridges JavaScript running in a WebView to native app actions. A page calls doAction with either
 * a bare action key or a JSON string carrying "method" and optional "params". The one-argument
 * form unpacks this and delegates to the two-argument form, which dispatches on the key to
 * navigation, login, recharge, invite, chat, analytics or closing the host activity. Query actions
 * return a string and all others return null. The constructor map supplies the event key, URL,
 * wallet flag and source type, and XGUpdateCoin works in the other direction by calling page
 * functions from native code.
 */
package tv.velnelin.live.common.interfaces

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.util.JsonUtil
import com.therouter.TheRouter

import java.net.URL

import json.toBundle

import org.json.JSONObject

import tv.velnelin.live.base.utils.AppInfoUtils
import tv.velnelin.live.base.utils.DisplayUtils
import tv.velnelin.live.base.utils.LocaleUtils
import tv.velnelin.live.base.utils.MainThread
import tv.velnelin.live.common.repo.UserSession

//供网页调用的 JS 接口
class WebViewJavascriptInterface(
    val context: Context,
    val map: HashMap<String, Any>?,
    private var webview: WebView? = null,
    val startLiveService: IStartLiveService? = null) {

    /**
     * Used as the analytics CONTENT_TYPE. When it is null, the "fcharge" or "invite" action
     * derives it from the URL path, and the derived value is then kept.
     */
    private var eventKey: String ?= null
    private var url: String ?= null
    private var isWalletPage: Boolean? = false
    private var webViewFromType:Int ?= -1

    init {
        // Each value must have the cast type or the cast throws. A key that is missing from a
        // non-null map sets the field to null, replacing the defaults false and -1.
        if (map != null) {
            eventKey = map["eventKey"] as String?
            url = map["url"] as String?
            isWalletPage = map["isWalletPage"] as Boolean?
            webViewFromType = map["webViewFromType"] as Int?
        }
    }

    /**
     * Runs two page scripts in order and ignores their results; it does nothing once the webview
     * is null, for example after XGGameClose.
     */
    fun XGUpdateCoin() {
        if (webview != null) {
            webview!!.evaluateJavascript("javascript:window.XGUpdateCoin()") { it ->
            }
            webview!!.evaluateJavascript("javascript:window.VELNELIN.APP_CALL_JS('APP_ON_RELOAD',null)") { it ->
            }
        }
    }

    @JavascriptInterface
    @SuppressLint("MissingPermission")
    fun doAction(key: String): String? {
        // Example: '{"method":"goto_live","params":"123"}' becomes doAction("goto_live", "123"),
        // while "closeWebView" becomes doAction("closeWebView", null). A JSON string without
        // "method" makes getString throw to the caller.
        return if (JsonUtil.isJson(key)) {
            val json = JSONObject(key)
            val method = json.getString("method")
            // Params is read as text, so the handlers that expect an object parse it again as
            // JSON.
            val jsonParam = if (json.has("params")) json.getString("params") else null
            doAction(method, jsonParam)
        } else {
            doAction(key, null)
        }
    }

    @JavascriptInterface
    @SuppressLint("MissingPermission")
    fun doAction(key: String, jsonParam: String?): String? {
        // Unknown keys do nothing and return null. Only getAppVersion, getStatusBarHeight,
        // getUserData and getLanguage return a value.
        when (key) {
            "XGPay" -> {  //跳转到钱包充值
                TheRouter.build("/module_me/WalletActivity").navigation()
            }

            "fcharge" -> { //跳转到钱包充值
                // A logged-out user gets the login dialog only when the context is a
                // FragmentActivity, and the recharge never proceeds.
                if (!UserSession.isLoggedIn()) {
                    if (context is FragmentActivity) {
                        TheRouter.get(ILoginService::class.java)?.showOauthLoginFragment(context)
                    }
                    return null
                }
                if (eventKey == null && url != null) {
                    eventKey = URL(url).path
                }
                FirebaseAnalytics.getInstance(context).logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    Bundle().apply {
                        putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventKey)
                        putString(FirebaseAnalytics.Param.ITEM_ID, "1")
                    })
                // The checks run in order. On the wallet page the activity is closed; a param of
                // "2" opens the recharge popup; anything else opens WalletActivity.
                if (isWalletPage == true) { // 如果已经在钱包页面，直接finish
                    (context as Activity).finish()
                } else if (TextUtils.equals(jsonParam, "2")) { //直接弹出充值框
                    // JavaScript interface calls arrive on a background thread, so the popup is
                    // shown on the main thread.
                    MainThread.runOnMainThread{
                        TheRouter.get(IRechareService::class.java)?.showRecharePopup(context)
                    }

                } else {
                    TheRouter.build("/module_me/WalletActivity").navigation()
                }
            }

            "return_app" -> { //关闭页面
                (context as Activity).finish()
            }

            "closeWebView" -> { //关闭页面
                if (context is Activity) {
                    context.finish()
                }
            }

            "goto_push" -> { //开播
                startLiveService?.apply {
                    this.startLive(context)
                }
            }

            "goto_live" -> { //进入直播间
                val roomId = if (jsonParam != null){
                    // A non-numeric param throws NumberFormatException; a null param opens room 0.
                    jsonParam.toInt()
                }  else {
                    0
                }
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withInt("room_id", roomId)
                    .withString("video_list_type", "hot")
                    .withInt("page_index", 1)
                    .navigation()
            }

            "XGGameClose" -> { //游戏页面关闭
                MainThread.runOnMainThread {
                    // Dropping the WebView reference turns later XGUpdateCoin calls into no-ops.
                    this.webview = null
                    val activity = context as? Activity
                    activity?.finish()
                }
            }

            "getAppVersion" -> {//获取版本号
                val data = JSONObject()
                data.put("version_code", AppInfoUtils.getVersionCode(context))
                data.put("version_name", AppInfoUtils.getVersionName(context))
                return data.toString()
            }

            "getStatusBarHeight" -> {
                val data = JSONObject()
                // Converts pixels to rounded dp. For example, 72 px at density 3.0 gives 24 + 0.5,
                // which truncates to 24.
                data.put("status_bar_height", (DisplayUtils.getStatusBarHeight(context) / context.getResources().getDisplayMetrics().density + 0.5f).toInt())
                return data.toString()
            }

            "invite" -> {
                if (eventKey == null && url != null) {
                    eventKey = URL(url).path
                }
                FirebaseAnalytics.getInstance(context).logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    Bundle().apply {
                        putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventKey)
                        putString(FirebaseAnalytics.Param.ITEM_ID, "1")
                    }
                )
                // Stays 1 when the param is null, is not valid JSON, or has no invite_type. For
                // example, '{"invite_type":2}' gives 2.
                var invite_type: Int = 1
                jsonParam?.apply {
                    try{
                        var ojson = JSONObject(jsonParam)
                        invite_type = ojson.optInt("invite_type", 1)
                    } catch (e: Exception){

                    }
                }
                // Throws ClassCastException when the context is not a FragmentActivity.
                TheRouter.get(IInvitePageService::class.java)?.showInvitePage(context as FragmentActivity, invite_type)
            }

            "getUserData" -> {
                val data = JSONObject()
                data.put("type", webViewFromType)
                // With no current user the value is null, and org.json's put then leaves the key
                // out of the result.
                data.put("userId", UserSession.getCurrentUser()?.uid)
                data.put("userToken", UserSession.getCurrentUser()?.token)
                return data.toString()
            }

            "getLanguage" -> {
                return LocaleUtils.languageCode
            }

            "gotoWithDraw" -> {     // 提现页面
                TheRouter.build("/module_me/WalletWithDrawActivity").navigation()
            }

            "gotoRouter" -> {  // 跳转到app 页面
                // A param that parses as JSON is read as an object with "path" and optional
                // "args". Any other text is used directly as the route path. Parse and navigation
                // errors are swallowed.
                if (jsonParam != null){
                    // 能否解析为 JSON 决定参数是路径还是带 path/args 的对象
                    val isJson = try {
                        JSONObject(jsonParam)
                        true
                    } catch (e: Exception){
                        false
                    }
                    try {
                        var path = jsonParam
                        var bundle: Bundle? = null
                        if (isJson){
                            var ojson = JSONObject(jsonParam)
                            path = ojson.optString("path")
                            val args = ojson.optJSONObject("args")
                            bundle = if (args != null) {
                                // The args object is turned into a Bundle by the toBundle
                                // extension, and its entries are added to the navigator extras
                                // before navigating.
                                args.toBundle()
                            } else {
                                null
                            }

                        }
                        if (path != null){
                            val navigator = TheRouter.build(path)
                            if (bundle != null) {
                                navigator.extras.putAll(bundle)
                            }
                            navigator.navigation()
                        }
                    } catch (e: Exception){

                    }
                }
            }

            "private_chat" -> { // 私聊
                if (jsonParam != null){
                    try {
                        var ojson = JSONObject(jsonParam)
                        val name = ojson.optString("name")
                        // A missing uid is sent as chatId "0", and a missing name is sent as an
                        // empty chatName.
                        val uid = ojson.optInt("uid", 0)
                        val param = Bundle()
                        param.putInt("chatType", 1)
                        param.putString("chatId", uid.toString())
                        param.putString("chatName", name)
                        TUICore.startActivity("TUIC2CChatActivity", param)
                    } catch (e: Exception){

                    }
                }
            }
        }
        return null
    }

    /**
     * Stores every value as a string through getString. For example, {"n":1,"b":true} gives "1"
     * and "true", and a nested object gives its JSON text.
     */
    public fun jsonToBundle(jsonObject: JSONObject): Bundle {
        val bundle = Bundle()
        val keys = jsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.getString(key)
            bundle.putString(key, value)  // 根据实际值类型调整（如int、boolean等）
        }
        return bundle
    }
}
