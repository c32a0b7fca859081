// Stand-in for TUIKit's com.tencent.qcloud.tuicore.component.TitleBarLayout (title bar of kit pages; TUIKit is not served by Maven): a plain LinearLayout, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class TitleBarLayout extends LinearLayout {
    public TitleBarLayout(Context context) {
        super(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
