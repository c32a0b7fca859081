// Stand-in for TUIKit's com.tencent.qcloud.tuicore.component.gatherimage.UserIconView (user avatar holder; TUIKit is not served by Maven): a plain FrameLayout, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class UserIconView extends FrameLayout {
    public UserIconView(Context context) {
        super(context);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
