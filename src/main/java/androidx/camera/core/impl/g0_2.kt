/*
 * Runs one of two jobs chosen by a, reading its inputs from the untyped fields b, c and d. Kind 18
 * always publishes a lucky gift winner to a shared live data. It passes the jackpot info to the
 * view model only for the room the view model last saw. Every other kind connects the shared
 * MessageCenter to the socket url held in d. It reuses a matching connected session and logs in
 * again only when the token or room changed; otherwise it rebuilds the setting, creates or
 * retargets the default manager, and attaches the center's listener.
 */
package androidx.camera.core.impl

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log
import com.zhangke.websocket.NetworkChangedReceiver
import com.zhangke.websocket.WebSocketHandler
import com.zhangke.websocket.WebSocketSetting
import kotlin.jvm.internal.Ref
import java.util.concurrent.atomic.AtomicBoolean
import app.message.MessageCenter
import tv.velnelin.live.common.bean.LuckyBagJackpotInfo
import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.repo.GiftMessageHandler
import tv.velnelin.live.live.ui.vm.GiftViewModel2

class g0_2(target: Any?, kind: Int, first: Any?, second: Any?) : Runnable {
    @JvmField
    val a: Int = kind
    @JvmField
    val b: Any? = target
    @JvmField
    val c: Any? = first
    @JvmField
    val d: Any? = second

    private companion object {
        /**
         * Shared by every instance in the process, so later runs do not repeat a successful
         * registration.
         */
        private val networkReceiverRegistered = AtomicBoolean(false)
    }

    override fun run() {
        when (this.a) {
            // Kinds 0 to 17 were bodies of library lambdas (camera, emoji2, fragment, work,
            // BRV, Facebook, Crashlytics, EVA, veil) that the served libraries run themselves.
            18 -> {
                val luckyGiftWinnerInfo = this.b as LuckyGiftWinnerInfo
                val luckyBagJackpotInfo = this.c as LuckyBagJackpotInfo
                val giftViewModel2 = this.d as GiftViewModel2
                GiftMessageHandler.giftLiveData.setValue(luckyGiftWinnerInfo)
                // Jackpot info is dropped when its roomId differs from the view model's
                // lastRoomId.
                if (luckyBagJackpotInfo.roomId == giftViewModel2.lastRoomId) {
                    giftViewModel2.jackpotState.setValue(luckyBagJackpotInfo)
                }
            }
            else -> {
                val user = this.b as User
                val application: Context = this.c as Application
                val socketUrlRef = this.d as Ref.ObjectRef<*>
                val im = user.im
                val imRoomId = if (im != null) im.roomId else null
                // The user's room id falls back to 1 when im or its roomId is null.
                var roomId = if (imRoomId != null) imRoomId else 1
                // Integer.MIN_VALUE marks a room id that was never set
                val currentRoomId = MessageCenter.getInstance().roomId
                // A center room above 1 overrides the user's room. User room 7 with center room 12
                // gives 12; with an unset center, treated as 1, it stays 7.
                if ((if (currentRoomId == Int.MIN_VALUE) 1 else currentRoomId) > 1) {
                    roomId = MessageCenter.getInstance().roomId
                    if (roomId == Int.MIN_VALUE) {
                        roomId = 1
                    }
                }
                val center = MessageCenter.getInstance()
                val socketUrl = socketUrlRef.element as String?
                val imInfo = user.im
                val token: String? = if (imInfo != null) imInfo.token else null
                // TextUtils.equals treats two nulls as equal, so a null center url and a null
                // socketUrl also take the reuse path.
                if (TextUtils.equals(center.url, socketUrl) && MessageCenter.isConnected()) {
                    if (!TextUtils.equals(center.token, token) || roomId != center.roomId) {
                        center.token = token
                        center.roomId = roomId
                        center.relogin()
                    }
                } else {
                    center.state = 1
                    center.token = token
                    center.roomId = roomId
                    center.url = socketUrl
                    val setting = WebSocketSetting()
                    setting.connectUrl = socketUrl
                    setting.connectTimeout = 15000
                    setting.connectionLostTimeout = -1
                    val webSocketManager = WebSocketHandler.getDefault()
                    if (webSocketManager == null) {
                        // The default manager is created once, from this first setting.
                        WebSocketHandler.init(setting)
                    } else if (!TextUtils.equals(webSocketManager.setting?.connectUrl, socketUrl)) {
                        // An existing manager on another url drops its old socket and starts
                        // again with the new setting.
                        webSocketManager.reconnect(setting)
                    }
                    // The connectivity receiver is registered once, and only if the app holds
                    // ACCESS_NETWORK_STATE. A registration failure is logged and does not stop
                    // startup.
                    val checkNet = application.packageManager.checkPermission(
                        "android.permission.ACCESS_NETWORK_STATE", application.packageName
                    ) == 0
                    // compareAndSet lets only one caller claim the registration, even when runs
                    // race.
                    if (checkNet && networkReceiverRegistered.compareAndSet(false, true)) {
                        try {
                            val intentFilter = IntentFilter()
                            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                            application.registerReceiver(NetworkChangedReceiver(), intentFilter)
                        } catch (e: Exception) {
                            // Clearing the flag lets a later run try registering again.
                            networkReceiverRegistered.set(false)
                            Log.w("g0_2", "Connectivity receiver registration failed", e)
                        }
                    }
                    // The default manager is non-null here on both branches above.
                    WebSocketHandler.getDefault()!!.addListener(center.socketListener)
                    center.started = true
                }
                MessageCenter.getInstance()
                // This start() runs after both branches, so a reused session is also started
                // whenever a default manager exists.
                val socketManager = WebSocketHandler.getDefault()
                if (socketManager != null) {
                    socketManager.start()
                }
            }
        }
    }
}
