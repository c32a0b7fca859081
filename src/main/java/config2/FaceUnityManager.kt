package config2

import androidx.work.impl.model.c_2
import app.task2.PrioritizedTask
import com.faceunity.core.controller.prop.BasePropController
import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.faceunity.FUSceneKit
import com.faceunity.core.model.prop.PropContainer
import com.faceunity.core.support.FURenderBridge
import com.faceunity.core.utils.FULogger
import com.faceunity.wrapper.faceunity
import push.PushController
import render.AnchorUserInfoFragmentComponent
import render.AudienceCallArgs
import renderstate.RenderStateManager
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.live.rtc.VideoFrameProcessor
import java.io.File
import com.faceunity.core.enumeration.CameraFacingEnum
import java.util.concurrent.CountDownLatch

public open class FaceUnityManager : RtcRoomState() {
    @JvmField
    var ownerThreadId: Long = 0 // owner 线程的 ID

    /**
     * Volatile because processFrame polls it per frame, while setListener and release write it
     * from other calls. When it is false, processFrame returns the input texture unchanged.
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
     * -1 before the first frame and after release, so the first SDK result that differs from it is
     * reported.
     */
    @JvmField
    var detectResult = -1

    /** Facing of the camera whose frames are rendered; the push handlers set it on camera switch. */
    var cameraFacing: CameraFacingEnum = CameraFacingEnum.CAMERA_FRONT

    public val faceModelPath: String = "model" + File.separator + "ai_face_processor.bundle"
    public val humanModelPath: String = "model" + File.separator + "ai_human_processor.bundle"


