/*
 * Receives TRTC room events and forwards them to the push-stream handler. Room entry and exit go
 * to the handler's view model, while remote-user and volume events go to optional callbacks that
 * the handler exposes through getters. Network-quality reports are ignored.
 */
package tv.velnelin.live.live.ui.handler;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

import tv.velnelin.live.live.rtc.RtcEventAdapter;

public final class RtcEventForwarder extends RtcEventAdapter {

    /**
     * Shared target for every event; entry and exit dereference its view model without a null
     * check, so the view model must be set before room events arrive.
     */
    public final TrtcPushStreamHandler rtcCallbacks;

    public RtcEventForwarder(TrtcPushStreamHandler trtcPushStreamHandler) {
        this.rtcCallbacks = trtcPushStreamHandler;
    }

    // A positive result means the room was entered, a negative one is an error code.
    @Override
    public final void onEnterRoom(long result) {
        // A result of exactly zero matches neither branch, so neither success nor failure is
        // reported. Example: 350 opens the stream, -1 reports a failure carrying -1, and 0 does
        // nothing.
        TrtcPushStreamHandler handler = this.rtcCallbacks;
        if (result > 0L) {
            handler.viewModel.onStreamOpened();
        } else if (result < 0L) {
            handler.viewModel.onStreamOpenFailed(result);
        }
    }

    @Override
    public final void onExitRoom(int reason) {
        // The exit reason is ignored, and every exit is reported to the view model as a successful
        // close.
        this.rtcCallbacks.viewModel.onStreamCloseSuccess();
    }

    @Override
    public final void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList list) {
    }

    @Override
    public final void onRemoteUserEnterRoom(String userId) {
        // The callback is read from the handler on each event, so one set or cleared later takes
        // effect at the next event; while it is null the event is dropped.
        kotlin.jvm.functions.Function1<String, kotlin.Unit> callback = this.rtcCallbacks.getOnRemoteUserEnter();
        if (callback != null) {
            callback.invoke(userId);
        }
    }

    @Override
    public final void onRemoteUserLeaveRoom(String userId, Integer reason) {
        kotlin.jvm.functions.Function2<String, Object, kotlin.Unit> callback = this.rtcCallbacks.getOnRemoteUserLeave();
        if (callback != null) {
            // The reason is forwarded as it arrives, including null, because the callback's second
            // parameter is untyped.
            callback.invoke(userId, reason);
        }
    }

    @Override
    public final void onUserVideoAvailable(String userId, boolean available) {
        kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit> callback = this.rtcCallbacks.getOnRemoteUserAvailable();
        if (callback != null) {
            // Same null guard as above; the boolean is boxed into the callback's Boolean
            // parameter.
            callback.invoke(userId, available);
        }
    }

    @Override
    public final void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> list, int totalVolume) {
        // A null volume list is dropped before the callback is read; totalVolume is boxed on the
        // way through.
        if (list != null) {
            // Volume updates go to the handler's pending-switch callback with the full list and
            // the total volume.
            kotlin.jvm.functions.Function2<java.util.ArrayList<TRTCCloudDef.TRTCVolumeInfo>, Integer, kotlin.Unit> callback = this.rtcCallbacks.getPendingSwitchCallback();
            if (callback != null) {
                callback.invoke(list, totalVolume);
            }
        }
    }
}
