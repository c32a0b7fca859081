// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout (TUIConversation is not served by Maven): a plain RelativeLayout.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConversationLayout extends RelativeLayout {
    private int customServiceUnreadCount;

    public ConversationLayout(Context context) {
        super(context);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Receives the customer-service unread count (through ConversationPresenter's
     * CustomServiceUnreadCountCallback); the stand-in only keeps it.
     */
    public static void a(ConversationLayout layout, int count) {
        layout.customServiceUnreadCount = count;
    }
}
