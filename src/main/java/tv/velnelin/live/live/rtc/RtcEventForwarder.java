/*
 * Stands between the session's cloud dispatcher and an RtcRoomController. It keeps the
 * controller's inRoom flag up to date, adds and removes remote video views through the
 * controller's view manager and container, and then passes every event on to the controller's
 * listener if one is set. All controller fields are read at event time, and viewManager and
 * sdkBridge are cast to n0_2 and RtcSession, so storing any other type there throws
 * ClassCastException.
 */
package tv.velnelin.live.live.rtc;

import android.os.Bundle;

import androidx.camera.core.impl.n0_2;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Forwards room events to the controller's listener and updates the remote video views.
 */
public final class RtcEventForwarder extends RtcEventAdapter {
  public final RtcRoomController state;

  public RtcEventForwarder(RtcRoomController state) {
    this.state = state;
  }

  @Override
  public void onEnterRoom(long result) {
    // Only a positive result counts as entered; for example, 0 or -1 both leave inRoom false.
    if (result > 0L) {
      state.inRoom = true;
    } else {
      state.inRoom = false;
    }
    if (state.listener != null) {
      state.listener.onEnterRoom(result);
    }
  }

  @Override
  public void onError(int errCode, String errMsg, Bundle extraInfo) {
    if (state.listener != null) {
      state.listener.onError(errCode, errMsg, extraInfo);
    }
  }

  @Override
  public void onExitRoom(int reason) {
    // On exit, the entry for the controller's own uid is removed first, then the container is
    // cleared, and only after that is the listener told.
    if (state.viewManager != null && ((n0_2) state.viewManager).isUserShowing(state.uid)) {
      ((n0_2) state.viewManager).removeUser(state.uid);
    }
    // When useContainer is true the container is left untouched.
    if (!state.useContainer && state.container != null) {
      state.container.removeAllViews();
    }
    if (state.listener != null) {
      state.listener.onExitRoom(reason);
    }
  }

  @Override
  public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality,
                               ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
    if (state.listener != null) {
      state.listener.onNetworkQuality(trtcQuality, arrayList);
    }
  }

  @Override
  public void onRemoteUserEnterRoom(String userId) {
    if (state.listener != null) {
      state.listener.onRemoteUserEnterRoom(userId);
    }
  }

  @Override
  public void onRemoteUserLeaveRoom(String userId, Integer reason) {
    if (state.listener != null) {
      state.listener.onRemoteUserLeaveRoom(userId, reason);
    }
  }

  @Override
  public void onSwitchRole(int errCode, String errMsg) {
    if (state.listener != null) {
      state.listener.onSwitchRole(errCode, errMsg);
    }
  }

  @Override
  public void onUserVideoAvailable(final String userId, boolean available) {
    // userId must be non-null. For the user matching streamType, the view goes straight into the
    // container, replacing any earlier one, and a view is started only while available is true.
    if (userId.equals(String.valueOf(state.streamType))) {
      // Runs whether or not the video is available, so a streamType user going unavailable ends up
      // with an empty container.
      if (!state.useContainer && state.container != null) {
        state.container.removeAllViews();
      }
      if (available && state.sdkBridge != null) {
        // The new view is built from the session's context and started on the session's shared
        // cloud.
        RtcSession session = (RtcSession) state.sdkBridge;
        TXCloudVideoView videoView = new TXCloudVideoView(session.context);
        // stream type 0: main (big) video stream
        session.cloud.startRemoteView(userId, 0, videoView);
        if (!state.useContainer && state.container != null) {
          state.container.addView(videoView);
        }
      }
    } else if (available) {
      Objects.toString(state.viewManager);
      // A view is created only if the manager is not already showing this user, so a repeated
      // available=true starts no second view. If either viewManager or sdkBridge is null, no view
      // is made.
      if (state.viewManager != null && !((n0_2) state.viewManager).isUserShowing(userId)) {
        if (state.sdkBridge != null) {
          RtcSession session = (RtcSession) state.sdkBridge;
          TXCloudVideoView videoView = new TXCloudVideoView(session.context);
          session.cloud.startRemoteView(userId, 0, videoView);
          ((n0_2) state.viewManager).playVideo(userId, videoView, state.useContainer);
        }
      }
    } else {
      // For users other than streamType, a view is removed only if the manager currently shows it.
      if (state.viewManager != null && ((n0_2) state.viewManager).isUserShowing(userId)) {
        ((n0_2) state.viewManager).removeUser(userId);
      }
    }
    // The listener runs after the view changes in every branch, so it sees the updated layout.
    if (state.listener != null) {
      state.listener.onUserVideoAvailable(userId, available);
    }
  }

  @Override
  public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    if (state.listener != null) {
      state.listener.onUserVoiceVolume(userVolumes, totalVolume);
    }
  }
}
