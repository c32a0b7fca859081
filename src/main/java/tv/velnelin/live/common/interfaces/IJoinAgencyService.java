package tv.velnelin.live.common.interfaces;

import android.content.Context;

/**
 * 加入公会接口
 */
public interface IJoinAgencyService {
    /**
     * 显示加入公会弹窗
     * @param activity 当前Activity
     */
    void showJoinAgencyPopup(Context activity);
}
