/*
 * Connects the manager's player to a TextureView: each available texture is wrapped in a new
 * Surface, size changes are passed on, and destruction detaches the player.
 */
package tv.velnelin.live.live.manager

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

class VideoPlayerManagerSurfaceTextureListener(
    private val manager: VideoPlayerManager
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        manager.player?.setSurface(Surface(surface))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        manager.player?.surfaceChanged()
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        manager.player?.setSurface(null)
        // Returning false leaves releasing the SurfaceTexture to its owner instead of the
        // TextureView.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
