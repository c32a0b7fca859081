/*
 * Runs a broadcast as a real-time room session. init creates an RtcSession only when the rtc
 * config type is "tencent" and wraps it, or null, in an RtcRoomController. It then starts local
 * audio alone or attaches a local video view to the container. Control methods change controller
 * flags and, when sdkBridge is present, the session's cloud, always casting sdkBridge to
 * RtcSession. Camera direction lives in localVideoEnabled, mirroring in remoteAudioEnabled and
 * mute in muted, and the beauty manager's facing follows the camera.
 */
package tv.velnelin.live.live.ui.handler

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import callbacks.OneArgFunction
import callbacks.TwoArgFunction
import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.model.facebeauty.FaceBeauty
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloudDef
import config2.FaceUnityManager
import tv.velnelin.live.common.bean.BitrateConfig
import tv.velnelin.live.common.bean.StreamSetting
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.rtc.RtcRoomController
import tv.velnelin.live.live.rtc.RtcSession
import tv.velnelin.live.live.ui.vm.NewLivePushViewModel

class TrtcPushStreamHandler(context: Context,
                            private val streamSetting: StreamSetting,
                            val bitrateConfig: BitrateConfig,
                            container: ViewGroup?,
                            @JvmField internal val viewModel: NewLivePushViewModel,
                            beautyParam: FaceBeauty?,
                            private val audioOnly: Boolean): LivePusherController {

    /**
     * Always built, with a null session when the config is missing or of another type; each
     * sdkBridge use below checks for null.
     */
    private val rtcManager: RtcRoomController

    /** The room controller, under the name the view model and the host fragment read. */
    val mRtcMananger: RtcRoomController
        get() = rtcManager

    /** The other host's room while a PK link is up; cleared when it is cut. */
    var otherRoomInfo: Any? = null

    /**
     * Set by initPreview; stays null in audio-only mode, so getVideoSnapshot then does nothing.
     */
    private var previewView: TXCloudVideoView? = null

    /**
     * These public hooks start null, and nothing in this class calls them.
     */
    var onRemoteUserEnter: ((String?) -> Unit)? = null

    var onRemoteUserLeave: ((String?, Any?) -> Unit)? = null
    var onRemoteUserAvailable: ((String?, Boolean) -> Unit)? = null
    var pendingSwitchCallback: ((ArrayList<TRTCCloudDef.TRTCVolumeInfo>, Int) -> Unit)? = null
    var pendingCount: Int? = null

    init {
        // Built first but assigned as the listener only at the end of init, after the container
        // and preview are set up.
        val forwarder = RtcEventForwarder(this)
        val rtcSession: RtcSession? = streamSetting.rtcConfig?.let {
            // Any other type yields no session, and the beauty params are then not applied.
            if (it.type == "tencent") {
                if (beautyParam != null) {
                    FURenderKit.getInstance().setFaceBeauty(beautyParam)
                }
                val newSession = RtcSession(context, it.appID, it.token, FaceUnityManager.getInstance())
                return@let newSession
            }
            null
        }
        val currentUser = UserSession.getCurrentUser()
        rtcManager = RtcRoomController(rtcSession).apply {
            // Takes the current user's uid, or 0 when nobody is signed in.
            streamType = currentUser?.uid ?: 0
            useContainer = true
        }
        // Audio-only mode never touches the container, so no preview view is created.
        if (audioOnly) {
            (rtcManager.sdkBridge as RtcSession?)?.cloud?.startLocalAudio(2)
        } else {
            container?.let { nc ->
                if (nc.childCount > 0) {
                    nc.removeAllViews()
                }
                rtcManager.container = nc
                initPreview()
            }
        }
        rtcManager.listener = forwarder
    }

    override fun startPreview() {
        // Clears mute in both setMuted and the muted field, then unmutes local audio on the cloud
        // when a session exists.
        rtcManager.setMuted(false)
        rtcManager.muted = false
        (rtcManager.sdkBridge as RtcSession?)?.cloud?.muteLocalAudio(false)
    }

    fun initPreview() {
        previewView = rtcManager.attachLocalView()
        // A true localVideoEnabled means the front camera, which isFrontCamera also reports.
        FaceUnityManager.getInstance()?.cameraFacing = if (rtcManager.localVideoEnabled) CameraFacingEnum.CAMERA_FRONT else CameraFacingEnum.CAMERA_BACK
    }
    override fun stopPreview() {
        rtcManager.setMuted(true)
        rtcManager.muted = true
        (rtcManager.sdkBridge as RtcSession?)?.cloud?.muteLocalAudio(true)
    }

    override fun attachPreview(container: ViewGroup) {
        rtcManager.container = container
        // With no view yet one is created; an existing view is moved only when it sits in another
        // parent. In audio-only mode only the container is stored.
        if (previewView == null && !audioOnly) {
            initPreview()
        } else if (previewView != null && !audioOnly) {
            val vp = previewView?.parent
            if (vp != container) {
                (vp as? ViewGroup)?.removeView(previewView)
                container.removeAllViews()
                container.addView(previewView)
            }
        }
    }

    override fun startPush() {
        streamSetting.rtcConfig?.let {
            val currentUser = UserSession.getCurrentUser()
            if (currentUser != null) {
                val streamPath = it.streamPath
                // Keeps the last path segment without its query: for "live/abc123?t=1", startIndex
                // is 5 and endIndex 11, giving "abc123". With no "/", startIndex is 0. A "?"
                // before the last slash falls to the else branch.
                val url = streamPath?.let { sp ->
                    val startIndex = sp.lastIndexOf("/") + 1
                    val endIndex = sp.indexOf("?")
                    if (endIndex != -1 && endIndex > startIndex) {
                        sp.substring(startIndex, endIndex)
                    } else {
                        sp.substring(startIndex)
                    }
                }
                // Nothing joins when rtcConfig or the current user is null; url is null when
                // streamPath is.
                rtcManager.joinRoom(it.channelID, currentUser.uid, 20, url)
            }
        }
    }

    override fun stopPush() {
        rtcManager.exitRoom()
    }


    override fun pausePush() {
        // The toggled flag drives both local render mirroring and encoder mirroring, so preview
        // and pushed video change together.
        val k = !rtcManager.remoteAudioEnabled
        rtcManager.remoteAudioEnabled = k
        val session = rtcManager.sdkBridge
        if (session != null) {
            val rtc = session as RtcSession
            val params = TRTCCloudDef.TRTCRenderParams()
            // 0 lets the SDK decide the mirroring, 2 turns it off
            params.mirrorType = if (k) 0 else 2
            rtc.cloud.setLocalRenderParams(params)
            rtc.cloud.setVideoEncoderMirror(k)
        }
    }

    override fun getVideoSnapshot(callback: OneArgFunction) {
        // Passes the cached bitmap of the inner video view, which may be null; with no preview the
        // callback is not invoked.
        val preview = previewView
        if (preview != null) {
            val vv = preview.videoView
            val cacheBitmap = vv?.bitmap
            callback.invoke(cacheBitmap)
        }
    }

    override fun isPushing(): Boolean {
        // Pushing here means being in the room.
        return rtcManager.inRoom
    }

    override fun resumePush() {
        // Acts only on the front camera: it moves to the back camera once, and the beauty manager
        // is set to back directly.
        if (rtcManager.localVideoEnabled) {
            rtcManager.localVideoEnabled = false
            val session = rtcManager.sdkBridge
            if (session != null) {
                (session as RtcSession).cloud.getDeviceManager().switchCamera(false)
            }
            FaceUnityManager.getInstance()?.cameraFacing = CameraFacingEnum.CAMERA_BACK
        }
    }

    override fun isFrontCamera(): Boolean {
        return rtcManager.localVideoEnabled
    }

    override fun isMute(): Boolean {
        return rtcManager.muted
    }

    override fun setMute(mute: Boolean) {
        rtcManager.muted = mute
        (rtcManager.sdkBridge as RtcSession?)?.cloud?.muteLocalAudio(mute)
    }

    override fun disableAudio() {
        // Forces mirroring off instead of toggling it; mute is untouched.
        rtcManager.remoteAudioEnabled = false
        val session = rtcManager.sdkBridge
        if (session != null) {
            val rtc = session as RtcSession
            val params = TRTCCloudDef.TRTCRenderParams()
            params.mirrorType = 2
            rtc.cloud.setLocalRenderParams(params)
            rtc.cloud.setVideoEncoderMirror(false)
        }
    }

    override fun isStreaming(): Boolean {
        // Flips mute, applies it to local audio when a session exists, and returns the new state.
        rtcManager.muted = !rtcManager.muted
        (rtcManager.sdkBridge as RtcSession?)?.cloud?.muteLocalAudio(rtcManager.muted)
        return rtcManager.muted
    }

    override fun isPaused(): Boolean {
        // Returns the mirror flag kept in remoteAudioEnabled.
        return rtcManager.remoteAudioEnabled
    }

    override fun applySnapshot(muteImage: Bitmap) {
        // With no session the bitmap is ignored.
        val session = rtcManager.sdkBridge
        if (session != null) {
            (session as RtcSession).cloud.setVideoMuteImage(muteImage, 5)
        }
    }

    override fun prepare(): Boolean {
        return true
    }

    override fun release() {
        // All teardown is left to the room controller; previewView and the hooks are not cleared
        // here.
        rtcManager.release()
    }

    override fun switchCamera() {
        // The new value is computed once so the device switch and the facing below use the same
        // state.
        val k = !rtcManager.localVideoEnabled
        rtcManager.localVideoEnabled = k
        val session = rtcManager.sdkBridge
        if (session != null) {
            (session as RtcSession).cloud.getDeviceManager().switchCamera(k)
        }
        FaceUnityManager.getInstance()?.cameraFacing = if (rtcManager.localVideoEnabled) CameraFacingEnum.CAMERA_FRONT else CameraFacingEnum.CAMERA_BACK
    }
}
