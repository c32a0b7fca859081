package androidx.camera.core.impl

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaExtractor
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.fragment.app.`DefaultSpecialEffectsController$AnimationEffect$onCommit$1`
import androidx.work.WorkerParameters
import com.drake.brv.BindingAdapter
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.firebase.crashlytics.internal.common.Utils
import com.skydoves.androidveil.VeilLayout
import com.yy.yyeva.decoder.EvaHardDecoder
import com.zhangke.websocket.NetworkChangedReceiver
import com.zhangke.websocket.WebSocketEngine
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref
import app.message.MessageCenter
import socketlog.SocketLog
import tv.velnelin.live.common.bean.LuckyBagJackpotInfo
import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.manager.EvaDownloadListener
import tv.velnelin.live.common.repo.GiftMessageHandler
import tv.velnelin.live.live.ui.vm.GiftViewModel2

/**
 * One Runnable for many deferred calls. kind selects the branch in run(), and target, first and
 * second are cast to that branch's types. A kind paired with the wrong arguments fails with
 * ClassCastException when it runs.
 */
class g0_2(target: Any?, kind: Int, first: Any?, second: Any?) : Runnable {
    @JvmField
    val a: Int = kind
    @JvmField
    val b: Any? = target
    @JvmField
    val c: Any? = first
    @JvmField
    val d: Any? = second

    /**
     * On any failure, including a missing font provider, the error goes to the callback and the
     * executor is shut down. On success the executor stays in use by the loader and the p_2
     * callback.
     */
    private fun a() {
        val loader = this.b as androidx.appcompat.view.a_2
        val initCallback = this.c as androidx.emoji2.text.l_2
        val threadPoolExecutor = this.d as ThreadPoolExecutor
        try {
            val fontRequestConfig = androidx.emoji2.text.c_2.a(loader.b)
            if (fontRequestConfig == null) {
                throw RuntimeException("EmojiCompat font provider not available on this device.")
            }
            val metadataLoader = fontRequestConfig.a as androidx.emoji2.text.w_2
            // The executor is assigned under the loader's lock d.
            synchronized(metadataLoader.d) {
                metadataLoader.f = threadPoolExecutor
            }
            fontRequestConfig.a.a(androidx.emoji2.text.p_2(initCallback, threadPoolExecutor))
            return
        } catch (th: Throwable) {
            initCallback.a(th)
            threadPoolExecutor.shutdown()
            return
        }
    }

    private fun b() {
        val processor = this.b as androidx.work.impl.q_2
        val future = this.c as androidx.concurrent.futures.i_2
        val workerWrapper = this.d as androidx.work.impl.b0_2
        var needsReschedule = true
        // A failed or interrupted future keeps the default of rescheduling
        try {
            needsReschedule = future.b.get() as Boolean
        } catch (e: InterruptedException) {
        } catch (e: ExecutionException) {
        }
        // Removal and listener notification both run under processor.k. The entry is removed only
        // if it still maps to this wrapper, so a newer wrapper for the same id is kept.
        synchronized(processor.k) {
            val id = kotlin.reflect.q_2.g(workerWrapper.a)
            val workSpecId = id.a
            if (processor.d(workSpecId) === workerWrapper) {
                processor.b(workSpecId)
            }
            androidx.work.y_2.a()
            for (listener in processor.j as ArrayList<androidx.work.impl.f_2>) {
                listener.onExecuted(id, needsReschedule)
            }
        }
    }

