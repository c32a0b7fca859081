package androidx.work.impl.model

import com.faceunity.core.callback.OperateCallback
import com.faceunity.core.utils.FULogger

/**
 * R8 merged lambda group (the int kind selects the body). Kind 2 is the FaceUnity setup callback
 * that the live module's ApplicationLifecycleImpl registers; its payload is the FaceUnityManager.
 * Kind 16 (CameraInitializer's quirk-settings observer) is not written yet.
 */
class g_2(@JvmField val a: Any?, @JvmField val kind: Int) : OperateCallback {
    override fun y(code: Int) {
        when (kind) {
            // 200: licence accepted, the kit can render; any other code leaves beauty rendering off.
            2 -> FULogger.a("KIT_SDKController", "setup result:$code")
            else -> Unit
        }
    }
}
