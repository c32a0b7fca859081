/*
 * Runs FaceUnity beauty rendering on camera textures and reports changes in detection results to
 * one listener. A process-wide instance comes from getInstance, which binds it to the shared
 * FURenderKit. setListener turns it on and records the first caller's thread. processFrame is then
 * called once per frame with a texture id, and release shuts the kit down and drops the instance.
 * Each frame first queries the SDK for a detection count and tells the listener only when the
 * count differs from the last one. When active, it then renders the texture with fixed orientation
 * values and the CameraInputConfig matrices, and returns the output texture id.
 */
package config2

import androidx.work.impl.model.c_2
import com.faceunity.core.entity.FURenderInputData
import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.utils.FULogger
import com.faceunity.wrapper.faceunity
import push.PushController
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.live.rtc.VideoFrameProcessor
import java.io.File

public open class FaceUnityManager : CameraInputConfig() {
    /**
     * Zero means no owner; setListener fills it only while it is zero, and release sets it back to
     * zero.
     */
    @JvmField
    var ownerThreadId: Long = 0 // owner 线程的 ID

    /**
     * Written by setListener and release and read on every frame; volatile so the rendering thread
     * sees release's write.
     */
    @JvmField
    @Volatile
    var isActive: Boolean = false

    @JvmField
    var listener: DispatchingCallback? = null

    public lateinit var renderKit: FURenderKit

    @JvmField
    val aiProcessorType: FUAIProcessorEnum = FUAIProcessorEnum.FACE_PROCESSOR

    /**
     * The last detection count handed to the listener, or -1 until the first report.
     */
    @JvmField
    var detectResult = -1

    // cameraFacing (the facing of the camera whose frames are rendered) is the CameraInputConfig
    // field; the push handlers set it on camera switch.

    public val faceModelPath: String = "model" + File.separator + "ai_face_processor.bundle"
    public val humanModelPath: String = "model" + File.separator + "ai_human_processor.bundle"


    public fun processFrame(texId: Int, surfaceWidth: Int, surfaceHeight: Int): Int {
        val processorType = aiProcessorType
        var result = 0
        // reading the lazy AI controller makes sure it is initialised before querying the SDK
        when (processorType) {
            FUAIProcessorEnum.HAND_GESTURE_PROCESSOR -> {
                result = faceunity.fuHandDetectorGetResultNumHands()
                FULogger.d("KIT_SDKController", "fuHandDetectorGetResultNumHands  res:$result")
            }

            FUAIProcessorEnum.HUMAN_PROCESSOR -> {
                result = faceunity.fuHumanProcessorGetNumResults()
                FULogger.d("KIT_SDKController", "fuHumanProcessorGetNumResults  res:$result")
            }

            else -> {
                result = faceunity.fuIsTracking()
                FULogger.d("KIT_SDKController", "fuIsTracking  res:$result")
            }
        }
        // Reporting only on change keeps the listener quiet while the count stays the same;
        // because detectResult starts at -1, a first result of 0 is still reported.
        if (result != detectResult) {
            detectResult = result
            listener?.let {
                // Type 10 expects a VideoFrameProcessor. Any other type must carry a c_2 whose payload
                // is a PushController, or the cast throws.
                when (it.kind) {
                    10 -> {
                        (it.target as VideoFrameProcessor).session.viewModel
                            ?.onBeautyItemChanged(processorType, result)
                    }

                    else -> {
                        ((it.target as c_2).payload as PushController).onDetectResult(processorType, result)
                    }
                }

            }
        }

        // Detection and notification run even when inactive; only rendering is skipped, and the
        // untouched input texture is returned.
        if (!isActive) return texId
        val faceUnityFrameData = FURenderInputData(surfaceWidth, surfaceHeight)
        faceUnityFrameData.texture = FURenderInputData.FUTexture(inputTexture, texId)
        val renderConfig = faceUnityFrameData.renderConfig
        renderConfig.externalInputType = externalInputType
        // The orientation values are fixed at 180 for the input and 90 for the device, whatever
        // cameraFacing is.
        renderConfig.inputOrientation = 180
        renderConfig.deviceOrientation = 90
        renderConfig.inputTextureMatrix = flipVerticalMatrix
        renderConfig.inputBufferMatrix = defaultMatrix
        renderConfig.cameraFacing = cameraFacing
        renderConfig.outputMatrix = rotateMatrix
        renderConfig.outputMatrixEnable = true

        System.nanoTime()

        // With mode above 1, the blur follows the confidence for face 0. For example, 0.97
        // switches to blur type 3 with a mask, and 0.80 switches to type 2 without one. Each
        // branch writes only when the type differs, so frames with steady confidence leave the
        // settings alone.
        if (FileConfig.mode > 1) {
            val confidence = faceunity.fuFaceProcessorGetConfidenceScore(0)
            FULogger.d(
                "KIT_SDKController",
                "fuFaceProcessorGetConfidenceScore  index:0   res:$confidence"
            )

            val fURenderKit = FURenderKit.getInstance()

            if (confidence >= 0.95) {
                val faceBeauty = fURenderKit.faceBeauty
                if (faceBeauty != null && faceBeauty.blurType != 3) {

                    faceBeauty.blurType = 3
                    faceBeauty.enableBlurUseMask = true
                }
            } else {
                val faceBeauty = fURenderKit.faceBeauty
                if (faceBeauty != null && faceBeauty.blurType != 2) {

                    faceBeauty.blurType = 2
                    faceBeauty.enableBlurUseMask = false
                }
            }
        }


        val fURenderOutput = renderKit.renderWithInput(faceUnityFrameData)

        System.nanoTime()
        val outputTexture = fURenderOutput.texture
        // A missing output texture or a non-positive id gives 0, not the input texture, so 0
        // signals that there is no output.
        if (outputTexture != null && outputTexture.texId > 0) {
            return outputTexture.texId
        } else {
            return 0
        }
    }

    public companion object {

        @Volatile
        @JvmField
        var instance: FaceUnityManager? = null

        @JvmStatic
        fun getInstance(): FaceUnityManager? {
            // Checked again inside the lock so two callers racing here build only one manager;
            // instance is volatile for the unlocked first read.
            if (instance == null) {
                synchronized(FaceUnityManager::class.java) {
                    if (instance == null) {
                        instance = FaceUnityManager()
                        instance?.renderKit = FURenderKit.getInstance()
                    }
                }
            }
            return instance
        }
    }

    public fun setListener(l: DispatchingCallback?) {
        listener = l
        isActive = true
        // Only the first caller since creation or release becomes the owner; later calls replace
        // the listener but keep the owner.
        if (ownerThreadId == 0L) {
            ownerThreadId = Thread.currentThread().id
        }
    }


    public fun release() {
        // Cleared first so frames that arrive during teardown return their input instead of
        // rendering with a kit that is being released.
        isActive = false
        ownerThreadId = 0 // 释放所有权
        // The kit drops its props, scenes and bridge state and frees the native side.
        renderKit.release()


        // 重置检测结果为默认值
        detectResult = -1


        if (listener != null) {
            listener = null
        }
        // Dropping the singleton makes the next getInstance build a new manager with fresh state.
        instance = null
    }
}
