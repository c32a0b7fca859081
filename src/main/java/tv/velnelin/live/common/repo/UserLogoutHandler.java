/*
 * Logs the user out when a logout message arrives while an activity is on top, ignoring the
 * message type and data. Logout signs out of Tencent IM, calls ActivityStack.finishOthers, clears
 * the session, and then shows the freeze dialog on the top activity.
 */
package tv.velnelin.live.common.repo;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.qcloud.tuicore.TUILogin;

import app.message.MessageListener;
import tv.velnelin.live.base.utils.ActivityStack;
import tv.velnelin.live.common.ui.fragment.UserFreezeDialogFragment;

/**
 * <p>Title: UserLogoutHandler</p>
 */
public final class UserLogoutHandler implements MessageListener {

    public static final UserLogoutHandler instance = new UserLogoutHandler();

    private UserLogoutHandler() {
    }

    @Override
    public void onMessage(int msgType, Object data) {
        Activity top = ActivityStack.getTop();
        if (top == null) {
            return;
        }

        logout();
    }

    public void logout() {

        // The IM sign-out reports through LogoutCallback, which only logs, and nothing below
        // depends on its result.
        TUILogin.logout(new LogoutCallback());

        ActivityStack.finishOthers();
        // The top is read after finishOthers, so the dialog goes on whichever activity is on top
        // at that point.
        Activity top = ActivityStack.getTop();

        UserSession.logout();

        if (top == null) {
            return;
        }

        FragmentActivity fragmentActivity = (top instanceof FragmentActivity) ? (FragmentActivity) top : null;
        FragmentManager fm = (fragmentActivity != null) ? fragmentActivity.getSupportFragmentManager() : null;

        if (fm == null) {
            return;
        }

        new UserFreezeDialogFragment()
                .show(fm, "userFreezeDialog");
    }
}
