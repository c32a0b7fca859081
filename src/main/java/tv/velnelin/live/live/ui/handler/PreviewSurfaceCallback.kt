/*
 * Starts the pusher's camera preview when the preview surface is created and sets the camera
 * controller's facing from the handler's frontCamera flag; size changes and surface destruction
 * are ignored.
 */
package tv.velnelin.live.live.ui.handler

import android.view.SurfaceHolder
import com.faceunity.core.enumeration.CameraFacingEnum

class PreviewSurfaceCallback(
    private val handler: AlivcPushStreamHandler,
) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        val view = handler.previewView
        // The preview starts only when a preview view exists, but the camera facing is still
        // updated without one.
        if (view != null) {
            handler.pusher.startPreview(view)
        }
        handler.cameraController?.cameraFacing =
            if (!handler.frontCamera) CameraFacingEnum.CAMERA_BACK else CameraFacingEnum.CAMERA_FRONT
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int,
    ) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
}
