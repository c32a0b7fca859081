// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuiconversation.ui.view.ForwardSelectLayout (forward target picker; TUIKit is not served by Maven): a plain RelativeLayout, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class ForwardSelectLayout extends RelativeLayout {
    public ForwardSelectLayout(Context context) {
        super(context);
    }

    public ForwardSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
