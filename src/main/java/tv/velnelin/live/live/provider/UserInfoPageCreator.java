/*
 * Captures a user, a flag and an activity so that page creation can be deferred: invoke hands all
 * three to createUserInfoPage and returns whatever it builds.
 */
package tv.velnelin.live.live.provider;

import androidx.fragment.app.FragmentActivity;

import tv.velnelin.live.common.bean.SimpleUserBean;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class UserInfoPageCreator implements Callbacks.ZeroArgFunction {
    public final SimpleUserBean userBean;
    public final boolean flag;
    public final FragmentActivity activity;

    public UserInfoPageCreator(SimpleUserBean simpleUserBean, boolean z, FragmentActivity fragmentActivity) {
        this.userBean = simpleUserBean;
        this.flag = z;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        // The fields are final, so every invoke call passes the same three values; the flag is not
        // read here, only forwarded.
        return UserInfoServiceImplKt$userInfoPageServiceCreate$1.createUserInfoPage(this.userBean, this.flag, this.activity);
    }
}
