/*
 * Receives TRTC cloud callbacks and relays each one to the session's eventForwarder. The forwarder
 * is read from the session on every callback, so one assigned or replaced after construction
 * receives later events, and events that arrive while it is null are dropped. Most overrides call
 * the superclass first; the remote enter, remote leave and video-available callbacks do not.
 * RtcSession creates this object and registers it with setListener.
 */
package tv.velnelin.live.live.rtc;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;

/**
 * Forwards TRTC cloud callbacks to the {@link RtcEventForwarder} held by the session.
 */
public final class RtcCloudEventDispatcher extends TRTCCloudListener {
    /**
     * Shared with RtcSession; only the session reference is kept, never a copy of its forwarder.
     */
    public final RtcSession session;

    public RtcCloudEventDispatcher(RtcSession session) {
        this.session = session;
    }

    @Override
    public void onEnterRoom(long result) {
        super.onEnterRoom(result);
        if (session.eventForwarder != null) {
            session.eventForwarder.onEnterRoom(result);
        }
    }


    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        super.onError(errCode, errMsg, extraInfo);
        if (session.eventForwarder != null) {
            session.eventForwarder.onError(errCode, errMsg, extraInfo);
        }
    }

    @Override
    public void onExitRoom(int reason) {
        super.onExitRoom(reason);
        if (session.eventForwarder != null) {
            session.eventForwarder.onExitRoom(reason);
        }
    }


    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        super.onNetworkQuality(trtcQuality, arrayList);
        if (session.eventForwarder != null) {
            session.eventForwarder.onNetworkQuality(trtcQuality, arrayList);
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        if (session.eventForwarder != null) {
            session.eventForwarder.onRemoteUserEnterRoom(userId);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        // The int reason is boxed to Integer here because the adapter's method takes an Integer.
        if (session.eventForwarder != null) {
            session.eventForwarder.onRemoteUserLeaveRoom(userId, reason);
        }

    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        super.onSwitchRole(errCode, errMsg);
        if (session.eventForwarder != null) {
            session.eventForwarder.onSwitchRole(errCode, errMsg);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {

        // This event drives remote view creation and removal in RtcEventForwarder.
        if (session.eventForwarder != null) {
            session.eventForwarder.onUserVideoAvailable(userId, available);
        }

    }


    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        super.onUserVoiceVolume(userVolumes, totalVolume);
        if (session.eventForwarder != null) {
            session.eventForwarder.onUserVoiceVolume(userVolumes, totalVolume);
        }
    }
}
