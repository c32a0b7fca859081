package tv.velnelin.live.common.interfaces;

import androidx.fragment.app.FragmentActivity;

/**
 * 申请当主播接口
 */
public interface IJoinAnchorService {
    /**
     * 显示申请主播弹窗
     * @param activity 当前Activity
     */
    void showJoinAnchorDialogFragment(FragmentActivity activity);
}
