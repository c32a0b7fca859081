/*
 * Reads the clipboard once as a JSON deep-link payload and picks a handler from its "key" field:
 * room share, friend invite or organization invite. The result is kept in this object's mutable
 * fields, so code that runs later can still read it. It is also posted on LiveEventBus, for room
 * shares only when MainActivity is on top. After that, a random-live room can stand in when no
 * share was found. The call always sets isInitedInviteDeepLink and returns a fixed marker string.
 */
package tv.velnelin.live.common.bean

import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuikit.tuichat.util.JsonUtil
import org.json.JSONObject
import tv.velnelin.live.base.app.BaseApplication
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.ClipboardUtils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.repo.UserSession

object DeepLinkDataCache {
    /**
     * 收到的邀请好友的深度链接参数
     *
     */
    var roomShareInfo: RoomShareInfo? = null
    var cacheData: Uri? = null

    var initRandomLive: InitDataInfo.RandomLive? = null

    /**
     * 是否初始化了邀请好友的深度链接参数
     *
     */
    var isInitedInviteDeepLink = false

    /**
     * 处理邀请好友的深度链接参数
     *
     */
    fun inviteDeepLink(): String {
        // Drops any invite code stored by an earlier run, so MMKV can only hold a code read by
        // this call.
        MmkvUtils.remove("invite_deep_link_value")
        try {
            val clipContent = ClipboardUtils.getText(BaseApplication.application)
            // Only non-empty JSON text is parsed. Any other clipboard content skips straight to
            // the random-live fallback below.
            if (clipContent.isNotEmpty() && JsonUtil.isJson(clipContent)){
                val jsonObject = JSONObject(clipContent)
                val key = jsonObject.optString("key")
                val value = jsonObject.toString()
                // Keys that match no branch have no effect, and the clipboard keeps its content.
                when(key){
                    "ROOM_SHARE" -> {
                        val jsonObject = jsonObject.optJSONObject("value")
                        // The clipboard is cleared as soon as the key is recognized, even when
                        // "value" is missing, so the same payload is not handled twice.
                        ClipboardUtils.clear(BaseApplication.application)
                        if (jsonObject != null){
                            jsonObject.optInt("room_id")
                            val roomShareInfo = Gson().fromJson(jsonObject.toString(), RoomShareInfo::class.java)
                            this.roomShareInfo = roomShareInfo
                            // An invite code is kept only for a visitor who is not logged in, to
                            // be read later from MMKV.
                            if(!UserSession.isLoggedIn() && roomShareInfo != null) {
                                roomShareInfo.inviteCode?.let {
                                    MmkvUtils.putString("invite_deep_link_value",it)
                                }
                            }
                            this.roomShareInfo = roomShareInfo
                            // The event goes out only when MainActivity is on top. Otherwise
                            // listeners have to read roomShareInfo from this object later.
                            if(ActivityStack.getTop()?.javaClass?.simpleName == "MainActivity"){
                                LiveEventBus.get<RoomShareInfo>("RoomShare").post(roomShareInfo)
                            }
                        }
                    }
                    "FRIEND_INVITE" -> {
                        val jsonObject = jsonObject.optJSONObject("value")
                        ClipboardUtils.clear(BaseApplication.application)
                        if (jsonObject != null){
                            if (!UserSession.isLoggedIn()) {
                                val inviteCode = jsonObject.optString("invite_code")
                                if(inviteCode != null) {
                                    MmkvUtils.putString("invite_deep_link_value", inviteCode)
                                }
                            }
                            val userinfo = UserSession.getCurrentUser()
                            // Users whose role is 1 never get a room share from a friend invite.
                            if(userinfo == null || userinfo.role != 1){
                                val roomId = jsonObject.optString("room_id")
                                // optString returns an empty string when room_id is missing, so no
                                // room share is built in that case.
                                if (!TextUtils.isEmpty(roomId)) {
                                    val roomShareInfo = Gson().fromJson(jsonObject.toString(), RoomShareInfo::class.java)
                                    this.roomShareInfo = roomShareInfo
                                    isInitedInviteDeepLink = true
                                    if (ActivityStack.getTop()?.javaClass?.simpleName == "MainActivity") {
                                        LiveEventBus.get<RoomShareInfo>("RoomShare").post(roomShareInfo)
                                    }
                                }
                            }
                        }
                    }
                    "ORGANIZATION_INVITE" -> {
                        val jsonObject = jsonObject.optJSONObject("value")
                        ClipboardUtils.clear(BaseApplication.application)
                        if (jsonObject != null) {
                            // code and name are percent-encoded so they stay single query values,
                            // for example a name "a b" becomes "a%20b". A missing key gives an
                            // empty parameter.
                            val uri =
                                "velnelin://tv.velnelin.live/main?code=${Uri.encode(jsonObject.optString("code"))}&name=${Uri.encode(jsonObject.optString("name"))}"

                            cacheData = Uri.parse(uri)
                            // Unlike room shares, this URI is posted whatever activity is on top.
                            // It is also cached in cacheData.
                            LiveEventBus.get<Uri>("DeepLinkDataCache").post(Uri.parse(uri))
                        }
                    }
               }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
            // Fallback used only when no room share is set, whether from this call or an earlier
            // one. It builds a RoomShareInfo from the random-live user ID and room ID as strings,
            // and again skips users whose role is 1.
            if (initRandomLive != null && roomShareInfo == null){
                val userinfo = UserSession.getCurrentUser()
                if(userinfo == null || userinfo.role != 1) {
                    roomShareInfo = RoomShareInfo(
                        initRandomLive!!.userID.toString(), null,
                        initRandomLive!!.roomID.toString(), null
                    )
                    if (ActivityStack.getTop()?.javaClass?.simpleName == "MainActivity") {
                        LiveEventBus.get<RoomShareInfo>("RoomShare").post(roomShareInfo)
                    }
                }
            }
            // Set on every path, including errors, so callers can tell that the clipboard check
            // has run.
            isInitedInviteDeepLink = true
            return "init_deeplink"
    }
}
