/*
 * Pushes camera video through the pusher SDK. The constructor fills a custom-quality push config
 * from the optional bitrate settings and hands it to pusher.init. It then wires error, info,
 * network and custom-filter handlers that each receive this instance, and builds a SurfaceView
 * preview that is moved into whatever container is current. The controller methods then map onto
 * pusher calls. Mute, camera and mirror flags are kept here so the getters answer without asking
 * the SDK.
 */
package tv.velnelin.live.live.ui.handler

import android.content.Context
import android.graphics.Bitmap
import android.view.SurfaceView
import android.view.ViewGroup
import callbacks.OneArgFunction
import com.alivc.live.pusher.AlivcFpsEnum
import com.alivc.live.pusher.AlivcLivePushConfig
import com.alivc.live.pusher.AlivcLivePusher
import com.alivc.live.pusher.AlivcQualityModeEnum
import com.alivc.live.pusher.AlivcResolutionEnum
import com.alivc.live.pusher.AlivcVideoEncodeGopEnum
import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.core.model.facebeauty.FaceBeauty
import config2.FaceUnityManager
import push.PushController
import tv.velnelin.live.base.utils.BitmapUtils
import tv.velnelin.live.common.bean.BitrateConfig
import tv.velnelin.live.common.bean.StreamSetting
import tv.velnelin.live.live.ui.vm.NewLivePushViewModel
import java.io.File

/**
 * A null bitrateConfig leaves the bitrate, resolution, fps, audio and GOP defaults of pushConfig.
 */
