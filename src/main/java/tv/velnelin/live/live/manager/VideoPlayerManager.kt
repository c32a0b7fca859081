/*
 * Plays a video stream URL through a single AliPlayer, created on the first play and rendering
 * into a TextureView that this class creates and owns. The player and the surface can appear in
 * either order, so play, attachTextureView and the texture listener each pass the surface to the
 * player once both exist. play can be called again to switch URLs on the same player. resetPlayer
 * stops and clears it but keeps it, while release frees the player, detaches the view and drops
 * both callbacks, after which play creates a new player.
 */
package tv.velnelin.live.live.manager

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource

/**
 * 视频流播放管理器。
 *
 * 职责：
 * - 维护 [AliPlayer] 实例、[TextureView] 及其挂载状态。
 */
class VideoPlayerManager(private val activity: FragmentActivity) {

    /** Told true while the stream buffers or failed, false once it plays. */
    @JvmField
    internal var listenerFragment: ((Boolean) -> Unit)? = null
    /** Told when the stream is prepared (playing). */
    @JvmField
    internal var roomFragment: (() -> Unit)? = null
    /** 3 once the stream is prepared and playing (auto play), 0 after a reset or an error. */
    @JvmField
    internal var playerStatus = 0

    /**
     * Keeps the player's surface in step with the TextureView: the surface is set when the texture
     * becomes available and cleared when it is destroyed.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            player?.setSurface(Surface(surface))
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            player?.setSurface(null)
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    /**
     * Builds the view at most once, and every view it builds carries the surface listener.
     */
    internal fun ensureTextureView() {
        if (textureView == null) {
            textureView = TextureView(activity).apply {
                surfaceTextureListener = this@VideoPlayerManager.surfaceTextureListener
            }
        }
    }

    fun release() {
        // The player is released asynchronously and the field is nulled at once, so a later play
        // starts with a fresh instance.
        player?.releaseAsync()
        player = null

        attachTextureView(null, null)
        this.textureView = null

        listenerFragment = null
        roomFragment = null
    }

    /**
     * 绑定/移除 [textureView] 到 [container]；挂载后若 surface 可用，同步给 [AliPlayer.setSurface]。
     * @param container 为空表示从当前父容器移除。
     * @param addIndex null 表示尾部插入。
     */
    fun attachTextureView(container: ViewGroup?, addIndex: Int?) {
        if (container == null) {
            // With a null container, the view is only removed from its current parent.
            textureView?.parent?.let { (it as? ViewGroup)?.removeView(textureView) }
            return
        }
        if (textureView == null) {
            ensureTextureView()
        }
        val surfaceView = textureView ?: return
        // Returns early when the view is already a child of this container, so repeated calls do
        // not re-add it.
        if (container.indexOfChild(surfaceView) != -1) {
            return
        }
        // An Android view can have only one parent, so it is removed from any other container
        // before the add.
        textureView?.parent?.let { (it as? ViewGroup)?.removeView(surfaceView) }

        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        if (addIndex == null) {
            container.addView(surfaceView, params)
        } else {
            container.addView(surfaceView, addIndex, params)
        }
        // If the texture already exists, the listener will not fire for this attach, so the
        // surface is handed to the player here.
        if (surfaceView.isAvailable) {
            player?.setSurface(Surface(surfaceView.surfaceTexture))
        }
    }

    fun play(videoUrl: String?) {

        if (videoUrl == null) {
            return
        }
        this.videoUrl = videoUrl
        val urlSource = UrlSource()
        urlSource.uri = videoUrl
        // The player and its listeners are set up only on the first play; later calls only replace
        // the data source and prepare again.
        if (player == null) {
            if (player == null) {
                // If creation throws, player stays null and the calls that follow are skipped
                // through the safe calls.
                try {
                    player = AliPlayerFactory.createAliPlayer(activity)
                    player?.setAutoPlay(true)
                    player?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                } catch (e: Exception) {
                }

                player?.setOnPreparedListener(PlayerStateListener(this))

                player?.setOnErrorListener(PlayerStateListener(this))
                player?.setOnLoadingStatusListener(PlayerLoadingListener(this))
                val createdPlayer =
                    player
                val textureView = textureView
                // On the first play the view may not exist yet. The surface is then supplied later
                // by the listener or by attachTextureView.
                if (textureView != null && textureView.isAvailable) {
                    val surface = Surface(textureView.surfaceTexture)
                    createdPlayer?.setSurface(surface)
                }
            }
            ensureTextureView()
        }
        player?.setDataSource(urlSource)
        player?.prepare()
    }

    fun resetPlayer() {
        // Clears the status and the last frame but keeps the player, so play can reuse it.
        playerStatus = 0
        player?.stop()
        player?.clearScreen()
        player?.reset()
    }


    /** 阿里云播放器 */
    @JvmField
    internal var player: AliPlayer? = null

    /** 视频 url */
    internal var videoUrl: String? = null

    /** 视频界面 */
    internal var textureView: TextureView? = null
}
