/*
 * Drives a camera live-stream publisher: the constructor builds a LivePresenter around a
 * StreamPresenter and a PublishSession and fills in their video settings, prepare builds the
 * publishing pipeline from those settings, and startPush sets the RTMP address and starts the
 * session. stopPreview and startPreview swap the session's frame listener between the live
 * listener chain (or face-render listener) and a mute frame source, and cache and restore the
 * FaceUnity beauty settings. Mute state is the active flag of the audio filter that prepare
 * installs, always read and written under that sound core's lock. The expected order is construct,
 * attach a preview if none was given, prepare, then push, switch cameras or pause, and finally
 * release.
 */
package tv.velnelin.live.live.ui.handler

import android.content.Context
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Handler
import android.view.ViewGroup
import android.widget.ImageView
import androidx.work.impl.model.c_2
import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.model.facebeauty.FaceBeauty
import com.zalrerex.livestreaming.client.d_2
import com.zalrerex.livestreaming.core.l_2
import com.zalrerex.livestreaming.core.n_2
import com.zalrerex.livestreaming.rtmp.RESRtmpSender
import tv.velnelin.live.common.bean.BitrateConfig
import tv.velnelin.live.common.bean.StreamSetting
import tv.velnelin.live.live.ui.vm.NewLivePushViewModel
import tv.velnelin.live.livepublish.core.PublishEngine
import tv.velnelin.live.livepublish.core.PublishSession
import tv.velnelin.live.livepublish.core.StreamSessionHolder
import tv.velnelin.live.livepublish.core.SurfaceCallbackBridge
import tv.velnelin.live.livepublish.logic.presenter.LivePresenter
import tv.velnelin.live.livepublish.logic.presenter.StreamPresenter
import tv.velnelin.live.livepublish.view.AspectTextureView
import tv.velnelin.live.livepublish.view.CloseVideoDefaultLayout
import tv.velnelin.live.livepublish.view.CloseVideoDefaultView
import java.util.LinkedList
import app.zoom.ZoomState
import blankfilter.AudioConfig
import config2.FaceUnityManager
import hardfilter.SessionListener
import hardfilter.SessionListenerChain
import pushconfig.VideoConfig
import push.PushController
import softfilter.StatusListener
import streamparams.Size
import videofilter.BlankFrameSource
import videofilter.DefaultSessionListener
import videofilter.ExtraSessionListener
import videofilter.FaceRenderSessionListener
import videofilter.MuteFrameSource

/**
 * bitrateConfig is only read during construction and is not kept. container may be null here and
 * given later through attachPreview.
 */
