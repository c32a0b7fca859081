// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.renderer

import android.opengl.GLSurfaceView

/** Video-file renderer; it plays nothing and has no surface view. */
open class VideoRenderer : BaseFURenderer() {

    val gLSurfaceView: GLSurfaceView? = null

    open fun releaseMediaPlayer() {
    }
}
