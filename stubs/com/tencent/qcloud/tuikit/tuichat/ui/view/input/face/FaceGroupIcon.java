// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.FaceGroupIcon (emoji group tab; TUIKit is not served by Maven): a plain RelativeLayout, used as a view type in the kit's binding classes.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class FaceGroupIcon extends RelativeLayout {
    public FaceGroupIcon(Context context) {
        super(context);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