internal class LiveStreamController(
    private val context: Context,
    private val streamSetting: StreamSetting,
    bitrateConfig: BitrateConfig?,
    private var container: ViewGroup?,
    @JvmField val viewModel: NewLivePushViewModel,
    private val beauty: FaceBeauty?,
) : LivePusherController, PushController {

    /**
     * Assigned at the end of init; getStreamPresenter throws if called before then, so nothing in
     * init may use it earlier.
     */
    private lateinit var streamPresenter: LivePresenter

    @JvmField val tag: String = LiveStreamController::class.java.name

    /**
     * Installed as the presenter's listener at the end of init.
     */
    private val callback = StreamStateLogger(this)

    /**
     * Holds the FaceBeauty taken from FURenderKit by stopPreview until startPreview applies it
     * again; it is null at all other times.
     */
    private var beautyRenderer: FaceBeauty? = null

    /**
     * The one preview view for the controller's whole life; attachPreview moves it between
     * containers rather than creating a new one.
     */
    private val textureView = AspectTextureView(context)

    init {
        // With no container the preview stays detached until attachPreview is called.
        if (container != null) {
            attachPreview(container!!)
        }
        val presenter = LivePresenter()
        // The 320x240 defaults apply only when bitrateConfig is null.
        presenter.width = 320
        presenter.height = 240
        presenter.context = context
        if (bitrateConfig != null) {
            presenter.width = bitrateConfig.width
            presenter.height = bitrateConfig.height
        }
        // When bitrateConfig is present, its bitrate, fps and keyframe interval overwrite the
        // defaults set in videoConfig below.
        val bitrate = bitrateConfig?.bitrate
        val fps = bitrateConfig?.fps
        val keyFrameSeconds = bitrateConfig?.keyFrameSeconds

        val streamer = StreamPresenter()
        var frontOrientation = 0
        // Fresh streamer state: no reconnect attempts so far, surface not prepared, no saved
        // listeners.
        streamer.reconnectCount = 0
        streamer.maxReconnectCount = 20
        streamer.reconnecting = false
        streamer.handler = Handler()
        streamer.surfaceReady = false
        streamer.frontCamera = false
        streamer.sessionListenerMain = null
        streamer.messageListener = null
        streamer.client = PublishSession()
        val videoConfig = VideoConfig()
        // Baseline video settings, some of which are overwritten below by camera orientation and
        // by bitrateConfig.
        videoConfig.targetSize = Size(1280, 720)
        videoConfig.fps = 15
        videoConfig.gop = 2
        videoConfig.bufferCount = 5
        videoConfig.bitrate = 1024000
        videoConfig.defaultCamera = 0
        videoConfig.backDirectionMode = 16
        videoConfig.frontDirectionMode = 16
        streamer.videoConfig = videoConfig
        videoConfig.renderingMode = 2
        presenter.streamPresenter = streamer
        videoConfig.filterMode = 1
        streamer.setPreview(textureView)

        // Overrides the defaultCamera of 0 set above, so camera id 1 is the default.
        presenter.streamPresenter.videoConfig.defaultCamera = 1
        val info = Camera.CameraInfo()
        var backOrientation = 0
        // Camera ids 0 and 1 are queried in turn. If either call throws, the exception is
        // swallowed and the orientations not yet read stay 0.
        try {
            Camera.getCameraInfo(0, info)
            backOrientation = info.orientation
            Camera.getCameraInfo(1, info)
            frontOrientation = info.orientation
        } catch (ex: Exception) {
            ex.message
        }
        val cameraConfig = presenter.streamPresenter.videoConfig
        cameraConfig.cameraMode = 1
        // Front example: orientation 90 gives 128 or 1 = 129, and any other value, including a
        // failed lookup, gives 32 or 1 = 33.
        cameraConfig.frontDirectionMode = (if (frontOrientation == 90) 128 else 32) or 1
        // Back example: orientation 90 gives 32, and any other value gives 128.
        cameraConfig.backDirectionMode = if (backOrientation != 90) 128 else 32

        val sizedStreamer = presenter.streamPresenter
        val streamConfig = sizedStreamer.videoConfig
        // Height and width are passed in swapped order, so the 320x240 defaults give Size(240,
        // 320) and a 1280x720 bitrateConfig gives Size(720, 1280).
        streamConfig.targetSize = Size(presenter.height, presenter.width)
        // The configured bitrate is multiplied by 1024, so 800 becomes 819200. Without
        // bitrateConfig the default of 1024000 stays.
        if (bitrate != null) streamConfig.bitrate = bitrate * 1024
        if (fps != null) streamConfig.fps = fps
        if (keyFrameSeconds != null) streamConfig.gop = keyFrameSeconds
        sizedStreamer.presenter = presenter
        // -1 replaces the 20 set above; startPush later sets it to 3.
        sizedStreamer.maxReconnectCount = -1

        // Two-stage listener chain. It is stored on the session, and when the session already
        // holds a video client in filter mode 1, it is also written into that client's core under
        // the core's lock. The same guarded write recurs wherever the frame listener changes.
        val listeners = LinkedList<SessionListener>()
        listeners.add(DefaultSessionListener())
        listeners.add(ExtraSessionListener())
        val chain = SessionListenerChain(listeners)
        val session = presenter.streamPresenter.client
        session.sessionListener = chain
        val videoClient = session.a
        if (videoClient != null && videoClient.a.filterMode == 1) {
            val core = videoClient.g as l_2
            val lock = core.c
            lock.lock()
            core.d = chain
            lock.unlock()
        }

        // Mute placeholder shown when preview is stopped. It starts with DIRECTION_OPPOSITE, the
        // direction switchCamera chooses for camera id 1.
        val layout = CloseVideoDefaultLayout(presenter.context)
        layout.setDirection(CloseVideoDefaultView.DIRECTION_OPPOSITE)
        presenter.streamPresenter.mediaListener = MuteFrameSource(layout)
        streamPresenter = presenter

        getStreamPresenter().listener = callback
        // The beauty settings go to the FURenderKit singleton, so they take effect for every
        // renderer that uses that kit.
        if (beauty != null) {
            FURenderKit.getInstance().setFaceBeauty(beauty)
        }
    }

    override fun startPreview() {
        // Undoes stopPreview: it reinstalls the listener saved in sessionListenerMain or
        // messageListener and clears the audio filter's active flag, so isMute reads false
        // afterwards.
        val streamer = getStreamPresenter().streamPresenter
        // Filter mode 1 uses the session listener chain, other modes the status listener
        if (streamer.videoConfig.filterMode == 1) {
            val session = streamer.client
            val listener = streamer.sessionListenerMain
            session.sessionListener = listener
            val videoClient = session.a
            if (videoClient != null && videoClient.a.filterMode == 1) {
                val core = videoClient.g as l_2
                val lock = core.c
                lock.lock()
                core.d = listener
                lock.unlock()
            }
        } else {
            val session = streamer.client
            val listener = streamer.messageListener
            session.statusListener = listener
            val videoClient = session.a
            videoClient?.h(listener)
        }

        val audioStreamer = getStreamPresenter().streamPresenter
        // The audio filter is read and changed only while holding lock e of the same object; if
        // prepare has not installed a filter yet, nothing changes.
        val soundCore = audioStreamer.client.b.f
        soundCore.e.lock()
        val audioFilter = soundCore.f
        if (audioFilter != null) {
            audioFilter.active = false
        }
        audioStreamer.client.b.f.e.unlock()

        // 恢复 FaceUnity 的美颜/美型配置
        val saved = beautyRenderer
        if (saved != null) {
            val kit = FURenderKit.getInstance()
            // Clears the kit's beauty first, then applies the saved one.
            kit.setFaceBeauty(null)
            kit.setFaceBeauty(saved)
        }
        beautyRenderer = null
    }

    /**
     * Forwards a beauty level change for one AI processor type to the view model.
     */
    fun setAiProcessorLevel(type: FUAIProcessorEnum, level: Int) {
        viewModel.onBeautyItemChanged(type, level)
    }

    /**
     * In filter mode 1, saves the session's current listener into sessionListenerMain and installs
     * mediaListener in its place, creating a BlankFrameSource if none was set. Otherwise, saves
     * the soft listener and installs audioConfig as the status listener. In both cases it sets the
     * audio filter active, which isMute reports as muted.
     */
    override fun stopPreview() {
        // 暂停时缓存美颜配置
        beautyRenderer = FURenderKit.getInstance().faceBeauty
        val streamer = getStreamPresenter().streamPresenter
        if (streamer.videoConfig.filterMode == 1) {
            if (streamer.mediaListener == null) {
                streamer.mediaListener = BlankFrameSource()
            }
            // Each acquireSessionListener is paired with releaseSessionListener straight after,
            // before the session is changed.
            streamer.sessionListenerMain = streamer.client.acquireSessionListener()
            streamer.client.releaseSessionListener()
            val session = streamer.client
            val listener = streamer.mediaListener
            session.sessionListener = listener
            val videoClient = session.a
            if (videoClient != null && videoClient.a.filterMode == 1) {
                val core = videoClient.g as l_2
                val lock = core.c
                lock.lock()
                core.d = listener
                lock.unlock()
            }
        } else {
            if (streamer.audioConfig == null) {
                streamer.audioConfig = AudioConfig()
            }
            val videoClient = streamer.client.a
            val softListener: StatusListener?
            if (videoClient.a.filterMode == 2) {
                val core = videoClient.g as n_2
                core.j.lock()
                softListener = core.k
            } else {
                softListener = null
            }
            streamer.messageListener = softListener
            val client = streamer.client.a
            if (client.a.filterMode == 2) {
                (client.g as n_2).j.unlock()
            }
            val session = streamer.client
            val listener = streamer.audioConfig
            session.statusListener = listener
            val activeClient = session.a
            activeClient?.h(listener)
        }

        val audioStreamer = getStreamPresenter().streamPresenter
        val soundCore = audioStreamer.client.b.f
        soundCore.e.lock()
        val audioFilter = soundCore.f
        if (audioFilter != null) {
            audioFilter.active = true
        }
        audioStreamer.client.b.f.e.unlock()
    }

    /**
     * Android allows a view only one parent, so the preview is taken off its old parent before
     * being added. The target container is emptied so the preview fills it alone.
     */
    override fun attachPreview(container: ViewGroup) {
        this.container = container
        val preview = textureView
        val parent = preview.parent as? ViewGroup
        parent?.removeView(preview)
        container.removeAllViews()
        container.addView(
            preview, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Only the first push URL is used, so a non-null pushUrls must hold at least one entry. A null
     * list leaves the URL null. The URL is written both to the video config and to the session's
     * own parameters, because prepare copied rtmpUrl into those parameters earlier.
     */
    override fun startPush() {
        getStreamPresenter().streamPresenter.maxReconnectCount = 3
        val presenter = getStreamPresenter()
        val pushUrls = streamSetting.pushUrls
        val url = if (pushUrls != null) pushUrls[0] else null
        val streamer = presenter.streamPresenter
        streamer.videoConfig.rtmpUrl = url
        val session = streamer.client
        session.d.rtmpUrl = url
        // publishing is the flag isPushing reports and release checks before resetting.
        streamer.publishing = true
        session.start()
    }

    override fun stopPush() {
        // Pushing is stopped by resetting the whole presenter.
        getStreamPresenter().reset()
    }

    override fun pausePush() {
        getStreamPresenter().streamPresenter.run {
            updateCameraOrientation(!frontCamera)
        }
    }

    /**
     * Hands the preview's current frame to the callback. TextureView returns null when no frame is
     * available, so the callback may receive null.
     */
    override fun getVideoSnapshot(onSnapshot: callbacks.OneArgFunction) {
        onSnapshot(textureView.bitmap)
    }

    override fun isPushing(): Boolean {
        // Reports the flag set by startPush; a null streamer counts as not pushing.
        return getStreamPresenter().streamPresenter?.publishing ?: false
    }

    /**
     * Does nothing while clientState is 0. Otherwise it runs the same camera change as
     * switchCamera, but with client.a.n() instead of m(), and with the same renderer and
     * mute-layout updates when that call returns true.
     */
    override fun resumePush() {
        val presenter = getStreamPresenter()
        if (presenter.streamPresenter.clientState != 0) {
            val streamer = presenter.streamPresenter
            val client = streamer.client
            val switched = synchronized(client.c) {
                client.a.n()
            }
            if (switched && streamer.jobState != null) {
                val cameraId = streamer.clientState
                val renderer = streamer.jobState
                val info = Camera.CameraInfo()
                try {
                    Camera.getCameraInfo(cameraId, info)
                } catch (ex: Exception) {
                }
                renderer?.setCameraFacing(cameraId)
            }
            if (switched) {
                val cameraId = presenter.streamPresenter.clientState
                val muteSource = presenter.streamPresenter.mediaListener as MuteFrameSource?
                if (muteSource != null) {
                    val layout = muteSource.layout
                    if (cameraId == 1) {
                        layout.setDirection(CloseVideoDefaultView.DIRECTION_OPPOSITE)
                        return
                    }
                    layout.setDirection(CloseVideoDefaultView.DIRECTION_POSITE)
                }
            }
        }
    }

    override fun isFrontCamera(): Boolean {
        val streamer = getStreamPresenter().streamPresenter
        // Camera id 1 counts as front; a null streamer falls back to 0 and reports false.
        return (streamer?.clientState ?: 0) == 1
    }

    /**
     * Reads the audio filter's active flag under the sound core's lock. Before prepare has
     * installed a filter, this reports false.
     */
    override fun isMute(): Boolean {
        val streamer = getStreamPresenter().streamPresenter
        val soundCore = streamer.client.b.f
        soundCore.e.lock()
        val audioFilter = soundCore.f
        val muted = audioFilter?.active ?: false
        streamer.client.b.f.e.unlock()
        return muted
    }

    /**
     * Writes the flag that isMute reads; it has no effect until prepare has installed the audio
     * filter.
     */
    override fun setMute(mute: Boolean) {
        val streamer = getStreamPresenter().streamPresenter
        val soundCore = streamer.client.b.f
        soundCore.e.lock()
        val audioFilter = soundCore.f
        if (audioFilter != null) {
            audioFilter.active = mute
        }
        streamer.client.b.f.e.unlock()
    }

    override fun disableAudio() {
        getStreamPresenter().run {
            streamPresenter.updateCameraOrientation(false)
        }
    }

    override fun isStreaming(): Boolean {
        val presenter = getStreamPresenter()
        val streamer = presenter.streamPresenter
        val soundCore = streamer.client.b.f
        soundCore.e.lock()
        val audioFilter = soundCore.f
        val muted = audioFilter?.active ?: false
        streamer.client.b.f.e.unlock()
        val active = !muted
        val target = presenter.streamPresenter
        val targetCore = target.client.b.f
        targetCore.e.lock()
        val targetFilter = targetCore.f
        if (targetFilter != null) {
            targetFilter.active = active
        }
        target.client.b.f.e.unlock()
        return active
    }

    override fun isPaused(): Boolean {
        return getStreamPresenter().streamPresenter.frontCamera
    }

    /**
     * Builds a new mute source that shows the given bitmap center-cropped. It replaces
     * mediaListener but is not installed on the session here; stopPreview installs it the next
     * time it runs in filter mode 1.
     */
    override fun applySnapshot(muteImage: Bitmap) {
        val layout = CloseVideoDefaultLayout(context)
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageBitmap(muteImage)
        }
        layout.setCloseView(imageView)
        getStreamPresenter().streamPresenter.mediaListener = MuteFrameSource(layout)
    }

    fun getStreamPresenter() = streamPresenter

    /**
     * Builds the publishing pipeline once, guarded by surfaceReady, and on every successful call
     * attaches a face renderer and a frame listener. Returns false only when pipeline setup fails.
     */
    override fun prepare(): Boolean {
        val streamer = getStreamPresenter().streamPresenter
        val ready: Boolean
        if (!streamer.surfaceReady) {
            val session = streamer.client
            val config = streamer.videoConfig
            // All setup happens while holding session.c. The result is true only if
            // session.a.d(config) and then session.b.b() both return true. If only the second
            // fails, session.a.b() runs before returning false.
            val sessionReady = synchronized(session.c) {
                session.applyConfig(config)
                val parameters = session.d
                parameters.filterMode = config.filterMode
                parameters.rtmpUrl = config.rtmpUrl
                // The sender queue length is fixed at 100 whatever the config says.
                parameters.senderQueueLength = 100
                session.a = PublishEngine(parameters)
                session.b = d_2(session.d)
                if (!session.a.d(config)) {
                    session.d.toString()
                    false
                } else if (session.b.b()) {
                    // Listeners set on the session before prepare, as init does, are carried into
                    // the newly created engine here.
                    val listener = session.sessionListener
                    if (listener != null) {
                        val videoClient = session.a
                        if (videoClient.a.filterMode == 1) {
                            val core = videoClient.g as l_2
                            val lock = core.c
                            lock.lock()
                            core.d = listener
                            lock.unlock()
                        }
                    }
                    val softListener = session.statusListener
                    if (softListener != null) {
                        session.a.h(softListener)
                    }
                    val sender = RESRtmpSender()
                    session.e = sender
                    sender.c(session.d)
                    session.f = StreamSessionHolder(session)
                    session.d.toString()
                    true
                } else {
                    session.a.b()
                    session.d.toString()
                    false
                }
            }
            // On success the two bridges report back to the same streamer, and the preview's
            // aspect ratio comes from the session's preview size; for example, 1280 by 720 gives
            // about 1.78.
            if (sessionReady) {
                val client = streamer.client
                client.e.d(SurfaceCallbackBridge(streamer))
                val audioClient = streamer.client
                audioClient.b.f.n = SurfaceCallbackBridge(streamer)
                val preview = streamer.preview
                if (preview != null) {
                    val parameters = audioClient.d
                    preview.setAspectRatio(2, parameters.previewWidth.toDouble() / parameters.previewHeight)
                }
                val soundSession = streamer.client
                // This ZoomState becomes the audio filter whose active flag serves as the mute
                // state everywhere else, and it takes its sample rate from the sound core's audio
                // rate.
                val audioFilter = ZoomState()
                val soundCore = soundSession.b.f
                val lock = soundCore.e
                lock.lock()
                soundCore.f = audioFilter
                audioFilter.sampleRate = soundCore.a.audioRate
                lock.unlock()
                streamer.surfaceReady = true
                ready = true
            } else {
                // On failure the session is replaced by a fresh one that keeps its listeners, and
                // prepared stays false.
                val failed = streamer.client
                // Only the two listeners are copied over, so settings applied by applyConfig on
                // the failed session are applied again on the next prepare call.
                streamer.client = PublishSession()
                streamer.client.sessionListener = failed.sessionListener
                streamer.client.statusListener = failed.statusListener
                ready = false
            }
        } else {
            ready = true
        }

        if (ready) {
            // A new renderer is created on every successful call, even when the surface was
            // already prepared, and it replaces any earlier jobState.
            val faceRenderer = c_2(FaceUnityManager.getInstance(), 14, this, false)
            val rendererStreamer = getStreamPresenter().streamPresenter
            if (rendererStreamer != null) {
                rendererStreamer.jobState = faceRenderer
                val cameraId = rendererStreamer.clientState
                val current = rendererStreamer.jobState
                val info = Camera.CameraInfo()
                try {
                    Camera.getCameraInfo(cameraId, info)
                } catch (ex: Exception) {
                }
                current.setCameraFacing(cameraId)
            }

            // Install the main listener unless the mute layout is currently active
            val filterStreamer = getStreamPresenter().streamPresenter
            // A renderer present at this point gets a FaceRenderSessionListener; otherwise the
            // default two-stage chain is built. Either one is stored as sessionListenerMain.
            val activeRenderer = filterStreamer.jobState
            if (activeRenderer == null) {
                val mode = filterStreamer.videoConfig.filterMode
                if (filterStreamer.client != null && mode == 1) {
                    val listeners = LinkedList<SessionListener>()
                    listeners.add(DefaultSessionListener())
                    listeners.add(ExtraSessionListener())
                    filterStreamer.sessionListenerMain = SessionListenerChain(listeners)
                    val current = filterStreamer.client.acquireSessionListener()
                    if (current != null) {
                        val muteLayout = filterStreamer.mediaListener
                        // If the mute source is the session's current listener, preview is
                        // stopped. The new listener is then only saved in sessionListenerMain, for
                        // startPreview to install later, and the mute frames stay in place.
                        if (muteLayout != null && current.equals(muteLayout)) {
                            filterStreamer.client.releaseSessionListener()
                            return ready
                        }
                    }
                    filterStreamer.client.releaseSessionListener()
                    val session = filterStreamer.client
                    val listener = filterStreamer.sessionListenerMain
                    session.sessionListener = listener
                    val videoClient = session.a
                    if (videoClient != null && videoClient.a.filterMode == 1) {
                        val core = videoClient.g as l_2
                        val lock = core.c
                        lock.lock()
                        core.d = listener
                        lock.unlock()
                    }
                }
            } else {
                val mode = filterStreamer.videoConfig.filterMode
                if (filterStreamer.client != null && mode == 1) {
                    val renderListener = FaceRenderSessionListener(null)
                    renderListener.renderer = activeRenderer
                    filterStreamer.sessionListenerMain = renderListener
                    val current = filterStreamer.client.acquireSessionListener()
                    if (current != null) {
                        val muteLayout = filterStreamer.mediaListener
                        if (muteLayout != null && current.equals(muteLayout)) {
                            filterStreamer.client.releaseSessionListener()
                            return ready
                        }
                    }
                    filterStreamer.client.releaseSessionListener()
                    val session = filterStreamer.client
                    val listener = filterStreamer.sessionListenerMain
                    session.sessionListener = listener
                    val videoClient = session.a
                    if (videoClient != null && videoClient.a.filterMode == 1) {
                        val core = videoClient.g as l_2
                        val lock = core.c
                        lock.lock()
                        core.d = listener
                        lock.unlock()
                    }
                }
            }
        }
        return ready
    }

    /**
     * Tears down in order: it resets the presenter if still publishing, releases the FaceUnity
     * manager that hosts the renderer, calls client.a?.f() under the session lock, and releases
     * the presenter. The container and cached beauty references are cleared last.
     */
    override fun release() {
        val streamer = getStreamPresenter().streamPresenter
        if (streamer?.publishing ?: false) {
            getStreamPresenter().reset()
        }

        val rendererStreamer = getStreamPresenter().streamPresenter
        val renderer = rendererStreamer?.jobState
        // The safe cast yields null when there is no renderer, so the release is skipped in that
        // case.
        val manager = renderer?.host as FaceUnityManager?
        manager?.release()

        val clientStreamer = getStreamPresenter().streamPresenter
        if (clientStreamer != null) {
            val client = clientStreamer.client
            if (client != null) {
                synchronized(client.c) {
                    client.a?.f()
                }
            }
        }

        getStreamPresenter().release()

        container = null
        beautyRenderer = null
    }

    /**
     * The camera change runs under the session lock. Only when client.a.m() returns true are the
     * face renderer and the mute layout updated to the new clientState.
     */
    override fun switchCamera() {
        val presenter = getStreamPresenter()
        val streamer = presenter.streamPresenter
        val client = streamer.client
        val switched = synchronized(client.c) {
            client.a.m()
        }
        if (switched && streamer.jobState != null) {
            val cameraId = streamer.clientState
            val renderer = streamer.jobState
            // The camera info lookup only guards against a failing id; its result is not used, and
            // setCameraFacing receives the raw camera id.
            val info = Camera.CameraInfo()
            try {
                Camera.getCameraInfo(cameraId, info)
            } catch (ex: Exception) {
            }
            renderer?.setCameraFacing(cameraId)
        }
        if (switched) {
            val cameraId = presenter.streamPresenter.clientState
            val muteSource = presenter.streamPresenter.mediaListener as MuteFrameSource?
            if (muteSource != null) {
                val layout = muteSource.layout
                // Example: after a change to camera id 1 the mute layout faces DIRECTION_OPPOSITE,
                // and after a change to id 0 it faces DIRECTION_POSITE.
                if (cameraId == 1) {
                    layout.setDirection(CloseVideoDefaultView.DIRECTION_OPPOSITE)
                    return
                }
                layout.setDirection(CloseVideoDefaultView.DIRECTION_POSITE)
            }
        }
    }

}
