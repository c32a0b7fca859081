/*
 * Declares an asynchronous lookup of chat preparation info for a user ID, delivered through an
 * IUIKitCallback.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

public interface IGetChatPrepareInfoService {
    void getChatPrepareInfo(FragmentActivity fragmentActivity, String userId, final IUIKitCallback<Object> callback);
}
