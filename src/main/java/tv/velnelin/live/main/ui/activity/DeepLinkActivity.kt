/*
 * Turns an incoming link whose "param" query value is JSON with a "key" and a "value" object into
 * an action. onNewIntent first parses that JSON into paramJson, key and, for room links, a
 * RoomShareInfo, and then dispatches on key. If the app is already running with a session, it acts
 * in place: it opens the live room, shows the join-agency popup or finishes. Otherwise it parks
 * the Uri or room info in DeepLinkDataCache, then restarts the app for login or routes to
 * MainActivity.
 */
package tv.velnelin.live.main.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Objects
import org.json.JSONObject
import tv.velnelin.live.base.ktx.parseIntOrNull
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.DeepLinkDataCache
import tv.velnelin.live.common.bean.RoomShareInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.main.R
import tv.velnelin.live.main.ui.view.JoinAgencyPopup

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {

    /**
     * Parsed "param" JSON, kept so the dispatch step can reread its "value" object; only a later
     * link with parsable param replaces it.
     */
    private var paramJson: JSONObject? = null
    /**
     * Branch selector; optString yields "" for a missing key, so such links match no branch.
     */
    private var key: String? = null

    /**
     * Percent-decodes as UTF-8, e.g. "My%20Agency" becomes "My Agency"; on a decoding error it
     * returns the input unchanged, or "" when the input is null.
     */
    private fun safeUrlDecode(value: String?): String {
        return try {
            URLDecoder.decode(value, StandardCharsets.UTF_8.name())
        } catch (e: Exception) {
            value ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link)
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // An intent without data falls back to a Uri parked by an earlier run.
        var data = intent.data
        if (data == null) {
            data = DeepLinkDataCache.cacheData
        }
        // Exits only when nothing is parked and the intent is not a VIEW with data; a parked Uri
        // lets any intent through.
        if (DeepLinkDataCache.cacheData == null && (intent.action != Intent.ACTION_VIEW || data == null)) {
            finish()
            return
        }

        // Expected shape, e.g. param={"key":"ROOM_SHARE","value":{...}}; without the parameter,
        // parsing is skipped and roomShareInfo stays null.
        val param = data?.getQueryParameter("param")
        var roomShareInfo: RoomShareInfo? = null
        if (param != null) {
            try {
                paramJson = JSONObject(param)
                key = paramJson?.optString("key")
                // Bad JSON or a Gson mapping failure lands in the empty catch, leaving
                // roomShareInfo null.
                when (key) {
                    "ROOM_SHARE" -> {
                        paramJson?.optJSONObject("value")?.run {
                            roomShareInfo = Gson().fromJson(toString(), RoomShareInfo::class.java)
                        }
                    }

                    "FRIEND_INVITE" -> {
                        paramJson?.optJSONObject("value")?.run {
                            // Room info is built only when "room_id" is present and non-empty; the
                            // null fallback makes an absent id null.
                            roomShareInfo = if (TextUtils.isEmpty(optString("room_id", null))) {
                                null
                            } else {
                                Gson().fromJson(toString(), RoomShareInfo::class.java)
                            }

                            // Logged-out users get the invite code stored; optString returns ""
                            // for a missing code, never null.
                            if (!UserSession.isLoggedIn()) {
                                optString("invite_code")?.run {
                                    MmkvUtils.putString("invite_deep_link_value", this)
                                }
                            }
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }

        // More than one activity plus a session means the app is already running, so no restart
        // happens.
        val count = ActivityStack.activitys.size
        if (count > 1 && UserSession.isLoggedIn()) {
            // 已经启动过了
            if (param != null) {
                when (key) {
                    "ROOM_SHARE" -> {
                        val roomId = roomShareInfo?.roomId
                        // The room id string becomes the int "room_id" extra; the watch screen
                        // opens on the "hot" list at page index 1.
                        roomId?.let { roomShareRoomId ->
                            TheRouter.build("/module_live/LiveWatchActivity")
                                .withInt("room_id", roomShareRoomId.parseIntOrNull()!!)
                                .withString("video_list_type", "hot")
                                .withInt("page_index", 1)
                                .navigation()
                            DeepLinkDataCache.cacheData = null
                            finish()
                        }
                        return
                    }

                    "ORGANIZATION_INVITE" -> {
                        val value = paramJson?.optJSONObject("value")
                        val code = value?.optString("code")
                        val name = safeUrlDecode(value?.optString("name"))
                        DeepLinkDataCache.cacheData = null
                        val popupInfo = PopupInfo()
                        popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter
                        popupInfo.autoFocusEditText = true
                        // The popup closes neither on back nor on an outside tap, and this
                        // activity stays open to host it.
                        popupInfo.isDismissOnBackPressed = false
                        popupInfo.isDismissOnTouchOutside = false
                        val popupView: BasePopupView = JoinAgencyPopup(this, name, code)
                        popupView.popupInfo = popupInfo
                        popupView.show()
                        return
                    }

                    "FRIEND_INVITE" -> {
                        roomShareInfo?.run {
                            roomId?.run {
                                val user = UserSession.getCurrentUser()
                                // The room opens only when no user is loaded or the role is not 1;
                                // either way the activity then finishes.
                                if (user == null || user.role != 1) {
                                    DeepLinkDataCache.cacheData = null
                                    TheRouter.build("/module_live/LiveWatchActivity")
                                        .withInt("room_id", parseIntOrNull()!!)
                                        .withString("video_list_type", "hot")
                                        .withInt("page_index", 1)
                                        .navigation()
                                }
                            }

                            finish()
                            return
                        }

                        finish()
                        return
                    }
                }
                finish()
            }
            return
        }

        ActivityStack.activitys.size

        roomShareInfo?.run {
            inviteCode?.let { code -> MmkvUtils.putString("invite_deep_link_value", code) }
        }

        // Without room info the raw Uri is parked for reprocessing; otherwise the room info is
        // parked, with friend invites flagged filterAnchor.
        if (roomShareInfo == null) {
            DeepLinkDataCache.cacheData = data
        } else {
            if (key == "FRIEND_INVITE") {
                roomShareInfo.filterAnchor = true
            }
            DeepLinkDataCache.roomShareInfo = roomShareInfo
        }
        Objects.toString(DeepLinkDataCache.roomShareInfo)

        finish()
        if (!UserSession.isLoggedIn()) {
            // 唤醒启动页面
            val launchIntent = packageManager.getLaunchIntentForPackage("tv.velnelin.live")
            // NEW_TASK with CLEAR_TASK restarts the app from its launcher activity in a fresh
            // task, with needLogin set.
            launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            launchIntent?.putExtra("needLogin", true)
            startActivity(launchIntent)
        } else {
            // Logged in but not yet running: MainActivity opens with this intent's extras.
            TheRouter.build("/module_main/MainActivity").with(intent.extras).navigation()
        }
    }
}
