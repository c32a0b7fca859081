// Stand-in for TUIKit's com.tencent.qcloud.tuicore.component.UnreadCountTextView (unread-count badge; TUIKit is not served by Maven): a plain AppCompatTextView, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UnreadCountTextView extends AppCompatTextView {
    public UnreadCountTextView(Context context) {
        super(context);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
