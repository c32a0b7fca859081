package tv.velnelin.live.live.rtc;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

/**
 * No-op defaults for every room event, so subclasses override only what they need.
 */
public abstract class RtcEventAdapter {

    /**
     * 进入房间事件
     *
     * @param result 如果result大于0，代表进房成功，如果result小于0，代表进房失败
     */
    public void onEnterRoom(long result) {
    }


    public void onError(int errCode, String errMsg, Bundle extraInfo) {

    }

    /**
     * 离开房间事件
     *
     * @param reason 离开房间原因
     */
    public void onExitRoom(int reason) {
    }


    /**
     * The first argument is the local quality and the list holds the remote users' qualities.
     */
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
    }

    /**
     * 其他用户进入房间事件
     *
     * @param userId 用户标识
     */
    public void onRemoteUserEnterRoom(String userId) {
    }

    /**
     * 其他用户离开房间事件
     *
     * @param userId 用户标识
     * @param reason 离开房间原因
     */
    public void onRemoteUserLeaveRoom(String userId, Integer reason) {
    }


    /**
     * Role switch result. The default ignores it.
     */
    public void onSwitchRole(int errCode, String errMsg) {
    }

    /**
     * @param userId    用户 ID
     * @param available true：该用户开启视频；false：该用户关闭视频
     */
    public void onUserVideoAvailable(String userId, boolean available) {
    }

    /**
     * Per-user volumes plus the total. The default ignores them.
     */
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }

}
