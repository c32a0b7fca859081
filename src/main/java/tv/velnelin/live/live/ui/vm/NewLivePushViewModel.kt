/*
 * Drives the push-stream screen: it builds the stream controller matching pushType, keeps it in
 * pushHandler, and turns stream lifecycle callbacks into ActionEvents posted on helper. handleUrl
 * switches modes by clearing the preview, releasing the current handler and calling
 * prepareHandler. prepareHandler picks TrtcPushStreamHandler, AlivcPushStreamHandler or
 * LiveStreamController and, only if prepare() succeeds, installs it and replays state kept on this
 * ViewModel. Callbacks, flags and pendingBitmap therefore survive handler swaps, while pushHandler
 * itself is replaced on each switch and released in onCleared. The startLiveRequested flag decides
 * how reconnect events are reported.
 */
package tv.velnelin.live.live.ui.vm

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import callbacks.OneArgFunction
import com.tencent.trtc.TRTCCloudDef
import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.model.facebeauty.FaceBeauty
import app.event.ActionEvent
import java.lang.ref.WeakReference
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import push.PushController
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.base.utils.AppInfoUtils
import tv.velnelin.live.live.manager.EmptyListenerMarker
import tv.velnelin.live.live.repo.LiveRoomRepository
import tv.velnelin.live.live.rtc.TrtcEngine
import tv.velnelin.live.live.rtc.trtcCloud
import tv.velnelin.live.live.ui.handler.AlivcPushStreamHandler
import tv.velnelin.live.live.ui.handler.LivePusherController
import tv.velnelin.live.live.ui.handler.LiveStreamController
import tv.velnelin.live.live.ui.handler.TrtcPushStreamHandler

/**
 * 新推流页面VM
 *
 * Modes:
 *   - "livePushRtc" — TRTC push
 *   - "livePushVoice" — TRTC audio only
 *   - "livePushRtmp" — RTMP push
 */
