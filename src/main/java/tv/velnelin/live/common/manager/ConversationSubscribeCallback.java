/*
 * Completes an IM login attempt by consuming the one-shot handlers held in static fields of
 * TencentIMManager. On error, the two-argument callback gets the code and message. On success, the
 * no-argument listener runs, push token handling is notified, and the unread-count subscription
 * for a fixed conversation group is registered. Both paths clear both fields afterwards, so a
 * later result finds null and cannot fire a previous attempt's handler again.
 */
package tv.velnelin.live.common.manager;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import tv.velnelin.live.common.thirdpush.PushTokenManager2;

/**
 * Callback that notifies the pending handlers and, on success,
 * subscribes to unread message counts by filter.
 */
public final class ConversationSubscribeCallback implements V2TIMCallback {
    @Override
    public final void onError(int errCode, String msg) {
        Function2<? super Integer, ? super String, Unit> ofDouble = TencentIMManager.loginCallback;
        if (ofDouble != null) {
            ofDouble.invoke(errCode, msg);
        }
        TencentIMManager.loginCallback = null;
        TencentIMManager.loginListener = null;
    }

    @Override
    public final void onSuccess() {
        Function0<Unit> onGroupCountListener =
                TencentIMManager.loginListener;
        if (onGroupCountListener != null) {
            onGroupCountListener.invoke();
        }
        PushTokenManager2.onImLoginSuccess();
        TencentIMManager.loginCallback = null;
        TencentIMManager.loginListener = null;
        // The unread-count subscription is registered only after a successful login, and the
        // filter limits counting to conversations in this one group.
        V2TIMConversationListFilter v2TIMConversationListFilter = new V2TIMConversationListFilter();
        v2TIMConversationListFilter.setConversationGroup("WOO LIVE");
        V2TIMManager.getConversationManager().subscribeUnreadMessageCountByFilter(v2TIMConversationListFilter);
    }
}
