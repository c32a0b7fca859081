/*
 * Hooks local video capture into the FaceUnityManager held by the session. On GL context creation
 * it installs a DispatchingCallback on the manager. For each frame it writes the processed texture
 * id into the output frame. On context destruction it releases the manager and clears
 * session.frameProcessor.
 */
package tv.velnelin.live.live.rtc;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import tv.velnelin.live.common.ui.fragment.DispatchingCallback;

/**
 * Hooks local frame capture into FaceUnity processing.
 */
public final class VideoFrameProcessor implements TRTCCloudListener.TRTCVideoFrameListener {
    public final RtcSession session;

    public VideoFrameProcessor(RtcSession session) {
        this.session = session;
    }

    @Override
    public void onGLContextCreated() {
        if (session.frameProcessor != null) {
            session.frameProcessor.setListener(new DispatchingCallback(this, 10));
        }
    }

    @Override
    public void onGLContextDestory() {
        if (session.frameProcessor != null) {
            // Clearing the field makes later frames pass through unprocessed; nothing here
            // recreates it.
            session.frameProcessor.release();
            session.frameProcessor = null;
        }
    }

    @Override
    public int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame srcFrame, TRTCCloudDef.TRTCVideoFrame dstFrame) {
        // With no processor, the source texture id is copied unchanged; in every case 0 is
        // returned.
        dstFrame.texture.textureId = session.frameProcessor != null
                ? session.frameProcessor.processFrame(srcFrame.texture.textureId, srcFrame.width, srcFrame.height)
                : srcFrame.texture.textureId;
        return 0;
    }
}
