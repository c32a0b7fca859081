/*
 * Sets up one room session: it takes TRTCCloud's shared instance from the application context,
 * registers an RtcCloudEventDispatcher for room callbacks and, only when a FaceUnityManager is
 * supplied, a VideoFrameProcessor that receives local frames as 2D textures. Both listeners keep
 * this session and read eventForwarder and frameProcessor from it on each callback, so those
 * fields can be set after construction.
 */
package tv.velnelin.live.live.rtc;

import android.content.Context;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import config2.FaceUnityManager;

import tv.velnelin.live.live.ui.vm.NewLivePushViewModel;

/**
 * Holds the shared {@link TRTCCloud} and wires the room and local video frame listeners.
 */
public final class RtcSession implements RemoteViewHost {
    public final Context context;
    public final int roomId;
    public final String userId;
    public FaceUnityManager frameProcessor;
    public RtcEventForwarder eventForwarder;
    public TRTCCloud cloud;
    public NewLivePushViewModel viewModel;

    public RtcSession(Context context, int roomId, String userId, FaceUnityManager frameProcessor) {
        // The listeners are built before the fields are assigned; they only store the reference
        // and read fields later.
        RtcCloudEventDispatcher cloudListenerImpl = new RtcCloudEventDispatcher(this);
        VideoFrameProcessor videoFrameProcessor = new VideoFrameProcessor(this);
        this.roomId = roomId;
        this.userId = userId;
        this.context = context;
        this.frameProcessor = frameProcessor;
        // In a new object cloud is still null at this point, so this block runs on every
        // construction.
        if (cloud == null) {
            cloud = TRTCCloud.sharedInstance(context.getApplicationContext());
            cloud.setListener(cloudListenerImpl);
            // With no frameProcessor, no process listener is set and local frames go out
            // unchanged.
            if (this.frameProcessor != null) {
                cloud.setLocalVideoProcessListener(
                        TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D,
                        TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE,
                        videoFrameProcessor);
            }
        }
    }
}