class NewLivePushViewModel @Inject constructor(
    repo: LiveRoomRepository,
    private val context: Context
) : BaseLivePushViewModel(repo), PushController {
    /**
     * Given to the TRTC handler as its viewManager only in video modes; in pure-audio modes the
     * viewManager is set to null instead.
     */
    var pushManager: EmptyListenerMarker? = null
    @JvmField var pushHandler: LivePusherController? = null

    /** Preview container, set from outside. */
    var previewRef: WeakReference<ViewGroup>? = null
    // Callbacks passed to the TRTC handler in prepareHandler
    var onRemoteUserEnter: ((String?) -> Unit)? = null
    var onRemoteUserLeave: ((String?, Any?) -> Unit)? = null
    var onRemoteUserAvailable: ((String?, Boolean) -> Unit)? = null
    var switchCallback: ((ArrayList<TRTCCloudDef.TRTCVolumeInfo>, Int) -> Unit)? = null
    private var beautyModel: FaceBeauty? = null
    @JvmField var needsResume: Boolean = false
    var pendingBitmap: Bitmap? = null
    var showPlaceholderFlag = true
    var muteFlag = true

    /**
     * Compared against the three mode strings. handleUrl treats an equal value as no change, so
     * with this initial value a first handleUrl("livePushRtmp") does nothing.
     */
    var pushType = "livePushRtmp"

    companion object {
        /**默认状态*/
        const val DEFAULT_STATE = 0
    }

    /** Starts the heartbeat once the stream is up (action 1 reached the live screen). */
    override fun onPushStarted() = startSendHeartbeat()

    fun onBeautyItemChanged(type: FUAIProcessorEnum, level: Int) {
        helper.postValue(ActionEvent(20, Pair(type, level)))
    }

    fun liveInit() {
        // Returns silently when liveInfo is null, before any loading state is posted. In RTMP
        // mode, rtcCallInfo.unlocked is cleared before the IO helper receives info.
        val info = liveInfo ?: return
        stateLiveData.postValue(ResultState.loading())
        if (pushType == "livePushRtmp") {
            info.rtcCallInfo?.unlocked = false
        }
        viewModelScope.launch(Dispatchers.IO) {
            liveInit(this@NewLivePushViewModel, info)
        }
    }

    override fun getVideoSnapshot(callback: OneArgFunction) {
        pushHandler?.getVideoSnapshot(callback)
    }

    /** 切换推流类型 */
    public override fun handleUrl(url: String) {
        if (pushType == url) return
        // The current beauty settings are taken from FURenderKit only when switching into a video
        // mode, that is, not "livePushVoice" and countData not 1. prepareHandler can then hand
        // them to the new handler; a switch to voice keeps whatever model was captured earlier.
        if (url != "livePushVoice" && countData.value != 1) {
            beautyModel = FURenderKit.getInstance().faceBeauty
        }
        // pushType is updated before preparing. If the new controller then fails to prepare, the
        // field names the new mode while pushHandler stays null.
        pushType = url
        previewRef?.get()?.let { container -> if (container.childCount > 0) container.removeAllViews() }
        pushHandler?.release()
        pushHandler = null
        prepareHandler(url)
    }

    /** 初始化StreamController */
    fun prepareHandler(pushType: String) {
        // countData holding 1 forces audio-only handling even in "livePushRtc". That mode then
        // gets no preview container, no beauty model and audioOnly = true.
        val isVoiceMode = (pushType == "livePushVoice" || countData.value == 1)
        val container = if (isVoiceMode) null else previewRef?.get()
        val controller = when (pushType) {
            // RTC or voice → TrtcPushStreamHandler with audioOnly flag
            "livePushRtc", "livePushVoice" -> {
                val setting = streamSetting
                // TRTC modes need bitrateConfig to be set, since the !! throws when it is null;
                // the RTMP branch passes it on as nullable.
                val bitrate = bitrateConfig!!
                val beauty = if (isVoiceMode) null else beautyModel
                TrtcPushStreamHandler(context, setting, bitrate, container, this, beautyParam = beauty, audioOnly = isVoiceMode)
            }
            // RTMP → AlivcPush for aliyun on 64-bit, LiveStreamController otherwise
            "livePushRtmp" -> {
                val setting = streamSetting
                val bitrate = bitrateConfig
                val beauty = if (isVoiceMode) null else beautyModel
                if (TextUtils.equals(setting.streamingProvider, "aliyun")) {
                    val abis = AppInfoUtils.getCpuAbi()
                    // The aliyun pusher is used only when the ABI string is non-empty and contains
                    // "64". For example, "arm64-v8a" or "x86_64" give AlivcPushStreamHandler,
                    // while "armeabi-v7a" or an empty string fall back to LiveStreamController.
                    if (TextUtils.isEmpty(abis) || !(abis == "arm64-v8a" || abis.contains("64"))) {
                        LiveStreamController(context, setting, bitrate, container, this, beauty = beauty)
                    } else {
                        AlivcPushStreamHandler(context, setting, bitrate, container, this, beautyParam = beauty)
                    }
                } else {
                    LiveStreamController(context, setting, bitrate, container, this, beauty = beauty)
                }
            }
            else -> null
        } ?: return
        // If prepare() returns false, the controller is dropped without being stored, and
        // pushHandler keeps its previous value, which is null after handleUrl. An unknown mode
        // string already returned above.
        if (controller.prepare()) {
            this.pushType = pushType
            pushHandler = controller
            val isPureAudio = pushType == "livePushVoice" || countData.value == 1
            // In TRTC modes the engine gets this ViewModel as its viewModel, and the callbacks
            // stored here are copied onto the handler. Callbacks set before the handler existed
            // therefore still take effect.
            when (this.pushType) {
                "livePushRtc", "livePushVoice" -> {
                    ((pushHandler as? TrtcPushStreamHandler)?.mRtcMananger?.sdkBridge as TrtcEngine?)?.viewModel = this
                    if (!isPureAudio) {
                        (pushHandler as? TrtcPushStreamHandler)?.mRtcMananger?.let {
                            Objects.toString(pushManager)
                            it.viewManager = pushManager
                        }
                    } else {
                        (pushHandler as? TrtcPushStreamHandler)?.mRtcMananger?.viewManager = null
                    }
                    // 设置回调到 TRTC 推流处理器
                    (pushHandler as? TrtcPushStreamHandler)?.onRemoteUserEnter = onRemoteUserEnter
                    (pushHandler as? TrtcPushStreamHandler)?.onRemoteUserLeave = onRemoteUserLeave
                    (pushHandler as? TrtcPushStreamHandler)?.onRemoteUserAvailable = onRemoteUserAvailable
                    (pushHandler as? TrtcPushStreamHandler)?.pendingSwitchCallback = switchCallback
                }
            }
            // Replays flags kept on this ViewModel onto the new handler. needsResume true calls
            // setMute(true); in video modes pendingBitmap is applied, showPlaceholderFlag false
            // disables audio, and muteFlag false resumes the push.
            if (needsResume) pushHandler?.setMute(true)
            if (!isPureAudio) {
                pendingBitmap?.let { pushHandler?.applySnapshot(it) }
                if (!showPlaceholderFlag) pushHandler?.disableAudio()
                if (!muteFlag) pushHandler?.resumePush()
            }
        }
    }

    /** 当前模式是否为TRTC */
    fun isRtcMode(): Boolean = pushType == "livePushRtc"

    /** 断开与其他房间的TRTC连接 */
    fun disconnectOtherRoom() {
        (pushHandler as? TrtcPushStreamHandler)?.let { handler ->
            handler.otherRoomInfo = null
            (handler.mRtcMananger.sdkBridge as TrtcEngine?)?.let { it.trtcCloud.DisconnectOtherRoom() }
        }
    }

    /**
     *
     * 取消/开启远程音频
     * @param uid 目标用户id
     * @param mute 是否静音
     */
    fun muteRemoteAudio(uid: String, mute: Boolean) {
        ((pushHandler as? TrtcPushStreamHandler)?.mRtcMananger?.sdkBridge as TrtcEngine?)?.trtcCloud?.muteRemoteAudio(uid, mute)
    }

    fun setFrameCallback(callback: ((ArrayList<TRTCCloudDef.TRTCVolumeInfo>, Int) -> Unit)?) {
        // The callback is stored here as well as on the current handler, so a later prepareHandler
        // copies it onto any replacement handler.
        switchCallback = callback
        (pushHandler as? TrtcPushStreamHandler)?.pendingSwitchCallback = callback
    }

    override fun onCleared() {
        super.onCleared()
        pushHandler?.release()
        pushHandler = null
    }

    fun onStreamOpened() {
        // The flag is set before posting action 1; onStreamReconnecting and
        // onStreamReconnectFailed check it later.
        startLiveRequested = true
        helper.postValue(ActionEvent(1, liveInfo))
    }

    fun onStreamCloseSuccess() {
        viewModelScope.launch {
            onStreamCloseSuccess(this@NewLivePushViewModel)
        }
    }

    fun onStreamOpenFailed(errCode: Long?) {
        // All three flags are reset before the IO cleanup is launched. Action 2 is then posted
        // with the error code, which may be null.
        startLiveRequested = false; isLive = false; stopCmdSent = false
        viewModelScope.launch(Dispatchers.IO) {
            onStreamOpenFailed(this@NewLivePushViewModel)
        }
        helper.postValue(ActionEvent(2, errCode))
    }

    fun onStreamReconnecting() {
        // After a requested start, a reconnect is reported as action 8. Before that, a reconnect
        // counts as the first successful open and is reported the same way as onStreamOpened.
        if (startLiveRequested) {
            helper.postValue(ActionEvent(8, null))
        } else {
            startLiveRequested = true
            helper.postValue(ActionEvent(1, liveInfo))
        }
    }

    fun onStreamReconnectFailed() {
        // 已确认开播时忽略重连失败
        if (startLiveRequested) return
        // Reached only when no start was requested. Unlike onStreamOpenFailed, it leaves
        // stopCmdSent untouched and posts action 2 without an error code.
        startLiveRequested = false; isLive = false
        viewModelScope.launch(Dispatchers.IO) {
            onStreamReconnectFailed(this@NewLivePushViewModel)
        }
        helper.postValue(ActionEvent(2, null))
    }

}