class AlivcPushStreamHandler(context: Context,
                            internal val streamSetting: StreamSetting,
                             bitrateConfig: BitrateConfig?,
                            container: ViewGroup?,
                            internal val viewModel: NewLivePushViewModel,
                            beautyParam: FaceBeauty?): LivePusherController, PushController{

    internal val TAG: String = AlivcPushStreamHandler::class.java.name

    private val context: Context
    private var container: ViewGroup?
    private var mute: Boolean = false
    /**
     * Starts true for the front camera; switchCamera and resumePush change it together with
     * pusher.switchCamera.
     */
    internal var frontCamera: Boolean = true
    /**
     * One flag for both pushed and preview mirroring, starting true; pausePush toggles it,
     * disableAudio forces it false and isPaused returns it.
     */
    private var mirror: Boolean = true

    /**
     * All edits in init must come before pusher.init, which receives this object; applySnapshot
     * later writes the pause image into it.
     */
    private val pushConfig: AlivcLivePushConfig = AlivcLivePushConfig()

    internal val pusher: AlivcLivePusher

    /**
     * Created once in init and only re-parented afterwards; the attach extension returns early
     * while it is null.
     */
    internal var previewView: SurfaceView?

    internal var cameraController: FaceUnityManager? = null

    init {
        this.context = context
        this.container = container
        // Set whether or not bitrateConfig is present, before the custom values below.
        pushConfig.qualityMode = AlivcQualityModeEnum.QM_CUSTOM
        if (bitrateConfig != null) {
            // A missing max or min bitrate falls back to 1400 or 600; the initial bitrate has no
            // fallback.
            pushConfig.targetVideoBitrate = bitrateConfig.maxBitrate ?: 1400
            pushConfig.minVideoBitrate = bitrateConfig.minBitrate ?: 600
            pushConfig.initialVideoBitrate = bitrateConfig.bitrate
            val resolution = AlivcResolutionEnum.RESOLUTION_SELF_DEFINE
            // An enum constant is a single shared instance, so this size is stored on
            // RESOLUTION_SELF_DEFINE for every user of it.
            resolution.setSelfDefineResolution(bitrateConfig.width, bitrateConfig.height)
            pushConfig.resolution = resolution
            pushConfig.fps = AlivcFpsEnum.fromValue(bitrateConfig.fps)
            // Multiplied by 1000, so an audioBitrate of 64 becomes 64000.
            pushConfig.audioBitRate = bitrateConfig.audioBitrate * 1000
            pushConfig.videoEncodeGop = AlivcVideoEncodeGopEnum.fromValue(bitrateConfig.keyFrameSeconds)
        }
        pushConfig.connectRetryCount = 10
        pusher = AlivcLivePusher()
        pusher.init(context, pushConfig)
        if (beautyParam != null) {
            // Beauty settings go to the shared render kit instance, not to the pusher.
            FURenderKit.getInstance().setFaceBeauty(beautyParam)
        }
        cameraController = FaceUnityManager.getInstance()
        pusher.setLivePushErrorListener(PushErrorListener(this))
        pusher.setLivePushInfoListener(PushInfoListener(this))
        pusher.setLivePushNetworkListener(PushNetworkListener(this))
        pusher.setCustomFilter(CallbackRouter(this, 0))
        previewView = SurfaceView(context)
        // The callback receives this handler, so surface events can reach the pusher.
        previewView?.holder?.addCallback(PreviewSurfaceCallback(this))
        // A null container is allowed: the extension still detaches the view from any old parent
        // and adds it nowhere.
        container?.attachPreview()
    }

    override fun startPreview() {
        // Unmutes only if the host had not chosen mute, because stopPreview forces mute on the
        // pusher without touching the mute field.
        pusher.resume()
        if (!mute) {
            pusher.setMute(false)
        }
    }

    fun setBeautyParam(type: FUAIProcessorEnum, value: Int) {
        viewModel.onBeautyItemChanged(type, value)
    }

    override fun stopPreview() {
        pusher.pause()
        pusher.setMute(true)
    }

    override fun attachPreview(container: ViewGroup) {
        // Kept so release can drop the reference.
        this.container = container
        container.attachPreview()
    }

    @JvmName("attachPreviewView")
    private fun ViewGroup?.attachPreview() {
        val view = previewView ?: return
        // A View can have only one parent, so it is detached first; the target is then cleared so
        // the preview becomes its only child, filling it.
        val vp = view.parent as? ViewGroup
        vp?.removeView(view)
        this?.removeAllViews()
        this?.addView(view, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }
    override fun startPush() {
        // Uses the first push URL; a null list passes null, and an empty list throws on get(0).
        pusher.startPush(streamSetting.pushUrls?.get(0))
    }

    override fun stopPush() {
        pusher.stopPush()
    }


    override fun pausePush() {
        // Flips the flag and applies it to push and preview alike, so they stay matched; from the
        // start, the first call turns mirroring off.
        mirror = !mirror
        pusher.setPushMirror(mirror)
        pusher.setPreviewMirror(mirror)
    }

    override fun getVideoSnapshot(callback: OneArgFunction) {
        if (pusher.isPushing) {
            // Works only while pushing; otherwise the callback is never invoked.
            pusher.snapshot(1, 0, SnapshotCallbackAdapter(callback))
        }
    }

    override fun isPushing(): Boolean {
        return pusher.isPushing
    }

    override fun resumePush() {
        // Acts only when on the front camera, so the first call moves to the back camera and later
        // calls do nothing; the facing set below is therefore always back.
        if (frontCamera) {
            frontCamera = false
            pusher.switchCamera()
            cameraController?.cameraFacing = if (frontCamera) CameraFacingEnum.CAMERA_FRONT else CameraFacingEnum.CAMERA_BACK
        }
    }

    override fun isFrontCamera(): Boolean {
        return frontCamera
    }

    override fun isMute(): Boolean {
        return mute
    }

    override fun setMute(mute: Boolean) {
        this.mute = mute
        pusher.setMute(mute)
    }

    override fun disableAudio() {
        // Forces mirroring off rather than toggling it, and leaves mute untouched.
        mirror = false
        pusher.setPushMirror(false)
        pusher.setPreviewMirror(mirror)
    }

    override fun isStreaming(): Boolean {
        // Flips mute and returns the new value, so successive calls from the start return true,
        // false, true.
        mute = !mute
        pusher.setMute(mute)
        return mute
    }

    override fun isPaused(): Boolean {
        return mirror
    }

    override fun applySnapshot(muteImage: Bitmap) {
        try {
            // Saved as muteImage.jpg in a live folder under filesDir; a null path or any exception
            // leaves the pause image unset.
            val saveDir = context.filesDir.toString() + File.separator + "live"
            val imagePath = BitmapUtils.saveBitmap(context, muteImage, saveDir, "muteImage.jpg")
            // 如果保存成功，设置为推流的背景图
            if (imagePath != null) {
                pushConfig.setPausePushImage(imagePath)
            }
        } catch (e: Exception) {
        }
    }

    override fun prepare(): Boolean {
        return true
    }

    override fun release() {
        // Stops a running push before destroying the pusher; the beauty manager is released and
        // nulled, so a second call skips it.
        if (pusher.isPushing) {
            pusher.stopPush()
        }
        pusher.destroy()
        cameraController?.release()
        cameraController = null
        container = null
    }

    override fun switchCamera() {
        // Flips the flag first so the facing set below matches the camera just selected.
        frontCamera = !frontCamera
        pusher.switchCamera()
        cameraController?.cameraFacing = if (frontCamera) CameraFacingEnum.CAMERA_FRONT else CameraFacingEnum.CAMERA_BACK
    }
}
