package tv.velnelin.live.common.interfaces;

import androidx.fragment.app.FragmentActivity;

import tv.velnelin.live.common.bean.SimpleUserBean;

/**
 * 接口：用户信息页面服务
 */
public interface IUserInfoPageService {
    /**
     * 显示用户信息页面
     * @param activity 当前Activity
     * @param userInfo 用户信息
     */
    void showUserInfoPage(FragmentActivity activity, SimpleUserBean userInfo,boolean showGiftWall);
}
