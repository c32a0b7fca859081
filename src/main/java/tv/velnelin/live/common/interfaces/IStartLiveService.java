package tv.velnelin.live.common.interfaces;

import android.content.Context;

/**
 * 开始直播
 */
public interface IStartLiveService {
    /**
     * 开始直播
     */
    void startLive(Context context);
    
    /**
     * 创建开始直播服务
     */
    void onCreate(Context context);
    
}
