/*
 * Declares a service that shows a gift dialog for a call given its business ID, call type and
 * invite ID, and sends a gift, reporting back through a callback.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatPrepareInfo;

public interface IGiftDialogFragmentService {
    void showGiftDialogFragment(FragmentActivity fragmentActivity, int mBusinessID, int mCallType, String mInviteID);
    void sendGift(FragmentActivity fragmentActivity, int giftID, ChatPrepareInfo mChatPrepareInfo, final IUIKitCallback<Object> callback);
}
