// Stand-in for TUIKit's com.tencent.qcloud.tuicore.component.NoticeLayout (notice bar of the chat page; TUIKit is not served by Maven): a plain LinearLayout, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class NoticeLayout extends LinearLayout {
    public NoticeLayout(Context context) {
        super(context);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