    /**
     * Returns the texture to draw. This is texId while inactive, the rendered texture when its id
     * is positive, and 0 otherwise.
     */
    public fun processFrame(texId: Int, surfaceWidth: Int, surfaceHeight: Int): Int {
        val processorType = aiProcessorType
        var result = 0
        // reading the lazy AI controller makes sure it is initialised before querying the SDK
        when (processorType) {
            FUAIProcessorEnum.HAND_GESTURE_PROCESSOR -> {
                renderKit.b.value
                result = faceunity.fuHandDetectorGetResultNumHands()
                FULogger.d("KIT_SDKController", "fuHandDetectorGetResultNumHands  res:$result")
            }

            FUAIProcessorEnum.HUMAN_PROCESSOR -> {
                renderKit.b.value
                result = faceunity.fuHumanProcessorGetNumResults()
                FULogger.d("KIT_SDKController", "fuHumanProcessorGetNumResults  res:$result")
            }

            else -> {
                renderKit.b.value
                result = faceunity.fuIsTracking()
                FULogger.d("KIT_SDKController", "fuIsTracking  res:$result")
            }
        }
        // The listener hears only changes, not every frame.
        if (result != detectResult) {
            detectResult = result
            listener?.let {
                // Type 10 expects a VideoFrameProcessor. Any other type must carry a c_2 whose c
                // is a PushController, or the cast throws.
                when (it.callbackType) {
                    10 -> {
                        (it.callback as VideoFrameProcessor).session.pushViewModel
                            ?.onDetectResultChanged(processorType, result)
                    }

                    else -> {
                        ((it.callback as c_2).c as PushController).onDetectResult(processorType, result)
                    }
                }

            }
        }

        // Detection and its callbacks still run while inactive; only rendering is skipped.
        if (!isActive) return texId
        val faceUnityFrameData = AudienceCallArgs(surfaceWidth, surfaceHeight)
        faceUnityFrameData.texture = AnchorUserInfoFragmentComponent(inputTextureType, texId)
        val renderConfig = faceUnityFrameData.renderConfig
        renderConfig.externalInputType = externalInputType
        renderConfig.inputOrientation = 180
        renderConfig.deviceOrientation = 90
        renderConfig.updateTextureMatrix(textureMatrix)
        renderConfig.updateBufferMatrix(bufferMatrix)
        renderConfig.cameraFacing = cameraFacing
        renderConfig.outputMatrix = outputMatrix
        renderConfig.outputMatrixEnabled = true

        System.nanoTime()

        if (RtcEngineBridge.deviceLevel > 1) {
            com.faceunity.core.faceunity.a_2.e.a()
            val confidence = faceunity.fuFaceProcessorGetConfidenceScore(0)
            FULogger.d(
                "KIT_SDKController",
                "fuFaceProcessorGetConfidenceScore  index:0   res:$confidence"
            )

            val fURenderKit = FURenderKit.g.a()

            // A score of 0.95 or more selects blur type 3 with the mask at 1.0; anything lower
            // selects type 2 with the mask at 0.0. Checking u first writes the parameters only
            // when the type changes, not on every frame.
            if (confidence >= 0.95) {
                val b = fURenderKit.c
                if (b != null && b.u != 3) {

                    b.u = 3
                    b.c(3, "blur_type")
                    b.v = true
                    b.c(1.0, "blur_use_mask")
                }
            } else {
                val b2 = fURenderKit.c
                if (b2 != null && b2.u != 2) {

                    b2.u = 2
                    b2.c(2, "blur_type")
                    b2.v = false
                    b2.c(0.0, "blur_use_mask")
                }
            }
        }


        val fURenderOutput = renderKit.b(faceUnityFrameData)

        System.nanoTime()
        val outputTexture = fURenderOutput.texture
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

        /**
         * Double-checked locking on the class; instance is volatile so the null check outside the
         * lock sees a published value.
         */
        @JvmStatic
        fun getInstance(): FaceUnityManager? {
            if (instance == null) {
                synchronized(FaceUnityManager::class.java) {
                    if (instance == null) {
                        instance = FaceUnityManager()
                        instance?.renderKit = FURenderKit.g.a()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Attaching a listener also enables rendering in processFrame.
     */
    public fun setListener(l: DispatchingCallback?) {
        listener = l
        isActive = true
        if (ownerThreadId == Thread.currentThread().id) {
            ownerThreadId = Thread.currentThread().id
        }
    }


    /**
     * isActive is cleared first, so frames arriving during teardown skip rendering.
     */
    public fun release() {
        isActive = false
        ownerThreadId = 0 // 释放所有权
        val kit = renderKit
        if (kit.c != null) {
            kit.c(null)
        }

        // clear the prop map; any stored prop aborts with an exception
        val propContainer: PropContainer = kit.d.value
        val props = ArrayList<Any?>()
        for (entry in propContainer.b.entries) {
            if (entry.value != null) {
                throw ClassCastException()
            }
            props.add(null)
        }
        if (props.isNotEmpty()) {
            val container: PropContainer = kit.d.value
            val propMap = container.b
            val it = propMap.entries.iterator()
            if (it.hasNext()) {
                if (it.next().value == null) {
                    container.a.value
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            propMap.clear()
        }

        // stop the prop controller thread after its pending work has run
        val propController: BasePropController = kit.a().p.value
        val handler = propController.g
        if (handler != null) {
            // Blocks the caller until the controller thread has run the posted task. Only then are
            // its pending messages dropped and its looper quit.
            val latch = CountDownLatch(1)
            handler.post(PrioritizedTask(9, latch, propController))
            latch.await()
        }
        propController.g?.removeCallbacksAndMessages(null)
        propController.g?.looper?.quitSafely()
        propController.g = null

        // clear the scene map; any stored scene aborts with an exception
        val sceneKit: FUSceneKit = kit.e.value
        val scenes = ArrayList<Any?>()
        for (entry in sceneKit.b.entries) {
            if (entry.value != null) {
                throw ClassCastException()
            }
            scenes.add(null)
        }
        if (scenes.isNotEmpty()) {
            val scenesKit: FUSceneKit = kit.e.value
            val sceneMap = scenesKit.b
            val it2 = sceneMap.entries.iterator()
            if (it2.hasNext()) {
                if (it2.next().value == null) {
                    scenesKit.a.value
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            sceneMap.clear()
            kit.a().r.value.B(null)
        }


        val fURenderBridge: FURenderBridge = kit.a()
        // The bridge fields are reset under its lock, so other holders of that lock never see a
        // partly reset state.
        synchronized(fURenderBridge.a) {
            fURenderBridge.d = -1
            fURenderBridge.h = null
            fURenderBridge.e = null
            fURenderBridge.f = -1
            fURenderBridge.g = -1
            fURenderBridge.i = null
            fURenderBridge.j = null
            fURenderBridge.k = null
            fURenderBridge.t = -1L
            fURenderBridge.c = 0
            RenderStateManager.getInstance().reset()


            fURenderBridge.s.clear()

            FULogger.a("KIT_SDKController", "fuOnCameraChange")
            faceunity.fuOnCameraChange()
            FULogger.a("KIT_SDKController", "fuHumanProcessorReset")
            faceunity.fuHumanProcessorReset()
            FULogger.a("KIT_SDKController", "fuDone")
            faceunity.fuDone()
            FULogger.a("KIT_SDKController", "fuOnDeviceLost")
            faceunity.fuOnDeviceLost()
        }


        // 重置检测结果为默认值
        detectResult = -1


        if (listener != null) {
            listener = null
        }
        // The next getInstance call builds a fresh manager bound to the current FURenderKit.
        instance = null
    }
}
