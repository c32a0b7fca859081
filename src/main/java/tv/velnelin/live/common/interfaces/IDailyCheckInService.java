package tv.velnelin.live.common.interfaces;

import androidx.fragment.app.FragmentActivity;

/**
 * 每日签到服务接口
 * 
 * 用于检查和显示每日签到提示弹窗
 */
public interface IDailyCheckInService {
    /**
     * 检查并显示每日签到提示弹窗
     * 
     * @param activity 当前Activity，用于显示弹窗
     */
    void checkAndShowDailyCheckIn(FragmentActivity activity);
}
