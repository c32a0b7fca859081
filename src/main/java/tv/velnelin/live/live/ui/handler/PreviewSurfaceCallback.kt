package tv.velnelin.live.live.ui.handler

import android.view.SurfaceHolder

/**
 * Preview starts only when a view is attached; the camera call below runs either way.
 */
class PreviewSurfaceCallback(
    private val handler: AlivcPushStreamHandler,
) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        val view = handler.previewView
        if (view != null) {
            handler.mAlivcLivePusher.startPreview(view)
        }
        handler.cameraController?.i(
            if (!handler.frontCamera) 1 else 0
        )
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
