package tv.velnelin.live.common.interfaces;

import android.content.Context;

/**
 * 任务中心服务接口
 */
public interface ITaskCenterService {
    /**
     * 显示任务中心弹窗
     * 
     * @param activity 当前Activity，用于显示弹窗
     */
    void showTaskCenterDialog(Context activity);
}