    override fun run() {
        when (this.a) {
            0 -> {
                val observable = this.b as j0_2
                val oldObserver = this.c as h0_2?
                val newObserver = this.d as h0_2
                val liveData = observable.a
                if (oldObserver != null) {
                    liveData.removeObserver(oldObserver)
                }
                liveData.observeForever(newObserver)
            }
            1 -> DefaultSurfaceProcessor.m(
                this.b as DefaultSurfaceProcessor, this.c as Runnable, this.d as Runnable
            )
            2 -> (this.b as androidx.camera.core.processing.v_2).a(
                this.c as androidx.camera.core.processing.q_2, this.d as Map.Entry<*, *>
            )
            3 -> DualSurfaceProcessor.a(
                this.b as DualSurfaceProcessor, this.c as Runnable, this.d as Runnable
            )
            4 -> a()
            5 -> `DefaultSpecialEffectsController$AnimationEffect$onCommit$1`.a(
                this.b as ViewGroup, this.c as View, this.d as androidx.fragment.app.c_2
            )
            6 -> {
                val firstOperation = this.b as androidx.fragment.app.s0_2
                val secondOperation = this.c as androidx.fragment.app.s0_2
                val effect = this.d as androidx.fragment.app.j_2
                androidx.fragment.app.f0.a(
                    firstOperation.c,
                    secondOperation.c,
                    effect.o,
                    effect.n
                )
            }
            7 -> androidx.fragment.app.i0_2.j(
                this.c as View, this.d as Rect
            )
            8 -> b()
            9 -> {
                val launcher = this.b as androidx.work.impl.Q_2
                launcher.a.h(this.c as androidx.work.impl.v_2, this.d as WorkerParameters.a_2)
            }
            10 -> BindingAdapter.b(
                this.b as androidx.recyclerview.widget.w_2,
                this.c as BindingAdapter,
                this.d as Runnable
            )
            11 -> Task.d(
                this.b as CancellationToken, this.c as TaskCompletionSource<Any?>, this.d as Callable<Any?>
            )
            12 -> CustomTabLoginMethodHandler.a(
                this.b as CustomTabLoginMethodHandler,
                this.c as LoginClient.Request,
                this.d as Bundle
            )
            13 -> NativeAppLoginMethodHandler.a(
                this.b as NativeAppLoginMethodHandler,
                this.c as LoginClient.Request,
                this.d as Bundle
            )
            14 -> Utils.e(
                this.b as Callable<*>, this.c as Executor, this.d as com.google.android.gms.tasks.TaskCompletionSource<*>
            )
            15 -> EvaHardDecoder.g(this.b as EvaHardDecoder, this.c as MediaCodec, this.d as MediaExtractor)
            16 -> VeilLayout.a(this.b as View, this.c as VeilLayout, this.d as ViewGroup)
            17 -> {
                val key = this.b as String
                val evaDownloadListener = this.c as EvaDownloadListener
                val evaParser = this.d as com.yy.yyeva.util.e_2
                com.yy.yyeva.util.a_2.c("EvaDownloader", "================ $key parser complete ================")
                evaDownloadListener.onDecoded(evaParser)
            }
            18 -> {
                val luckyGiftWinnerInfo = this.b as LuckyGiftWinnerInfo
                val luckyBagJackpotInfo = this.c as LuckyBagJackpotInfo
                val giftViewModel2 = this.d as GiftViewModel2
                GiftMessageHandler.luckyGiftWinner.setValue(luckyGiftWinnerInfo)
                // Winner info is always published, but the jackpot result only for the room the
                // view model last joined.
                if (luckyBagJackpotInfo.roomId == giftViewModel2.lastRoomId) {
                    giftViewModel2.jackpotResult.setValue(luckyBagJackpotInfo)
                }
            }
            else -> {
                val user = this.b as User
                val application: Context = this.c as Application
                val socketUrlRef = this.d as Ref.ObjectRef<*>
                val im = user.im
                val imRoomId = if (im != null) im.roomId else null
                // Room id falls back to 1 when the user has no im info or room id. Example: user
                // room 7 with center room 12 gives 12; center room Int.MIN_VALUE or 1 keeps 7.
                var roomId = if (imRoomId != null) imRoomId else 1
                // Integer.MIN_VALUE marks a room id that was never set
                val currentRoomId = MessageCenter.getInstance().roomId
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
                // With the same url and a live connection, only a token or room change triggers
                // relogin; otherwise nothing is reset.
                if (TextUtils.equals(center.url, socketUrl) && MessageCenter.isConnected()) {
                    if (!TextUtils.equals(center.token, token) || roomId != center.roomId) {
                        center.token = token
                        center.roomId = roomId
                        center.relogin()
                    }
                } else {
                    // A different url or no connection resets the center state and points a new
                    // socket setting at the url.
                    center.state = 1
                    center.token = token
                    center.roomId = roomId
                    center.url = socketUrl
                    val setting = com.zhangke.websocket.g_2()
                    setting.a = socketUrl
                    setting.c = 15000
                    setting.d = -1
                    val webSocketManager = com.zhangke.websocket.d_2.c
                    if (webSocketManager == null) {
                        // Double-checked creation: d_2.a, b and c are each created at most once
                        // under the class lock, and c is built from the other two.
                        synchronized(com.zhangke.websocket.d_2::class.java) {
                            if (com.zhangke.websocket.d_2.a == null) {
                                com.zhangke.websocket.d_2.a = WebSocketEngine()
                            }
                            if (com.zhangke.websocket.d_2.b == null) {
                                com.zhangke.websocket.d_2.b = com.zhangke.websocket.dispatcher.d_2()
                            }
                            if (com.zhangke.websocket.d_2.c == null) {
                                com.zhangke.websocket.d_2.c = com.zhangke.websocket.f_2(
                                    setting, com.zhangke.websocket.d_2.a, com.zhangke.websocket.d_2.b
                                )
                            }
                        }
                    } else if (!TextUtils.equals(webSocketManager.a.a, socketUrl)) {
                        // An existing manager on another url takes the new setting and drops its
                        // old wrapper before a new one is created.
                        val manager = com.zhangke.websocket.d_2.c
                        manager.f = false
                        manager.a = setting
                        val wrapper = manager.b
                        if (wrapper != null) {
                            wrapper.f = true
                            wrapper.b()
                            if (wrapper.d == 0) {
                                wrapper.c = null
                            }
                            if (wrapper.b != null) {
                                wrapper.b = null
                            }
                            manager.b = null
                        }
                        if (manager.b == null) {
                            manager.b = com.zhangke.websocket.i_2(manager.a, manager.e)
                        }
                        // The new wrapper starts here only when its d is 0.
                        if (manager.b.d == 0) {
                            manager.b()
                        }
                        manager.f = false
                        SocketLog.logInfo()
                    }
                    // The connectivity receiver is registered only if the app holds
                    // ACCESS_NETWORK_STATE. A registration failure is logged and does not stop
                    // startup.
                    val checkNet = application.packageManager.checkPermission(
                        "android.permission.ACCESS_NETWORK_STATE", application.packageName
                    ) == 0
                    if (checkNet) {
                        try {
                            val intentFilter = IntentFilter()
                            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                            application.registerReceiver(NetworkChangedReceiver(), intentFilter)
                        } catch (e: Exception) {
                            SocketLog.logError()
                        }
                    } else {
                        SocketLog.logInfo()
                    }
                    // d_2.c is non-null here on both branches above.
                    com.zhangke.websocket.d_2.c.a(center.socketListener)
                    center.started = true
                }
                MessageCenter.getInstance()
                // Runs on every path, including a same-url connection that needed no setup.
                val socketManager = com.zhangke.websocket.d_2.c
                if (socketManager != null) {
                    socketManager.b()
                }
            }
        }
    }
}
