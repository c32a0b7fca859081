/*
 * Declares user management operations: showing a manager dialog or level-lock popup, and checking
 * whether sending messages is allowed, optionally for a given level.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import androidx.fragment.app.FragmentActivity;

public interface IUserManagementService {
    void showUserManagerDialog(FragmentActivity activity, int mBusinessID, int type);
    void showUserLevelLockPopup(FragmentActivity activity);
    void showUserLevelLockPopup(FragmentActivity activity, int level);
    boolean canSendMessage(int mySelfLevel);
    boolean canSendMessage();
}
