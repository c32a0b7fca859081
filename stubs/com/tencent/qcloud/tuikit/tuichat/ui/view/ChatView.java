// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView (chat page layout; TUIKit is not served by Maven): a plain LinearLayout, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ChatView extends LinearLayout {
    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
